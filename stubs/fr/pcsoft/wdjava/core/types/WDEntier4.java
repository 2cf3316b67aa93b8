// Stand-in for the runtime's WDEntier4 (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet {
	private int m_valeur;

	public WDEntier4() { this(0); }

	public WDEntier4(int valeur) { m_valeur = valeur; }

	@Override
	public String getString() { return Integer.toString(m_valeur); }

	@Override
	public double getDouble() { return m_valeur; }

	@Override
	public boolean isNumerique() { return true; }

	@Override
	public void setValeur(WDObjet valeur) { m_valeur = valeur.getInt(); }
}
