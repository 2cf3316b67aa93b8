// Stand-in for the runtime's WDAPIListe (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public final class WDAPIListe {
	private WDAPIListe() {}

	public static void listeAjoute(WDObjet liste, String element) {
		liste.checkType(WDCombo.class).ajouter(element);
	}
}
