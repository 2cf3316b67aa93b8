// Stand-in for the runtime's WDBuffer (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBuffer extends WDObjet {
	private byte[] m_donnees;

	public WDBuffer() { this(new byte[0]); }

	public WDBuffer(byte[] donnees) { m_donnees = donnees; }

	@Override
	public String getString() { return new String(m_donnees, StandardCharsets.ISO_8859_1); }

	@Override
	public byte[] getDonneeBinaire() { return m_donnees.clone(); }

	@Override
	public void setValeur(WDObjet valeur) { m_donnees = valeur.getDonneeBinaire(); }
}
