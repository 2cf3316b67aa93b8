/*
 * Drives the not-returned-keys flow as a user would: log in, click the menu button, check the list
 * rows, then pick one and check the detail window. Rows are inserted straight into clef_controle,
 * so each test controls the company, state and exit date.
 */
package com.lanradex.track_cle.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Date;
import java.time.LocalDate;

import org.junit.Test;

/** Clés non retournées : la liste de FEN_Tel_ZR_REQ_Liste_des_cles_non_retourner et le détail d'une clé. */
public class ClesNonRetourneesTest extends BaseTrackCle {

    /**
     * Creating the next activity opens the list window and runs its init, so the zone is filled
     * only after activiteSuivante. The connected user belongs to company 1.
     */
    static GWDFFEN_Tel_ZR_REQ_Liste_des_cles_non_retourner.GWDZR_Cle_non_retournees ouvrirListe() throws Exception {
        connecter(1, 5).mWD_BTN_Cles_non_retournees.clicSurBoutonGauche();
        activiteSuivante();
        return GWDPTrack_Cle.getInstance().mWD_FEN_Tel_ZR_REQ_Liste_des_cles_non_retourner.mWD_ZR_Cle_non_retournees;
    }

    /**
     * Every row gets time 09:30:00, full name "Clé de " plus the taker, and photo taker plus
     * ".jpg", which the detail test expects back.
     */
    static void sortir(int id, int entreprise, String preneur, LocalDate date, int etat) throws Exception {
        executer("INSERT INTO clef_controle (id_controle, id_entreprise, nom_preneur, nom_complet, photo, date_sortie, heure_sortie, etat) VALUES (?, ?, ?, ?, ?, ?, '09:30:00', ?)",
                id, entreprise, preneur, "Clé de " + preneur, preneur + ".jpg", Date.valueOf(date), etat);
    }

    /**
     * Rows 1 and 2 qualify; row 3 is in state 2 and row 4 belongs to company 7. Zone row 1 is id 2
     * because 2026-03-09 is newer than 2026-01-05, and the stored file name comes back with an
     * image address prefixed.
     */
    @Test
    public void laListeTientLesClesSortiesDeLEntrepriseLesPlusRecentesDabord() throws Exception {
        sortir(1, 1, "Ancien", LocalDate.of(2026, 1, 5), 1);
        sortir(2, 1, "Recent", LocalDate.of(2026, 3, 9), 1);
        sortir(3, 1, "Rendu", LocalDate.of(2026, 4, 1), 2);
        sortir(4, 7, "Ailleurs", LocalDate.of(2026, 4, 1), 1);
        GWDFFEN_Tel_ZR_REQ_Liste_des_cles_non_retourner.GWDZR_Cle_non_retournees liste = ouvrirListe();
        assertEquals(2, liste.getNbLignes());
        assertEquals("2", liste.getAttribut(1, "id_controle").getString());
        assertEquals("Recent", liste.getAttribut(1, "nom_preneur").getString());
        assertEquals("https://media.example/uploads/images/Recent.jpg", liste.getAttribut(1, "photo").getString());
        assertEquals("2026-03-09", liste.getAttribut(1, "date_sortie").getString());
        assertEquals("1", liste.getAttribut(2, "id_controle").getString());
    }

    @Test
    public void choisirUneLigneOuvreLeDetailDeLaCle() throws Exception {
        sortir(1, 1, "Ancien", LocalDate.of(2026, 1, 5), 1);
        sortir(2, 1, "Recent", LocalDate.of(2026, 3, 9), 1);
        GWDFFEN_Tel_ZR_REQ_Liste_des_cles_non_retourner.GWDZR_Cle_non_retournees liste = ouvrirListe();
        // Zone row 2 holds the older key, id 1, so the global must become 1 and the detail window
        // shows that key.
        liste.setValeur(2);
        liste.selectionLigne();
        assertEquals(1, GWDPTrack_Cle.vWD_gnId_controle.getInt());
        assertTrue(activiteSuivante() instanceof GWDFFEN_Tel_Fiche_Affichage_cle_controle.WDActiviteFenetre);
        GWDFFEN_Tel_Fiche_Affichage_cle_controle fiche = GWDPTrack_Cle.getInstance().mWD_FEN_Tel_Fiche_Affichage_cle_controle;
        assertEquals("Ancien", fiche.mWD_LIB_Nom_preneur_Valeur.getString());
        assertEquals("2026-01-05", fiche.mWD_LIB_Date_sortie_Valeur.getString());
        assertEquals("09:30:00", fiche.mWD_LIB_Heure_sortie_Valeur.getString());
        assertEquals("Clé de Ancien", fiche.mWD_LIB_Nom_complet.getString());
        assertEquals("https://media.example/uploads/images/Ancien.jpg", fiche.mWD_IMG_Image.getString());
    }
}
