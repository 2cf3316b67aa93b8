// Stand-in for the runtime's WDAPIChaine (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIChaine {
	private WDAPIChaine() {}

	/** La chaîne sans aucun des caractères donnés. */
	public static WDObjet sansCaractere(String chaine, String caracteres) {
		StringBuilder resultat = new StringBuilder();
		chaine.chars().filter(c -> caracteres.indexOf(c) < 0).forEach(resultat::appendCodePoint);
		return new WDChaineU(resultat.toString());
	}
}
