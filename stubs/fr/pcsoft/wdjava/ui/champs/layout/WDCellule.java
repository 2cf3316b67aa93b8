// Stand-in for the runtime's WDCellule (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.ui.champs.layout;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Cellule d'une disposition : elle range ses champs. */
public class WDCellule extends WDChamp {
	private final List<WDChamp> m_champs = new ArrayList<>();

	public void initialiserSousObjets() {}

	public void ajouterChamp(WDChamp champ) { m_champs.add(champ); }
}
