// Stand-in for the runtime's WDAPIToast (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.ui.activite.WDActivite;

public final class WDAPIToast {
	private WDAPIToast() {}

	public static void toastAffiche(String message) {
		WDActivite.surThreadPrincipal(() -> Toast.makeText(WDActivite.getActiviteCourante(), message, Toast.LENGTH_SHORT).show());
	}
}
