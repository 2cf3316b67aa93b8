// Stand-in for the runtime's WDAPIZoneRepetee (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public final class WDAPIZoneRepetee {
	private WDAPIZoneRepetee() {}

	public static void zoneRepeteeSupprimeTout(WDObjet zone) {
		zone.checkType(WDZoneRepetee.class).supprimerTout();
	}

	/** Les valeurs remplissent les attributs de la zone dans leur ordre de déclaration. */
	public static void zoneRepeteeAjouteLigne(WDObjet zone, WDObjet... valeurs) {
		zone.checkType(WDZoneRepetee.class).ajouterLigne(valeurs);
	}

	/** Aucune vue n'est dessinée : il n'y a rien à rafraîchir. */
	public static void zoneRepeteeAffiche(WDObjet zone, WDObjet mode) {}
}
