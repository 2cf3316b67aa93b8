// Stand-in for the runtime's WDCodeBarres (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Code-barres lu : son contenu (texte).
 */
public class WDCodeBarres extends WDObjet {
	private String m_contenu;

	public WDCodeBarres() { this("", 0); }

	public WDCodeBarres(String contenu, int type) { m_contenu = contenu; }

	@Override
	public String getString() { return m_contenu; }

	@Override
	public void setValeur(WDObjet valeur) {
		m_contenu = valeur.checkType(WDCodeBarres.class).m_contenu;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		if (propriete == EWDPropriete.PROP_CONTENU || propriete == EWDPropriete.PROP_VALEURBRUTE) {
			return new WDChaineU(m_contenu);
		}
		return super.getProp(propriete);
	}
}
