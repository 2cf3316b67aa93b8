// Stand-in for the runtime's WDInstance (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Référence sur un objet : les lectures et affectations vont à l'objet.
 */
public class WDInstance extends WDObjet {
	private final WDObjet m_objet;

	public WDInstance(WDObjet objet) { m_objet = objet; }

	@Override
	public <T> T checkType(Class<T> classe) { return m_objet.checkType(classe); }

	@Override
	public String getString() { return m_objet.getString(); }

	@Override
	public void setValeur(WDObjet valeur) { m_objet.setValeur(valeur); }

	@Override
	public byte[] getDonneeBinaire() { return m_objet.getDonneeBinaire(); }

	@Override
	public WDObjet getProp(EWDPropriete propriete) { return m_objet.getProp(propriete); }
}
