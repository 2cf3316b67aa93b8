/*
 * Drives FEN_Login and FEN_Menu through their controls. A matricule and password that match a row
 * of utilisateur open the menu and copy that row's columns into the GWDPTrack_Cle globals. A wrong
 * or empty pair only shows a toast. Each menu button starts its own window. The rows are inserted
 * beforehand with executer, so the login lookup finds them.
 */
package com.lanradex.track_cle.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ConnexionTest extends BaseTrackCle {

    @Test
    public void unCompteExistantOuvreLeMenuEtRemplitLesGlobales() throws Exception {
        // The matricule holds a quote and a backslash and is bound as a parameter, so the asserts
        // below check that the login lookup passes such characters through unchanged; the value
        // executer returns is compared with the user id global.
        int id = executer("INSERT INTO utilisateur (id_entreprise, mobile1, matricule, password, nom_complet, id_origine) VALUES (4, '0600', ?, ?, 'Anne Lefèvre', 9)", "D'Art\\1", "s3cret");
        seConnecter("D'Art\\1", "s3cret");
        assertTrue(activiteSuivante() instanceof GWDFFEN_Menu.WDActiviteFenetre);
        assertEquals(id, GWDPTrack_Cle.vWD_gnId_utilisateur.getInt());
        assertEquals(4, GWDPTrack_Cle.vWD_gnId_entreprise.getInt());
        assertEquals("D'Art\\1", GWDPTrack_Cle.vWD_gsMatricule.getString());
        assertEquals("s3cret", GWDPTrack_Cle.vWD_gsPassword.getString());
        assertEquals("Anne Lefèvre", GWDPTrack_Cle.vWD_gsNom_complet.getString());
        assertEquals(9, GWDPTrack_Cle.vWD_gnId_origine.getInt());
    }

    @Test
    public void unMauvaisMotDePasseOuDesChampsVidesSontRefuses() throws Exception {
        executer("INSERT INTO utilisateur (id_entreprise, matricule, password) VALUES (4, 'M01', 'mdp')");
        // This is the same matricule with another password: the account is refused exactly like an
        // unknown one, with the toast and no window started.
        seConnecter("M01", "autre");
        assertEquals("Ce Compte n'existe pas", ShadowToast.getTextOfLatestToast());
        assertNull(intentSuivant());
        ShadowToast.reset();
        // Empty fields are typed straight into the login controls rather than through seConnecter,
        // and they get the same message.
        GWDPTrack_Cle.getInstance().mWD_FEN_Login.mWD_SAI_Matricule.setValeur("");
        GWDPTrack_Cle.getInstance().mWD_FEN_Login.mWD_SAI_Password.setValeur("");
        GWDPTrack_Cle.getInstance().mWD_FEN_Login.mWD_BTN_Connexion.clicSurBoutonGauche();
        assertEquals("Ce Compte n'existe pas", ShadowToast.getTextOfLatestToast());
        assertNull(intentSuivant());
    }

    @Test
    public void chaqueBoutonDuMenuOuvreSaFenetre() throws Exception {
        // Logs in as a user of entreprise 1 with origin 0. Each click must start the named
        // window's activity, read back from the next started intent.
        GWDFFEN_Menu menu = connecter(1, 0);
        menu.mWD_BTN_Sortie_cle.clicSurBoutonGauche();
        assertEquals(GWDFFEN_Lecture.WDActiviteFenetre.class.getName(), intentSuivant().getComponent().getClassName());
        menu.mWD_BTN_Retour_cle.clicSurBoutonGauche();
        assertEquals(GWDFFEN_ScannerRetour.WDActiviteFenetre.class.getName(), intentSuivant().getComponent().getClassName());
        menu.mWD_BTN_Cles_non_retournees.clicSurBoutonGauche();
        assertEquals(GWDFFEN_Tel_ZR_REQ_Liste_des_cles_non_retourner.WDActiviteFenetre.class.getName(), intentSuivant().getComponent().getClassName());
    }
}
