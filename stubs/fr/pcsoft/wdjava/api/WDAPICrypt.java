// Stand-in for the runtime's WDAPICrypt (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPICrypt {
	private WDAPICrypt() {}

	/**
	 * Chiffre en AES-CBC avec la clé SHA-256 du mot de passe ; rend le vecteur d'initialisation
	 * suivi du chiffré, en Base64.
	 */
	public static WDObjet crypte(WDObjet source, String motDePasse) {
		try {
			byte[] iv = new byte[16];
			new SecureRandom().nextBytes(iv);
			byte[] cle = MessageDigest.getInstance("SHA-256").digest(motDePasse.getBytes(StandardCharsets.UTF_8));
			Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
			aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(cle, "AES"), new IvParameterSpec(iv));
			byte[] chiffre = aes.doFinal(source.getDonneeBinaire());
			byte[] resultat = new byte[iv.length + chiffre.length];
			System.arraycopy(iv, 0, resultat, 0, iv.length);
			System.arraycopy(chiffre, 0, resultat, iv.length, chiffre.length);
			return new WDChaineU(Base64.getEncoder().encodeToString(resultat));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
