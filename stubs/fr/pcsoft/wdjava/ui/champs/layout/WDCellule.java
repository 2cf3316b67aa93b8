// Stand-in for the runtime's WDCellule (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.ui.champs.layout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Cellule d'une disposition. */
public class WDCellule extends WDChamp {
	public void initialiserSousObjets() {}

	public void ajouterChamp(WDChamp champ) {}
}
