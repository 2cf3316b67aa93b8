// Stand-in for the runtime's WDChampSaisieSimple (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.ui.champs.saisie;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Champ de saisie : sa valeur est le texte saisi. */
public class WDChampSaisieSimple extends WDChamp {}
