// Stand-in for the runtime's WDChampImage (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.ui.champs.image;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Champ image : il garde l'adresse ou le fichier de l'image, ou ses octets (buffer). */
public class WDChampImage extends WDChamp {
	@Override
	public void setValeur(WDObjet valeur) {
		m_valeur = valeur instanceof WDBuffer ? new WDBuffer(valeur.getDonneeBinaire()) : new WDChaineU(valeur.getString());
	}
}
