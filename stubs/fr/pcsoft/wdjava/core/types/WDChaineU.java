// Stand-in for the runtime's WDChaineU (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet {
	private String m_valeur;

	public WDChaineU() { this(""); }

	public WDChaineU(String valeur) { m_valeur = valeur; }

	@Override
	public String getString() { return m_valeur; }

	@Override
	public void setValeur(WDObjet valeur) { m_valeur = valeur.getString(); }
}
