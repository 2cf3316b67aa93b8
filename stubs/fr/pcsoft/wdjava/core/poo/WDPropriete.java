// Stand-in for the runtime's WDPropriete (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.core.poo;

/** Propriété d'une classe ; les classes du projet n'en déclarent pas. */
public class WDPropriete {}
