/*
 * Main menu window with three buttons, each of which opens another window of the project when
 * clicked. creerChamps builds the buttons. initialiserObjet then initialises each one and
 * registers it on the window under its name, before the window finishes its own initialisation.
 * Each target window, like this menu itself, is reached through the project instance
 * GWDPTrack_Cle.getInstance(). The buttons keep no state of their own and only hand control to the
 * project's window objects.
 */
package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_Menu extends WDFenetre {

    /* Description des contrôles de la fenêtre */
    public GWDBTN_Sortie_cle mWD_BTN_Sortie_cle;
    public GWDBTN_Retour_cle mWD_BTN_Retour_cle;
    public GWDBTN_Cles_non_retournees mWD_BTN_Cles_non_retournees;

    @Override
    public void declarerGlobale(WDObjet[] parametres_) {
        super.declarerGlobale(parametres_, 0, 0);
    }

    @Override
    protected void creerChamps() {
        // Only creates the button objects, with no name or window yet. initialiserObjet relies on
        // these fields being non-null, so it must run after this.
        mWD_BTN_Sortie_cle = new GWDBTN_Sortie_cle();
        mWD_BTN_Retour_cle = new GWDBTN_Retour_cle();
        mWD_BTN_Cles_non_retournees = new GWDBTN_Cles_non_retournees();
    }

    @Override
    public void initialiserObjet() {
        super.setNom("FEN_Menu");
        super.setType(1);

        // Each button is initialised before ajouter, so it already has its name and window when
        // registered. The names passed here match the ones each button sets on itself.
        mWD_BTN_Sortie_cle.initialiserObjet();
        super.ajouter("BTN_Sortie_cle", mWD_BTN_Sortie_cle);
        mWD_BTN_Retour_cle.initialiserObjet();
        super.ajouter("BTN_Retour_cle", mWD_BTN_Retour_cle);
        mWD_BTN_Cles_non_retournees.initialiserObjet();
        super.ajouter("BTN_Cles_non_retournees", mWD_BTN_Cles_non_retournees);

        super.terminerInitialisation();
    }

    @Override
    public WDProjet getProjet() {
        return GWDPTrack_Cle.getInstance();
    }

    @Override
    public IWDEnsembleElement getEnsemble() {
        return GWDPTrack_Cle.getInstance();
    }

    /**
     * Bouton : BTN_Sortie_cle
     */
    class GWDBTN_Sortie_cle extends WDBouton {

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            // The inner class is non-static, so GWDFFEN_Menu.this is the menu instance that
            // created this button.
            super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
            super.setNom("BTN_Sortie_cle");
            super.setType(4);
            super.setLibelle("Sortie d'une clé");
            super.setVisibleInitial(true);
            // activerEcoute, overridden below to turn on the click listener, is called before
            // terminerInitialisation. The other two buttons keep the same order.
            activerEcoute();
            super.terminerInitialisation();
        }

        @Override
        public void activerEcoute() {
            super.activerEcouteurClic();
        }

        @Override
        public void clicSurBoutonGauche() {
            // Runs the base click handling first, then opens the project's FEN_Lecture window
            // instance as a child window.
            super.clicSurBoutonGauche();
            WDAPIFenetre.ouvreFille(GWDPTrack_Cle.getInstance().mWD_FEN_Lecture);
        }
    }

    /**
     * Bouton : BTN_Retour_cle
     */
    class GWDBTN_Retour_cle extends WDBouton {

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
            super.setNom("BTN_Retour_cle");
            super.setType(4);
            super.setLibelle("Retour d'une clé");
            super.setVisibleInitial(true);
            activerEcoute();
            super.terminerInitialisation();
        }

        @Override
        public void activerEcoute() {
            super.activerEcouteurClic();
        }

        @Override
        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            WDAPIFenetre.ouvreFille(GWDPTrack_Cle.getInstance().mWD_FEN_ScannerRetour);
        }
    }

    /**
     * Bouton : BTN_Cles_non_retournees
     */
    class GWDBTN_Cles_non_retournees extends WDBouton {

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
            super.setNom("BTN_Cles_non_retournees");
            super.setType(4);
            super.setLibelle("Clés non retournées");
            super.setVisibleInitial(true);
            activerEcoute();
            super.terminerInitialisation();
        }

        @Override
        public void activerEcoute() {
            super.activerEcouteurClic();
        }

        @Override
        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            // The list window fills itself in its own init, so what it shows depends on the global
            // company id when this button is clicked.
            WDAPIFenetre.ouvreFille(GWDPTrack_Cle.getInstance().mWD_FEN_Tel_ZR_REQ_Liste_des_cles_non_retourner);
        }
    }

    /**
     * Activité intent de la fenêtre : WDActiviteFenetre
     */
    public static class WDActiviteFenetre extends WDActivite {

        /**
         * Binds the Android activity to the menu instance held by the project, so the activity
         * shows the same object that the buttons and tests use.
         */
        @Override
        protected WDFenetre getFenetre() {
            return GWDPTrack_Cle.getInstance().mWD_FEN_Menu;
        }
    }
}
