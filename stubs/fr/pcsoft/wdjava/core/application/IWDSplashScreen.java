// Stand-in for the runtime's IWDSplashScreen (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.core.application;

/** Écran de lancement : le lanceur en affiche le nom, la couleur du libellé et le fond. */
public interface IWDSplashScreen {
	int getCouleurFond();

	int getCouleurLibelle();

	int getIdNomApplication();
}
