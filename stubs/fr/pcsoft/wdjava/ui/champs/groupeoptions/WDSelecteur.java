// Stand-in for the runtime's WDSelecteur (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Sélecteur : sa valeur est l'option choisie ; quand l'utilisateur la change, modification()
 * est appelée.
 */
public class WDSelecteur extends WDChamp {
	@Override
	protected WDObjet creerValeur() { return new WDEntier4(); }

	public void initialiserSousObjets() {}

	public void ajouterOption(WDBoutonRadio option) { option.initialiserObjet(); }

	public void positionnerOptions() {}

	public void activerEcouteurModification() {}

	public void modification() {}

	public void setParamOptions(boolean a, int b, boolean c, boolean d, boolean e) {}

	public void setValeurRenvoyeeParProgrammation(boolean programmation) {}
}
