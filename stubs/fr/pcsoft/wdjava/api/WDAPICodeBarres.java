// Stand-in for the runtime's WDAPICodeBarres: the scanner is a device, so the code that the user
// would have scanned is read from the system property "track_cle.scanner".
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.media.WDCodeBarres;

public final class WDAPICodeBarres {
	private WDAPICodeBarres() {}

	/** Sans code réglé, la capture est annulée : ErreurDetectee passe à vrai. */
	public static WDObjet cbCapture(int type) {
		String code = System.getProperty("track_cle.scanner", "");
		WDObjet.ErreurDetectee.setValeur(code.isEmpty());
		return new WDCodeBarres(code, type);
	}
}
