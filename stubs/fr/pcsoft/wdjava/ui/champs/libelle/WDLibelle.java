// Stand-in for the runtime's WDLibelle (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Libellé : sa valeur est le texte qu'il affiche. */
public class WDLibelle extends WDChamp {
	@Override
	public void setLibelle(String libelle) {
		super.setLibelle(libelle);
		setValeur(libelle);
	}
}
