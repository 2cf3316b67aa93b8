// Stand-in for the runtime's WDAPICamera: the camera is a device, so the photo that the user
// would have shot is the image file named by the system property "track_cle.camera".
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPICamera {
	private WDAPICamera() {}

	/** Chemin de la photo prise, "" quand l'utilisateur annule (rien de réglé). */
	public static WDObjet photoLanceAppli() {
		return new WDChaineU(System.getProperty("track_cle.camera", ""));
	}
}
