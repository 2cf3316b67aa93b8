// Stand-in for the runtime's WDAPIDialogue (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;

import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * Boîtes de message : un AlertDialog sur l'activité courante, affiché sur le thread principal.
 */
public final class WDAPIDialogue {
	private WDAPIDialogue() {}

	public static void info(String message) {
		afficher(null, message);
	}

	public static void erreur(String message) {
		afficher("Erreur", message);
	}

	private static void afficher(String titre, String message) {
		WDActivite.surThreadPrincipal(() -> new AlertDialog.Builder(WDActivite.getActiviteCourante())
				.setTitle(titre).setMessage(message).setPositiveButton("OK", null).show());
	}
}
