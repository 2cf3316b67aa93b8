// Stand-in for the runtime's WDAPIDessin (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.api;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

public final class WDAPIDessin {
	private WDAPIDessin() {}

	public static WDObjet dChargeImage(WDObjet source) {
		WDImage image = new WDImage();
		image.setValeur(source);
		return new WDInstance(image);
	}

	public static void dRedimensionne(WDObjet image, int largeur, int hauteur) {
		WDImage cible = image.checkType(WDImage.class);
		cible.setImage(dessinerRVB(cible.getImage(), largeur, hauteur));
	}

	/** L'image redessinée en RVB (sans transparence, comme le veut le JPEG) à la taille donnée. */
	private static BufferedImage dessinerRVB(BufferedImage source, int largeur, int hauteur) {
		BufferedImage resultat = new BufferedImage(largeur, hauteur, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = resultat.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.drawImage(source, 0, 0, largeur, hauteur, null);
		g.dispose();
		return resultat;
	}

	/** Le projet n'enregistre qu'en mémoire ("*EN MEMOIRE*") : rend le JPEG dans un buffer ; qualité de 0 à 100. */
	public static WDObjet dSauveImageJPEG(WDObjet image, String destination, int qualite) {
		// This stub ignores the destination argument and always returns the JPEG as a buffer,
		// unlike the runtime's dSauveImageJPEG, which writes to the named file unless it is given
		// "*EN MEMOIRE*".
		WDImage source = new WDImage();
		source.setValeur(image);
		BufferedImage rvb = dessinerRVB(source.getImage(), source.getImage().getWidth(), source.getImage().getHeight());
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		ImageWriter ecrivain = ImageIO.getImageWritersByFormatName("jpeg").next();
		ImageWriteParam parametres = ecrivain.getDefaultWriteParam();
		parametres.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
		parametres.setCompressionQuality(Math.max(0, Math.min(100, qualite)) / 100f);
		try (ImageOutputStream sortie = ImageIO.createImageOutputStream(jpeg)) {
			ecrivain.setOutput(sortie);
			ecrivain.write(null, new IIOImage(rvb, null, null), parametres);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		} finally {
			ecrivain.dispose();
		}
		return new WDBuffer(jpeg.toByteArray());
	}
}
