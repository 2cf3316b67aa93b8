// Stand-in for the runtime's WDCadreFactory (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.ui.cadre;

/** Les cadres ne sont pas dessinés : la fabrique ne rend rien. */
public final class WDCadreFactory {
	private WDCadreFactory() {}

	public static Object creerCadre_GEN(int type, int couleur, int couleurBord, int couleurFond, double rayonX, double rayonY, int epaisseur, int mode) {
		return null;
	}
}
