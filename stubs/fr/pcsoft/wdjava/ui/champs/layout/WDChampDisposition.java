// Stand-in for the runtime's WDChampDisposition (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.ui.champs.layout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Disposition : une suite de cellules. */
public class WDChampDisposition extends WDChamp {
	public void initialiserSousObjets() {}

	public void ajouterCellule(WDCellule cellule) {}

	public void setParamDisposition(int orientation, int a, int b, int c, boolean d) {}

	public void setIndiceCelluleAncree(int indice) {}
}
