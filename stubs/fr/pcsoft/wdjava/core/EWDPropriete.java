// Stand-in for the runtime's EWDPropriete (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.core;

public enum EWDPropriete {
	PROP_CONTENU, PROP_HAUTEUR, PROP_LARGEUR, PROP_VALEURBRUTE, PROP_VISIBLE
}
