// Stand-in for the runtime's WDAPIThread (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.api;

import java.text.Normalizer;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIThread {
	private WDAPIThread() {}

	/**
	 * Exécute "FENETRE.Procédure" (la méthode fWD_procédure de la fenêtre, première lettre en
	 * minuscule, sans accents) dans un thread Java qui porte le nom donné.
	 */
	public static void threadExecute(String nom, int mode, WDObjet procedure) {
		String[] parties = procedure.getString().split("\\.", 2);
		WDFenetre fenetre = WDProjet.getProjetCourant().getFenetre(parties[0]);
		String methode = Normalizer.normalize(parties[1], Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		methode = "fWD_" + Character.toLowerCase(methode.charAt(0)) + methode.substring(1);
		try {
			java.lang.reflect.Method procedureFenetre = fenetre.getClass().getMethod(methode);
			new Thread(() -> {
				try {
					procedureFenetre.invoke(fenetre);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}, nom).start();
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("Procédure inconnue : " + procedure.getString(), e);
		}
	}
}
