// Stand-in for the runtime's WDImage (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.ui.dessin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * Image en mémoire ; elle se charge d'une autre image, d'un champ image, d'un buffer ou d'un
 * fichier.
 */
public class WDImage extends WDObjet {
	private BufferedImage m_image;

	public BufferedImage getImage() { return m_image; }

	public void setImage(BufferedImage image) { m_image = image; }

	@Override
	public String getString() { return m_image == null ? "" : m_image.getWidth() + "x" + m_image.getHeight(); }

	@Override
	public void setValeur(WDObjet valeur) {
		try {
			m_image = valeur.checkType(WDImage.class).m_image;
			return;
		} catch (ClassCastException pasUneImage) {
			// ni image, on essaie les autres formes
		}
		try {
			valeur = valeur.checkType(WDChampImage.class).getValeurChamp();
		} catch (ClassCastException pasUnChamp) {
			// valeur directe
		}
		try {
			m_image = valeur instanceof WDBuffer ? ImageIO.read(new ByteArrayInputStream(valeur.getDonneeBinaire())) : ImageIO.read(new File(valeur.getString()));
		} catch (IOException e) {
			throw new IllegalArgumentException("Image illisible : " + valeur.getString(), e);
		}
		if (m_image == null) {
			throw new IllegalArgumentException("Format d'image inconnu : " + valeur.getString());
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		if (propriete == EWDPropriete.PROP_LARGEUR) {
			return new WDEntier4(m_image.getWidth());
		}
		if (propriete == EWDPropriete.PROP_HAUTEUR) {
			return new WDEntier4(m_image.getHeight());
		}
		return super.getProp(propriete);
	}
}
