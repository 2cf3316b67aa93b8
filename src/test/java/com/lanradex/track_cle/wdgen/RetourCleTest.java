/*
 * Walks the return of a key on FEN_ScannerRetour. A clef_controle row marks CLE-R as taken out
 * today by Paul for entreprise 1. The user opens the window from the menu, scans the code and then
 * chooses whether the taker or another person returns it. The helpers chain in that order:
 * ouvrirRetour, scanner, choisir, photographier, valider. They act only through the window's
 * controls, with the scanner and camera replaced by system properties, and the checks read
 * clef_controle back.
 */
package com.lanradex.track_cle.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.awt.image.BufferedImage;
import java.io.File;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import org.junit.Test;

import android.os.Looper;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Retour d'une clé sur FEN_ScannerRetour, ouverte depuis FEN_Menu. */
public class RetourCleTest extends BaseTrackCle {

    /** Une clé sortie aujourd'hui par l'entreprise 1 ; l'utilisateur scanne son code sur FEN_ScannerRetour. */
    static GWDFFEN_ScannerRetour scannerCleSortie() throws Exception {
        ouvrirRetour();
        return scanner("CLE-R");
    }

    static void ouvrirRetour() throws Exception {
        // State 1 is a key still out, and state 2 is a returned one; the row belongs to entreprise
        // 1 and is dated today, so the scan finds it.
        executer("INSERT INTO clef_controle (id_controle, numcode, id_entreprise, nom_preneur, photo, date_sortie, heure_sortie, etat) VALUES (12, 'CLE-R', 1, 'Paul', 'p1.jpg', ?, '08:15:00', 1)", SortieCleTest.AUJOURD_HUI);
        // Logs in as entreprise 1 with origin 5 and presses the menu's return button;
        // activiteSuivante then starts FEN_ScannerRetour's activity.
        connecter(1, 5).mWD_BTN_Retour_cle.clicSurBoutonGauche();
        activiteSuivante();
    }

    static GWDFFEN_ScannerRetour scanner(String code) {
        System.setProperty("track_cle.scanner", code);
        GWDFFEN_ScannerRetour retour = GWDPTrack_Cle.getInstance().mWD_FEN_ScannerRetour;
        retour.mWD_DISP_SansNom1.mWD_BTN_Lire_qrcode.clicSurBoutonGauche();
        return retour;
    }

    static boolean visible(WDChamp champ) {
        return champ.getProp(EWDPropriete.PROP_VISIBLE).getBoolean();
    }

    static void choisir(GWDFFEN_ScannerRetour retour, int choix) {
        retour.mWD_DISP_SansNom1.mWD_SEL_user.setValeur(choix);
        // Calling modification() after setValeur runs the selector's change code, as a user's pick
        // would; the visibility checks depend on it.
        retour.mWD_DISP_SansNom1.mWD_SEL_user.modification();
    }

    /** Valide, attend la mise à jour (thread "youze254") et rend le message affiché. */
    static String valider(GWDFFEN_ScannerRetour retour) throws Exception {
        retour.mWD_DISP_SansNom1.mWD_BTN_Valider.clicSurBoutonGauche();
        // Validating must bring FEN_Menu back; the update itself is then awaited on its own
        // thread.
        assertTrue(activiteSuivante() instanceof GWDFFEN_Menu.WDActiviteFenetre);
        // Each thread with that name is joined for up to 20 seconds; a thread that has already
        // finished is not listed, so nothing is awaited.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("youze254")) {
                thread.join(20000);
            }
        }
        // Running the main looper afterwards lets the message that the update posts back be shown
        // before dernierMessage reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return dernierMessage();
    }

    /** Photo de l'autre personne : un fichier que l'appareil photo remplaçant rend. */
    static void photographier(GWDFFEN_ScannerRetour retour) throws Exception {
        // The WDAPICamera stub returns this path as the photo taken; a 40×30 transparent PNG is
        // enough because the window resizes it.
        System.setProperty("track_cle.camera", fichierPng(40, 30).getPath());
        retour.mWD_DISP_SansNom1.mWD_BTN_Photo1.clicSurBoutonGauche();
    }

    /** Un fichier PNG transparent de la taille donnée, effacé à la fin. */
    static File fichierPng(int largeur, int hauteur) throws Exception {
        File image = File.createTempFile("image", ".png");
        image.deleteOnExit();
        ImageIO.write(new BufferedImage(largeur, hauteur, BufferedImage.TYPE_INT_ARGB), "png", image);
        return image;
    }

    /** La clé de ce contrôle est rendue : état 2, date du jour et heure de retour. */
    static void verifierCleRendue(int idControle) throws Exception {
        assertEquals("2", lire("SELECT etat FROM clef_controle WHERE id_controle = ?", idControle));
        assertEquals(SortieCleTest.AUJOURD_HUI.toString(), lire("SELECT date_retour FROM clef_controle WHERE id_controle = ?", idControle));
        assertEquals("1", lire("SELECT heure_retour IS NOT NULL FROM clef_controle WHERE id_controle = ?", idControle));
    }

    @Test
    public void leScanMontreLePreneurDeLaCleSortieAujourdHui() throws Exception {
        // CLE-X is already returned (state 2), and CLE-A belongs to entreprise 7; neither one may
        // fill in the taker's details or show the choice of who returns it.
        executer("INSERT INTO clef_controle (numcode, id_entreprise, date_sortie, etat) VALUES ('CLE-X', 1, ?, 2), ('CLE-A', 7, ?, 1)", SortieCleTest.AUJOURD_HUI, SortieCleTest.AUJOURD_HUI);
        ouvrirRetour();
        GWDFFEN_ScannerRetour retour = scanner("CLE-X");
        GWDFFEN_ScannerRetour.GWDDISP_SansNom1 disp = retour.mWD_DISP_SansNom1;
        assertFalse(visible(disp.mWD_SAI_nom_preneur));
        assertFalse(visible(disp.mWD_SEL_user));
        scanner("CLE-A");
        assertEquals("Ce QrCode ne correspond pas à celui de votre entreprise.", dernierMessage());
        assertFalse(visible(disp.mWD_SEL_user));

        // Only CLE-R, which is out today for entreprise 1, fills the form: the controle id and the
        // code go into globals, and the taker's data goes into the fields.
        scanner("CLE-R");
        assertEquals("CLE-R", retour.mWD_SAI_GENCOD.getString());
        assertEquals(12, GWDPTrack_Cle.vWD_gnId_controle.getInt());
        assertEquals("CLE-R", GWDPTrack_Cle.vWD_gsNumcode.getString());
        assertEquals("Paul", disp.mWD_SAI_nom_preneur.getString());
        assertEquals("08:15:00", disp.mWD_SAI_heure_sortie.getString());
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), disp.mWD_SAI_date_sortie.getString());
        // The photo column holds only the file name p1.jpg; the address shown adds the uploads
        // folder in front of it.
        assertEquals("https://www.images.example/uploads/photos/p1.jpg", disp.mWD_IMG_Photo.getString());
        for (WDChamp champ : new WDChamp[] {disp.mWD_SAI_nom_preneur, disp.mWD_SAI_heure_sortie, disp.mWD_SAI_date_sortie, disp.mWD_IMG_Photo, disp.mWD_LIB_question, disp.mWD_SEL_user}) {
            assertTrue(champ.getNom(), visible(champ));
        }

        // Decoding a barcode object copies its text into SAI_GENCOD, whatever the earlier scan
        // found.
        retour.fWD_decodeCodeBarre(new WDCodeBarres("CODE-LU", 23));
        assertEquals("CODE-LU", retour.mWD_SAI_GENCOD.getString());
    }

    @Test
    public void leSelecteurMontreOuCacheCeQuiConcerneLAutrePersonne() throws Exception {
        GWDFFEN_ScannerRetour retour = scannerCleSortie();
        GWDFFEN_ScannerRetour.GWDDISP_SansNom1 disp = retour.mWD_DISP_SansNom1;
        WDChamp[] autre = {disp.mWD_IMG_Photo_autre_retourneur, disp.mWD_BTN_Photo1, disp.mWD_SAI_Autre_user_retourne, disp.mWD_LIB_SansNom2};
        assertFalse(visible(disp.mWD_BTN_Valider));
        choisir(retour, 2);
        // Choice 2, another person, sets gnVerif_autre_preneur to 1 and shows the photo button,
        // the photo, the name field and its label.
        assertEquals(1, GWDPTrack_Cle.vWD_gnVerif_autre_preneur.getInt());
        assertTrue(visible(disp.mWD_BTN_Valider));
        for (WDChamp champ : autre) {
            assertTrue(champ.getNom(), visible(champ));
        }
        // Choice 1, the taker, keeps Validate visible but hides everything that concerns the other
        // person again.
        choisir(retour, 1);
        assertTrue(visible(disp.mWD_BTN_Valider));
        for (WDChamp champ : autre) {
            assertFalse(champ.getNom(), visible(champ));
        }
    }

    @Test
    public void laPhotoEstRedimensionneeEtGardeeEnJpeg() throws Exception {
        GWDFFEN_ScannerRetour retour = scannerCleSortie();
        choisir(retour, 2);
        // This relies on no camera path being set: the stub then returns "", which counts as a
        // cancel, leaving no extension and an empty avatar buffer.
        retour.mWD_DISP_SansNom1.mWD_BTN_Photo1.clicSurBoutonGauche();
        assertEquals("", GWDPTrack_Cle.vWD_gsExt.getString());
        assertEquals(0, GWDPTrack_Cle.vWD_gbufAvatar.getDonneeBinaire().length);

        photographier(retour);
        byte[] jpeg = GWDPTrack_Cle.vWD_gbufAvatar.getDonneeBinaire();
        assertEquals("jpg", GWDPTrack_Cle.vWD_gsExt.getString());
        // FF D8 is the start-of-image marker that every JPEG file begins with.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(jpeg, 2));
        BufferedImage image = ImageIO.read(new java.io.ByteArrayInputStream(jpeg));
        // A 40×30 source comes out as 2083×2119, so the resize does not keep the source's
        // proportions.
        assertEquals(2083, image.getWidth());
        assertEquals(2119, image.getHeight());
        assertEquals(2083, GWDPTrack_Cle.vWD_gImage_enreg.getProp(EWDPropriete.PROP_LARGEUR).getInt());
        assertArrayEquals(jpeg, retour.mWD_DISP_SansNom1.mWD_IMG_Photo_autre_retourneur.getDonneeBinaire());
    }

    @Test
    public void leRetourParLePreneurMarqueLaCleRendue() throws Exception {
        GWDFFEN_ScannerRetour retour = scannerCleSortie();
        // l'utilisateur choisit d'abord une autre personne, puis revient au preneur
        choisir(retour, 2);
        // After switching back to choice 1, the return is recorded as made by the taker, with
        // nom_autre_retourneur left NULL.
        choisir(retour, 1);
        assertEquals("Données mises à jour avec succès !", valider(retour));
        verifierCleRendue(12);
        assertNull(lire("SELECT nom_autre_retourneur FROM clef_controle WHERE id_controle = 12"));
    }

    @Test
    public void leRetourParUnAutreGardeSonNomEtSaPhotoChiffree() throws Exception {
        GWDFFEN_ScannerRetour retour = scannerCleSortie();
        choisir(retour, 2);
        photographier(retour);
        // A quote, an accented letter and a backslash check that the name reaches the database
        // unchanged.
        retour.mWD_DISP_SansNom1.mWD_SAI_Autre_user_retourne.setValeur("Ma'ïa \\ fils");
        assertEquals("Données mises à jour avec succès !", valider(retour));
        verifierCleRendue(12);
        assertEquals("Ma'ïa \\ fils", lire("SELECT nom_autre_retourneur FROM clef_controle WHERE id_controle = 12"));
        // CLE_PHOTO is the password used for decryption; re-encoding the control's image at
        // quality 30 must give exactly the bytes that were encrypted.
        assertEquals(2083, photoDeLAutre(CLE_PHOTO).getWidth());
        // gardée en JPEG de qualité 30, comme la photo prise
        assertArrayEquals(WDAPIDessin.dSauveImageJPEG(retour.mWD_DISP_SansNom1.mWD_IMG_Photo_autre_retourneur, "*EN MEMOIRE*", 30).getDonneeBinaire(), jpegDeLAutre(CLE_PHOTO));
    }

    @Test
    public void sansCleDesPhotosLeRetourParUnAutreEstRefuse() throws Exception {
        // Without the photo password, the return by another person is refused with a message, and
        // the key stays out in state 1.
        System.clearProperty("track_cle.cle_photo");
        GWDFFEN_ScannerRetour retour = scannerCleSortie();
        choisir(retour, 2);
        photographier(retour);
        assertEquals("La clé de chiffrement des photos n'est pas réglée (track_cle.cle_photo).", valider(retour));
        assertEquals("1", lire("SELECT etat FROM clef_controle WHERE id_controle = 12"));
    }

    /** Le JPEG de la photo de l'autre personne de la clé 12, déchiffré (AES, clé SHA-256 du mot de passe). */
    static byte[] jpegDeLAutre(String motDePasse) throws Exception {
        // The stored value is the Base64 of the 16-byte IV followed by the AES-CBC ciphertext,
        // which is the layout the WDAPICrypt stub writes.
        byte[] chiffre = Base64.getDecoder().decode(lire("SELECT photo_autre_retourneur FROM clef_controle WHERE id_controle = 12"));
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key is the 32-byte SHA-256 digest of the UTF-8 password, so AES-256 is used.
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(motDePasse.getBytes("UTF-8")), "AES"), new IvParameterSpec(chiffre, 0, 16));
        return aes.doFinal(chiffre, 16, chiffre.length - 16);
    }

    static BufferedImage photoDeLAutre(String motDePasse) throws Exception {
        return ImageIO.read(new java.io.ByteArrayInputStream(jpegDeLAutre(motDePasse)));
    }

    @Test
    public void uneMiseAJourRefuseeAfficheLeMessageDeLaPasserelle() throws Exception {
        GWDFFEN_ScannerRetour retour = scannerCleSortie();
        choisir(retour, 2);
        photographier(retour);
        // The test expects the database to reject this 300-character name; the window shows the
        // gateway's error, which names the column, and the key stays out.
        retour.mWD_DISP_SansNom1.mWD_SAI_Autre_user_retourne.setValeur("x".repeat(300));
        String message = valider(retour);
        assertTrue(message, message.contains("nom_autre_retourneur"));
        assertEquals("1", lire("SELECT etat FROM clef_controle WHERE id_controle = 12"));
    }
}
