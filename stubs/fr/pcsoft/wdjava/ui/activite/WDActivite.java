// Stand-in for the runtime's WDActivite (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Activité d'une fenêtre : à sa création, elle ouvre sa fenêtre.
 */
public abstract class WDActivite extends Activity {
	private static volatile Activity ms_activiteCourante;

	protected abstract WDFenetre getFenetre();

	/** Activité au premier plan : messages et ouvertures de fenêtres partent d'elle. */
	public static Activity getActiviteCourante() { return ms_activiteCourante; }

	public static void setActiviteCourante(Activity activite) { ms_activiteCourante = activite; }

	/** Exécute sur le thread principal, tout de suite si on y est déjà. */
	public static void surThreadPrincipal(Runnable action) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			action.run();
		} else {
			new Handler(Looper.getMainLooper()).post(action);
		}
	}

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		ms_activiteCourante = this;
		getFenetre().ouvrir(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ms_activiteCourante = this;
	}
}
