// Stand-in for the runtime's WDAPIChaine (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIChaine {
	private WDAPIChaine() {}

	/** La chaîne sans les caractères donnés à ses deux bouts (ceux du milieu restent). */
	public static WDObjet sansCaractere(String chaine, String caracteres) {
		int debut = 0;
		int fin = chaine.length();
		while (debut < fin && caracteres.indexOf(chaine.charAt(debut)) >= 0) {
			debut++;
		}
		while (fin > debut && caracteres.indexOf(chaine.charAt(fin - 1)) >= 0) {
			fin--;
		}
		return new WDChaineU(chaine.substring(debut, fin));
	}
}
