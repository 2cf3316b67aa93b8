// Stand-in for the runtime's WDActionBar (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Barre d'action d'une fenêtre ; elle n'est pas dessinée. */
public class WDActionBar extends WDChamp {
	public void setParamBoutonGauche(boolean visible, int action, String image, String libelle) {}

	public void setParamBoutonDroit(boolean visible, int action, String image, String libelle) {}

	public void setStyleActionBar(int couleurFond, int couleur, boolean ombre) {}

	public void setStyleBarreNavigation(int couleurFond, int couleur) {}
}
