package com.lanradex.track_cle.wdgen;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDVarNonAllouee;

/**
 * Lance l'application comme un utilisateur : passerelle php4wd, base MariaDB vidée avant chaque
 * test, lanceur du manifeste, puis chaque fenêtre ouverte dans son activité.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
public abstract class BaseTrackCle {
    /**
     * The account name is also used as the database name in the JDBC URL.
     */
    static final String COMPTE = "<COMPTE_BD>";
    static final String MOT_DE_PASSE = "<MOT_DE_PASSE_BD>";
    /** Le réglage track_cle.cle_photo que le déploiement donne : la clé qui chiffre les photos. */
    static final String CLE_PHOTO = "clé des photos de test";
    /**
     * Every table listed here is emptied before each test. A table missing from the list keeps its
     * rows from one test to the next.
     */
    static final String[] TABLES = {"utilisateur", "clef", "clef_controle", "clef_beneficiaire", "donneur_ordre", "structure", "admin", "produits"};

    @BeforeClass
    public static void demarrerPasserelle() throws Exception {
        // A server address already given as a system property is kept. Otherwise a local gateway
        // starts on a free port (port 0 lets the system choose), and its URL is set.
        if (System.getProperty("track_cle.serveur") == null) {
            int port = php4wd.Passerelle.demarrer(0).getAddress().getPort();
            System.setProperty("track_cle.serveur", "http://127.0.0.1:" + port + "/php4wd.php");
        }
    }

    /** Un nouveau processus : globales non allouées, base vide. */
    @Before
    public void nouveauDepart() throws Exception {
        // Every vWD_ global is reset to the unallocated reference, so no value carries over from
        // the previous test.
        for (Field global : globales()) {
            global.set(null, WDVarNonAllouee.ref);
        }
        // Scanner and camera settings are cleared so each test sets its own. The photo key is put
        // back to the test value.
        System.clearProperty("track_cle.scanner");
        System.clearProperty("track_cle.camera");
        System.setProperty("track_cle.cle_photo", CLE_PHOTO);
        for (String table : TABLES) {
            executer("DELETE FROM " + table);
        }
    }

    /** Les variables globales du projet (champs statiques vWD_). */
    static List<Field> globales() {
        List<Field> globales = new ArrayList<>();
        // getFields returns public fields only, so a global that is not public is never reset.
        for (Field champ : GWDPTrack_Cle.class.getFields()) {
            if (Modifier.isStatic(champ.getModifiers()) && champ.getName().startsWith("vWD_")) {
                globales.add(champ);
            }
        }
        return globales;
    }

    static Connection connexion() throws SQLException {
        return DriverManager.getConnection("jdbc:mariadb://localhost:3306/" + COMPTE, COMPTE, MOT_DE_PASSE);
    }

    static PreparedStatement parametrer(PreparedStatement requete, Object... parametres) throws SQLException {
        for (int i = 0; i < parametres.length; i++) {
            requete.setObject(i + 1, parametres[i]);
        }
        return requete;
    }

    /** Exécute une requête paramétrée ; rend la clé générée (0 sans clé). */
    static int executer(String sql, Object... parametres) throws SQLException {
        // Parameters are bound from index 1. The method returns 0 when no key is generated, as
        // with DELETE or UPDATE.
        try (Connection c = connexion(); PreparedStatement requete = parametrer(c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS), parametres)) {
            requete.executeUpdate();
            try (ResultSet cles = requete.getGeneratedKeys()) {
                return cles.next() ? cles.getInt(1) : 0;
            }
        }
    }

    /** Première colonne de la première ligne, null sans ligne. */
    static String lire(String sql, Object... parametres) throws SQLException {
        try (Connection c = connexion(); PreparedStatement requete = parametrer(c.prepareStatement(sql), parametres)) {
            try (ResultSet lignes = requete.executeQuery()) {
                return lignes.next() ? lignes.getString(1) : null;
            }
        }
    }

    /** Lance l'application par son lanceur et rend l'activité de la première fenêtre. */
    static Activity demarrer() {
        // setup takes the launcher through its lifecycle. The first window it opens is started as
        // a separate activity.
        Robolectric.buildActivity(GWDPTrack_Cle.WDLanceur.class).setup();
        return activiteSuivante();
    }

    /** Crée l'activité que l'application vient de démarrer (la fenêtre s'ouvre alors). */
    static Activity activiteSuivante() {
        Intent intent = intentSuivant();
        assertNotNull("aucune fenêtre n'a été ouverte", intent);
        try {
            // The activity class is built from the name in the intent and receives that same
            // intent, so the window opens inside it.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Intent intentSuivant() {
        // The main looper is drained first so pending starts are recorded. The result is null when
        // nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Saisit matricule et mot de passe sur FEN_Login et clique sur Connexion. */
    static void seConnecter(String matricule, String motDePasse) {
        demarrer();
        GWDFFEN_Login login = GWDPTrack_Cle.getInstance().mWD_FEN_Login;
        login.mWD_SAI_Matricule.setValeur(matricule);
        login.mWD_SAI_Password.setValeur(motDePasse);
        login.mWD_BTN_Connexion.clicSurBoutonGauche();
    }

    /** Un utilisateur de l'entreprise (et de l'entreprise d'origine) donnée, connecté : FEN_Menu ouverte. */
    static GWDFFEN_Menu connecter(int entreprise, int origine) throws SQLException {
        // Creates a single user with login M01 / mdp. The second activiteSuivante creates the menu
        // activity started by a successful login.
        executer("INSERT INTO utilisateur (id_entreprise, matricule, password, nom_complet, id_origine) VALUES (?, 'M01', 'mdp', 'Jean Dupont', ?)", entreprise, origine);
        seConnecter("M01", "mdp");
        activiteSuivante();
        return GWDPTrack_Cle.getInstance().mWD_FEN_Menu;
    }

    static String dernierMessage() {
        // The looper is drained so a pending dialog is shown. Returns null when no dialog has
        // appeared yet.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
        return message == null ? null : shadowOf(message).getMessage().toString();
    }
}
