/*
 * Starts the application through demarrer and checks both outcomes of its database connection.
 * With the gateway reachable, FEN_Login opens with no message, and every global is registered
 * under its name and starts empty. With an address where nothing listens, the error message is
 * shown and the connection-dependent globals stay unallocated, while MonAcces is still registered.
 */
package com.lanradex.track_cle.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.net.ServerSocket;

import org.junit.Test;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDInstance;

public class DemarrageTest extends BaseTrackCle {

    @Test
    public void leLanceurSeConnecteDeclareLesGlobalesEtOuvreFenLogin() throws Exception {
        assertTrue(demarrer() instanceof GWDFFEN_Login.WDActiviteFenetre);
        assertTrue(GWDPTrack_Cle.getInstance().mWD_FEN_Login.isOuverte());
        assertNull(dernierMessage());
        for (Field champ : globales()) {
            WDObjet global = (WDObjet) champ.get(null);
            // The registered name is the field name without its four-character prefix; for
            // example, vWD_gnId_utilisateur is looked up as gnId_utilisateur, and the lookup must
            // give back the very same object.
            assertSame(champ.getName(), global, GWDPTrack_Cle.getInstance().getVariableGlobale(champ.getName().substring(4)));
            if (!(global instanceof WDInstance)) {
                // Object instances are skipped because they have no plain value; every other
                // global must read "" or "0".
                assertTrue(champ.getName(), global.getString().equals("") || global.getString().equals("0"));
            }
        }
        assertEquals(37, globales().size());
    }

    @Test
    public void sansPasserelleLeMessageSAfficheEtLesGlobalesRestentNonAllouees() throws Exception {
        String serveur = System.getProperty("track_cle.serveur");
        // Port 0 lets the system pick a free port. The socket closes at the end of this block, so
        // the address then points at a port nothing listens on.
        try (ServerSocket libre = new ServerSocket(0)) {
            System.setProperty("track_cle.serveur", "http://127.0.0.1:" + libre.getLocalPort() + "/php4wd.php");
        }
        try {
            assertTrue(demarrer() instanceof GWDFFEN_Login.WDActiviteFenetre);
        } finally {
            System.setProperty("track_cle.serveur", serveur);
        }
        assertEquals("Impossible de se connecter à la base de données! Activez votre connexion internet.", dernierMessage());
        assertSame(WDVarNonAllouee.ref, GWDPTrack_Cle.vWD_gnId_utilisateur);
        assertSame(WDVarNonAllouee.ref, GWDPTrack_Cle.vWD_gsNumcode_verif);
        assertNull(GWDPTrack_Cle.getInstance().getVariableGlobale("gnId_utilisateur"));
        assertFalse(GWDPTrack_Cle.getInstance().getVariableGlobale("MonAcces") == null);
    }
}
