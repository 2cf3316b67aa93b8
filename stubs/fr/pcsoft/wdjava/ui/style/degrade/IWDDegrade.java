// Stand-in for the runtime's IWDDegrade (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.ui.style.degrade;

/** Dégradé de fond ; le projet n'en utilise aucun. */
public interface IWDDegrade {}
