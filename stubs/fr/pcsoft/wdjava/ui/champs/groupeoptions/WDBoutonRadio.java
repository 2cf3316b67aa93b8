// Stand-in for the runtime's WDBoutonRadio (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Option d'un sélecteur. */
public class WDBoutonRadio extends WDChamp {
	public void setHauteurOption(int hauteur) {}

	public void setValeurRenvoyee(WDObjet valeur) { setValeur(valeur); }

	public void setStyleLibelleOption(int couleur, Object police) {}
}
