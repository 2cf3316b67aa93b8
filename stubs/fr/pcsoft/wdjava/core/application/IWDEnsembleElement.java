// Stand-in for the runtime's IWDEnsembleElement (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.core.application;

/** Ensemble (projet, fenêtre) auquel appartient un élément. */
public interface IWDEnsembleElement {}
