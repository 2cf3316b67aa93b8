/*
 * Checks the c_Php4WX access that the startup leaves in the MonAcces global. Each query is kept
 * under the number passed to fWD_mySQLExec and is read through that number with its own row
 * cursor. Columns are read by position or by name, and a failed query gives false plus a message.
 * acces() runs demarrer first, so each test uses the access that the startup created.
 */
package com.lanradex.track_cle.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** Les règles de c_Php4WX sur lesquelles reposent les traitements, par la connexion du démarrage. */
public class Php4WXTest extends BaseTrackCle {

    private static GWDCc_Php4WX acces() {
        demarrer();
        return GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class);
    }

    @Test
    public void chaqueNumeroGardeSonResultatEtToutesLesInstancesPartagentLaConnexion() throws Exception {
        executer("INSERT INTO clef (numcode) VALUES ('A1'), ('A2')");
        executer("INSERT INTO donneur_ordre (nom_complet) VALUES ('Zoé')");
        GWDCc_Php4WX acces = acces();
        // Two queries stay open at once under numbers 1 and 2; the fetches below interleave them
        // to show that each number keeps its own rows and position.
        assertTrue(acces.fWD_mySQLExec(new WDChaineU("SELECT numcode FROM clef ORDER BY numcode"), new WDEntier4(1)).getBoolean());
        assertTrue(acces.fWD_mySQLExec(new WDChaineU("SELECT nom_complet FROM donneur_ordre"), new WDEntier4(2)).getBoolean());
        assertEquals(2, acces.fWD_mySQLGetNumRows(new WDEntier4(1)).getInt());
        assertTrue(acces.fWD_mySQLFetch(new WDEntier4(1)).getBoolean());
        assertTrue(acces.fWD_mySQLFetch(new WDEntier4(2)).getBoolean());
        // Columns are numbered from 1.
        assertEquals("Zoé", acces.fWD_mySQLLitCol(new WDEntier4(2), new WDEntier4(1)).getString());
        // The single donneur_ordre row is used up, so the next fetch on 2 fails, while query 1 is
        // still on its first row.
        assertFalse(acces.fWD_mySQLFetch(new WDEntier4(2)).getBoolean());
        assertEquals("A1", acces.fWD_mySQLLitCol(new WDEntier4(1), new WDEntier4(1)).getString());
        assertTrue(acces.fWD_mySQLFetch(new WDEntier4(1)).getBoolean());
        assertEquals("A2", acces.fWD_mySQLLitCol(new WDEntier4(1), new WDEntier4(1)).getString());

        // A second GWDCDBConnect object, built without calling demarrer again, can run a query at
        // once and sees the same two clef rows.
        GWDCc_Php4WX autre = new GWDCDBConnect().mWD_MonAcces.checkType(GWDCc_Php4WX.class);
        assertTrue(autre.fWD_mySQLExec(new WDChaineU("SELECT numcode FROM clef"), new WDEntier4(1)).getBoolean());
        assertEquals(2, autre.fWD_mySQLGetNumRows(new WDEntier4(1)).getInt());
    }

    @Test
    public void lesColonnesSeLisentParNumeroEtParNom() throws Exception {
        executer("INSERT INTO clef (id_clef, numcode, emplacement, id_entreprise) VALUES (7, ?, NULL, 3)", "QR\t7\nb\\");
        GWDCc_Php4WX acces = acces();
        assertTrue(acces.fWD_mySQLExec(new WDChaineU("SELECT * FROM clef"), new WDEntier4(1)).getBoolean());
        // Before the first fetch there is no current row, and a column reads as an empty string.
        assertEquals("", acces.fWD_mySQLLitCol(new WDEntier4(1), new WDEntier4(3)).getString());
        assertTrue(acces.fWD_mySQLFetch(new WDEntier4(1)).getBoolean());
        assertEquals("7", acces.fWD_mySQLLitCol(new WDEntier4(1), new WDEntier4(1)).getString());
        // Tab, newline and backslash survive the round trip unchanged.
        assertEquals("QR\t7\nb\\", acces.fWD_mySQLLitCol(new WDEntier4(1), new WDEntier4(3)).getString());
        // With SELECT * the columns follow the table's order: here 1 is id_clef, 3 is numcode and
        // 8 is id_entreprise, and numbers come back as strings.
        assertEquals("3", acces.fWD_mySQLLitCol(new WDEntier4(1), new WDEntier4(8)).getString());
        assertEquals("QR\t7\nb\\", acces.fWD_mySQLLitColParNom(new WDEntier4(1), new WDChaineU("numcode")).getString());
        // A SQL NULL and an unknown column name both read as an empty string, not as an error.
        assertEquals("", acces.fWD_mySQLLitColParNom(new WDEntier4(1), new WDChaineU("emplacement")).getString());
        assertEquals("", acces.fWD_mySQLLitColParNom(new WDEntier4(1), new WDChaineU("inconnue")).getString());
    }

    @Test
    public void uneRequeteQuiEchoueRendFauxEtSonMessage() {
        GWDCc_Php4WX acces = acces();
        assertFalse(acces.fWD_mySQLExec(new WDChaineU("SELECT * FROM table_absente"), new WDEntier4(1)).getBoolean());
        assertTrue(acces.fWD_mySQLGetErrorMessage().getString(), acces.fWD_mySQLGetErrorMessage().getString().contains("table_absente"));
        // After a failed query, fetching on its number returns false rather than throwing.
        assertFalse(acces.fWD_mySQLFetch(new WDEntier4(1)).getBoolean());
        // A later successful query clears the previous error message.
        assertTrue(acces.fWD_mySQLExec(new WDChaineU("UPDATE clef SET numcode = 'x'"), new WDEntier4(1)).getBoolean());
        assertEquals("", acces.fWD_mySQLGetErrorMessage().getString());
    }
}
