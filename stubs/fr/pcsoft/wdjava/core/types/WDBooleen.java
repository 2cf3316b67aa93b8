// Stand-in for the runtime's WDBooleen (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet {
	private boolean m_valeur;

	public WDBooleen() { this(false); }

	public WDBooleen(boolean valeur) { m_valeur = valeur; }

	@Override
	public String getString() { return m_valeur ? "1" : "0"; }

	@Override
	public double getDouble() { return m_valeur ? 1 : 0; }

	@Override
	public boolean getBoolean() { return m_valeur; }

	@Override
	public boolean isNumerique() { return true; }

	@Override
	public void setValeur(WDObjet valeur) { m_valeur = valeur.getBoolean(); }
}
