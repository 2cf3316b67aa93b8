// Stand-in for the runtime's WDClasse (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Classe du projet : ses membres se trouvent par nom ou par indice.
 */
public abstract class WDClasse extends WDObjet {

	/** Description d'un membre rendue par getMembreByIndex. */
	public static class Membre {
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
		public String m_strNomSerialisation;
		public String m_strMapping;
	}

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected WDObjet getMembreByName(String nom) { return null; }

	protected boolean getMembreByIndex(int indice, Membre membre) { return false; }

	protected WDPropriete getProprieteByName(String nom) { return null; }

	protected WDPropriete getProprieteByIndex(int indice) { return null; }

	protected void destructeur() {}

	public int getModeContexteHF() { return 0; }

	protected static void initDeclarationClasse(String nom) {}

	protected static void finDeclarationClasse() {}

	protected void initExecConstructeurClasse() {}

	protected void finExecConstructeurClasse() {}

	protected void initExecMethodeClasse(String nom) {}

	protected static void initExecMethodeStatiqueClasse(String nom, String classe) {}

	protected static void finExecMethodeClasse() {}

	@Override
	public String getString() { return getClass().getSimpleName(); }

	@Override
	public void setValeur(WDObjet valeur) {
		throw new UnsupportedOperationException("Affectation d'une instance de " + getClass().getSimpleName());
	}
}
