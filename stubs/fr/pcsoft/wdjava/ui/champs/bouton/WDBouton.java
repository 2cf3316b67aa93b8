// Stand-in for the runtime's WDBouton (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.ui.champs.bouton;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Bouton : un clic appelle clicSurBoutonGauche, que la fenêtre redéfinit. */
public class WDBouton extends WDChamp {
	public void activerEcouteurClic() {}

	public void clicSurBoutonGauche() {}
}
