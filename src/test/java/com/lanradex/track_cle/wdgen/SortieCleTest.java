/*
 * Walks taking a key out. From FEN_Menu the user opens FEN_Lecture and scans a code, which must
 * name a clef of the user's company that is not already out today. FEN_Les_Beneficiaires then
 * lists that key's beneficiaries, and its Autre_Beneficiaire button opens a choice among the
 * company's active donneur_ordre. scanner() does the common part, and each test starts the next
 * window with activiteSuivante and checks it.
 */
package com.lanradex.track_cle.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Date;
import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;

/** Sortie d'une clé : FEN_Menu, FEN_Lecture, puis FEN_Les_Bénéficiaires et FEN_Autre_Bénéficiaire. */
public class SortieCleTest extends BaseTrackCle {
    /**
     * A java.sql.Date, so it can be bound as a SQL DATE parameter; its toString gives yyyy-MM-dd,
     * which RetourCleTest compares with stored dates.
     */
    static final Date AUJOURD_HUI = Date.valueOf(LocalDate.now());

    /** Utilisateur de l'entreprise 1 (origine 5) : ouvre FEN_Lecture depuis le menu et scanne le code. */
    static GWDFFEN_Lecture scanner(String code) throws Exception {
        connecter(1, 5).mWD_BTN_Sortie_cle.clicSurBoutonGauche();
        activiteSuivante();
        System.setProperty("track_cle.scanner", code);
        GWDFFEN_Lecture lecture = GWDPTrack_Cle.getInstance().mWD_FEN_Lecture;
        lecture.mWD_BTN_Lire_qrcode.clicSurBoutonGauche();
        return lecture;
    }

    @Test
    public void uneCleDeLEntrepriseOuvreLaListeDeSesBeneficiaires() throws Exception {
        // The key's id_entreprise is 5, the origin given to connecter, yet it is accepted. Keys
        // with 1 (CLE-2, CLE-4) pass too, while 7 (CLE-3) is refused.
        int cle = executer("INSERT INTO clef (numcode, emplacement, id_entreprise) VALUES ('CLE-1', 'Local A', 5)");
        // Neither an older row still in state 1 nor today's row in state 2 blocks the scan; only a
        // row dated today in state 1 does, as the next test shows.
        executer("INSERT INTO clef_controle (numcode, date_sortie, etat) VALUES ('CLE-1', ?, 1), ('CLE-1', ?, 2)", Date.valueOf(LocalDate.now().minusDays(1)), AUJOURD_HUI);
        // Of these four beneficiaries, only Paul and Léa have this key's id and entreprise 1. One
        // has entreprise 2 and one has another key's id, so the list expects 2 rows.
        executer("INSERT INTO clef_beneficiaire (id_clef, id_entreprise, emplacement, nom_complet) VALUES (?, 1, 'Local A', 'Paul'), (?, 1, 'Local A', 'Léa'), (?, 2, 'Local A', 'Autre'), (?, 1, 'Local B', 'Autre clé')", cle, cle, cle, cle + 1);
        GWDFFEN_Lecture lecture = scanner("CLE-1");
        assertEquals("CLE-1", lecture.mWD_SAI_GENCOD.getString());
        assertEquals(cle, GWDPTrack_Cle.vWD_gnId_clef.getInt());
        assertEquals("CLE-1", GWDPTrack_Cle.vWD_gsNumcode.getString());
        assertEquals("Local A", GWDPTrack_Cle.vWD_gsEmplacement.getString());
        assertTrue(activiteSuivante() instanceof GWDFFEN_Les_Beneficiaires.WDActiviteFenetre);
        GWDFFEN_Les_Beneficiaires.GWDZR_ListeBeneficiaires liste = GWDPTrack_Cle.getInstance().mWD_FEN_Les_Beneficiaires.mWD_ZR_ListeBeneficiaires;
        assertEquals(2, liste.getNbLignes());
        assertEquals(String.valueOf(cle), liste.getAttribut(1, "id_cle").getString());
        assertEquals("Local A", liste.getAttribut(1, "emplacement").getString());
        // The list is expected in insertion order, with Paul before Léa.
        assertEquals(Arrays.asList("Paul", "Léa"), Arrays.asList(liste.getAttribut(1, "nom_complet").getString(), liste.getAttribut(2, "nom_complet").getString()));
    }

    @Test
    public void uneCleDejaSortieAujourdHuiNOuvreRien() throws Exception {
        executer("INSERT INTO clef (numcode, id_entreprise) VALUES ('CLE-2', 1)");
        executer("INSERT INTO clef_controle (numcode, date_sortie, etat) VALUES ('CLE-2', ?, 1)", AUJOURD_HUI);
        scanner("CLE-2");
        assertEquals("Cette clé est déjà sortie ce jour, vous ne pouvez pas la faire sortir à nouveau.", dernierMessage());
        assertNull(intentSuivant());
    }

    @Test
    public void uneCleDUneAutreEntrepriseOuUnScanAnnuleNOuvrentRien() throws Exception {
        executer("INSERT INTO clef (numcode, id_entreprise) VALUES ('CLE-3', 7)");
        GWDFFEN_Lecture lecture = scanner("CLE-3");
        assertEquals("Ce QrCode ne correspond pas à celui de votre entreprise.", dernierMessage());
        assertNull(intentSuivant());

        System.clearProperty("track_cle.scanner");
        // With the property cleared, the stub sets ErreurDetectee, and the capture counts as
        // cancelled: the previous code stays in SAI_GENCOD and no window starts.
        lecture.mWD_BTN_Lire_qrcode.clicSurBoutonGauche();
        assertEquals("CLE-3", lecture.mWD_SAI_GENCOD.getString());
        assertNull(intentSuivant());
    }

    @Test
    public void autreBeneficiaireListeLesDonneursDOrdreActifsDeLEntreprise() throws Exception {
        executer("INSERT INTO clef (numcode, id_entreprise) VALUES ('CLE-4', 1)");
        // Only Marc and Sophie are both active and in entreprise 1; they are expected in insertion
        // order.
        executer("INSERT INTO donneur_ordre (id_entreprise, nom_complet, actif) VALUES (1, 'Marc', 1), (1, 'Inactif', 0), (2, 'Ailleurs', 1), (1, 'Sophie', 1)");
        scanner("CLE-4");
        activiteSuivante();
        GWDPTrack_Cle.getInstance().mWD_FEN_Les_Beneficiaires.mWD_BTN_Autre_Beneficiaire.clicSurBoutonGauche();
        assertTrue(activiteSuivante() instanceof GWDFFEN_Autre_Beneficiaire.WDActiviteFenetre);
        assertEquals(Arrays.asList("Marc", "Sophie"), GWDPTrack_Cle.getInstance().mWD_FEN_Autre_Beneficiaire.mWD_DISP_SansNom1.mWD_COMBO_donneur_ordre.getElements());
    }
}
