// Stand-in for the runtime's WDAPIFenetre (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Intent;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIFenetre {
	private WDAPIFenetre() {}

	/** Démarre l'activité de la fenêtre (sa classe WDActiviteFenetre), qui ouvre la fenêtre. */
	public static void ouvreFille(WDFenetre fenetre) {
		try {
			Class<?> activite = Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre");
			Activity courante = WDActivite.getActiviteCourante();
			WDActivite.surThreadPrincipal(() -> courante.startActivity(new Intent(courante, activite)));
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException("Pas d'activité pour " + fenetre.getClass().getSimpleName(), e);
		}
	}
}
