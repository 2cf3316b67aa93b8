/*
 * Login window with a matricule field, a masked password field and a connect button. Clicking the
 * button passes both field controls to GWDCLoginAdmin.fWD_connexionAdmin on a new instance. The
 * three controls are built in creerChamps, then set up and added in that order in
 * initialiserObjet.
 */
package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFFEN_Login extends WDFenetre {

    /* Description des contrôles de la fenêtre */
    public GWDSAI_Matricule mWD_SAI_Matricule;
    public GWDSAI_Password mWD_SAI_Password;
    public GWDBTN_Connexion mWD_BTN_Connexion;

    @Override
    public void declarerGlobale(WDObjet[] parametres_) {
        super.declarerGlobale(parametres_, 0, 0);
    }

    @Override
    protected void creerChamps() {
        // Only the objects are created here; labels, masking and the click listener are applied in
        // initialiserObjet.
        mWD_SAI_Matricule = new GWDSAI_Matricule();
        mWD_SAI_Password = new GWDSAI_Password();
        mWD_BTN_Connexion = new GWDBTN_Connexion();
    }

    @Override
    public void initialiserObjet() {
        super.setNom("FEN_Login");
        super.setType(1);

        mWD_SAI_Matricule.initialiserObjet();
        super.ajouter("SAI_Matricule", mWD_SAI_Matricule);
        mWD_SAI_Password.initialiserObjet();
        super.ajouter("SAI_Password", mWD_SAI_Password);
        mWD_BTN_Connexion.initialiserObjet();
        super.ajouter("BTN_Connexion", mWD_BTN_Connexion);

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
     * Champ de saisie : SAI_Matricule
     */
    class GWDSAI_Matricule extends WDChampSaisieSimple {

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Login.this.getWDFenetreThis());
            super.setNom("SAI_Matricule");
            super.setType(20001);
            super.setLibelle("Matricule");
            super.setValeurInitiale("");
            // The matricule is shown as typed; only the password field turns masking on.
            super.setMotDePasse(false);
            super.setVisibleInitial(true);
            super.terminerInitialisation();
        }
    }

    /**
     * Champ de saisie : SAI_Password (mot de passe)
     */
    class GWDSAI_Password extends WDChampSaisieSimple {

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Login.this.getWDFenetreThis());
            super.setNom("SAI_Password");
            super.setType(20001);
            super.setLibelle("Mot de passe");
            super.setValeurInitiale("");
            // Masks the typed characters.
            super.setMotDePasse(true);
            super.setVisibleInitial(true);
            super.terminerInitialisation();
        }
    }

    /**
     * Bouton : BTN_Connexion
     */
    class GWDBTN_Connexion extends WDBouton {

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Login.this.getWDFenetreThis());
            super.setNom("BTN_Connexion");
            super.setType(4);
            super.setLibelle("Connexion");
            super.setVisibleInitial(true);
            // Only the click listener is registered, which is what makes clicSurBoutonGauche run.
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
            // The field controls are passed as objects, not as their text. A new GWDCLoginAdmin
            // instance is created for each click.
            new WDInstance(new GWDCLoginAdmin()).checkType(GWDCLoginAdmin.class).fWD_connexionAdmin(mWD_SAI_Matricule, mWD_SAI_Password);
        }
    }

    /**
     * Activité intent de la fenêtre : WDActiviteFenetre
     */
    public static class WDActiviteFenetre extends WDActivite {

        @Override
        protected WDFenetre getFenetre() {
            // The activity returns the window held in the project singleton's field, so it
            // displays that shared object.
            return GWDPTrack_Cle.getInstance().mWD_FEN_Login;
        }
    }
}
