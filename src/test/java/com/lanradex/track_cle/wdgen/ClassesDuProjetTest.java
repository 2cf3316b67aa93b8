/*
 * Tests project classes that are called without opening their windows, run against the database
 * after the app has been launched. Each test starts from the base class reset, with globals
 * unallocated and tables emptied. It then sets up rows or globals, calls one method, and checks
 * the rows read back, the globals, or the last dialog message.
 */
package com.lanradex.track_cle.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** Les méthodes des classes que le code du projet appelle sans fenêtre, sur la connexion ouverte au démarrage. */
public class ClassesDuProjetTest extends BaseTrackCle {

    @Before
    public void ouvrirLaConnexion() {
        demarrer();
    }

    @Test
    public void laSessionLitLAdministrateurConnecte() throws Exception {
        // The generated admin id becomes the session id, so the session read must find that exact
        // row.
        GWDCLoginAdmin.mWD_SessionID.setValeur(executer("INSERT INTO admin (NOM, MAIL, TYPE) VALUES ('Léa', 'lea@exemple.fr', 'super')"));
        GWDCSessionAdmin session = new GWDCSessionAdmin();
        session.fWD_sessionAdmin();
        assertEquals(GWDCLoginAdmin.mWD_SessionID.getInt(), session.mWD_IdSession.getInt());
        assertEquals("Léa", session.mWD_NomSession.getString());
        assertEquals("lea@exemple.fr", session.mWD_MailSession.getString());
        assertEquals("super", session.mWD_TypeSession.getString());
        assertNull(dernierMessage());
    }

    @Test
    public void sansSessionLAdministrateurDoitSeConnecter() {
        // No admin row exists after the reset, so id 404 matches nothing: a message is shown and
        // the name stays empty.
        GWDCLoginAdmin.mWD_SessionID.setValeur(404);
        GWDCSessionAdmin session = new GWDCSessionAdmin();
        session.fWD_sessionAdmin();
        assertEquals("Votre session n'existe pas, veuillez vous connecter", dernierMessage());
        assertEquals("", session.mWD_NomSession.getString());
    }

    @Test
    public void modifierProduitsMarqueLaCleRendue() throws Exception {
        // A key in state 1 whose id reaches fWD_modifierProduits only through the global, since no
        // argument is passed.
        int id = executer("INSERT INTO clef_controle (numcode, etat) VALUES ('CLE-M', 1)");
        GWDPTrack_Cle.vWD_gnId_controle.setValeur(id);
        new GWDCModificationCle().fWD_modifierProduits();
        assertEquals("Données mises à jour avec succès !", dernierMessage());
        RetourCleTest.verifierCleRendue(id);
    }

    @Test
    public void updateRetourCleGardeLeNomEtLaPhotoDeLaFenetre() throws Exception {
        GWDFFEN_ScannerRetour retour = RetourCleTest.scannerCleSortie();
        RetourCleTest.choisir(retour, 2);
        RetourCleTest.photographier(retour);
        // fWD_update_retour_cle takes no arguments, so the returner name and photo come from the
        // open return window. The apostrophe checks the name is stored unchanged, and the stored
        // photo read back with CLE_PHOTO is 2083 pixels wide.
        retour.mWD_DISP_SansNom1.mWD_SAI_Autre_user_retourne.setValeur("Zoé O'Neil");
        new GWDCModificationCle().fWD_update_retour_cle();
        RetourCleTest.verifierCleRendue(12);
        assertEquals("Zoé O'Neil", lire("SELECT nom_autre_retourneur FROM clef_controle WHERE id_controle = 12"));
        assertEquals(2083, RetourCleTest.photoDeLAutre(CLE_PHOTO).getWidth());
    }

    @Test
    public void unNouveauProduitEstEnregistreSansLesCaracteresInterditsAuxBouts() throws Exception {
        // Only the ends are stripped: "?Clé d'or!" becomes "Clé d'or", "<12*5>" becomes "12*5" and
        // "[l'or/1.png]" becomes "l'or/1.png", while inner *, / and ' stay.
        new GWDCNouveauProduit(new WDChaineU("?Clé d'or!"), new WDChaineU("<12*5>"), new WDChaineU("2026-12-12"), new WDChaineU("[l'or/1.png]")).fWD_ajouteProduits();
        assertEquals("Clé d'or|12*5|2026-12-12|l'or/1.png", lire("SELECT CONCAT_WS('|', NOM, PRIX, DATEPUB, IMAGE) FROM produits"));
    }

    @Test
    public void unNouveauProduitRefuseAfficheLeMessageDeLaPasserelle() throws Exception {
        // A 300-character name is refused: the message names the NOM column and no row is written.
        new GWDCNouveauProduit(new WDChaineU("x".repeat(300)), new WDChaineU("12"), new WDChaineU("2026-12-12"), new WDChaineU("1.png")).fWD_ajouteProduits();
        String message = dernierMessage();
        assertTrue(message, message.contains("NOM"));
        assertEquals("0", lire("SELECT COUNT(*) FROM produits"));
    }

    @Test
    public void supprimerUnProduitLEnleveDeLaBase() throws Exception {
        // Two rows are inserted so the check proves only the chosen id is deleted, leaving B.
        int id = executer("INSERT INTO produits (NOM) VALUES ('A')");
        executer("INSERT INTO produits (NOM) VALUES ('B')");
        new GWDCSupprimeProduit().fWD_suppressionP(new WDEntier4(id));
        assertEquals("Donnée  supprimée avec succès !", dernierMessage());
        assertEquals("B", lire("SELECT GROUP_CONCAT(NOM) FROM produits"));
    }

    @Test
    public void recupNumDonneLeMobileDeLUtilisateur() throws Exception {
        // The full name with an apostrophe, doubled in the SQL, must match exactly and puts 0602
        // into the global, not the first user's 0601.
        executer("INSERT INTO utilisateur (nom_complet, mobile1) VALUES ('Jean Dupont', '0601'), ('Luc D''Arc', '0602')");
        new GWDCRecupNumUtilisateur().fWD_recupNum(new WDChaineU("Luc D'Arc"));
        assertEquals("0602", GWDPTrack_Cle.vWD_gsNum_preneur_sorti.getString());
    }

    @Test
    public void recupIdStructureDonneLeContactDeLaStructure() throws Exception {
        // The same name exists in two companies; company 6 selects 0622, so the lookup filters on
        // both arguments.
        executer("INSERT INTO structure (id_entreprise, nom_complet, contact) VALUES (5, 'Dupont', '0611'), (6, 'Dupont', '0622')");
        new GWDCnomDonneur().fWD_recupIdStructure(new WDEntier4(6), new WDChaineU("Dupont"));
        assertEquals("0622", GWDPTrack_Cle.vWD_gsNum_tel.getString());
    }
}
