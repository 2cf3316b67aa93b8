/*
 * Scan window with a code entry field and a button. A click on the button runs
 * GWDCQrCode.fWD_qrcode on a new instance. Both controls are created in creerChamps, then set up
 * and added to the window in initialiserObjet, the entry field first.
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

public class GWDFFEN_Lecture extends WDFenetre {

    /* Description des contrôles de la fenêtre */
    public GWDSAI_GENCOD mWD_SAI_GENCOD;
    public GWDBTN_Lire_qrcode mWD_BTN_Lire_qrcode;

    @Override
    public void declarerGlobale(WDObjet[] parametres_) {
        super.declarerGlobale(parametres_, 0, 0);
    }

    @Override
    protected void creerChamps() {
        // Creating the controls only builds the objects; their names, window and settings are
        // applied later in initialiserObjet.
        mWD_SAI_GENCOD = new GWDSAI_GENCOD();
        mWD_BTN_Lire_qrcode = new GWDBTN_Lire_qrcode();
    }

    @Override
    public void initialiserObjet() {
        super.setNom("FEN_Lecture");
        super.setType(1);

        mWD_SAI_GENCOD.initialiserObjet();
        super.ajouter("SAI_GENCOD", mWD_SAI_GENCOD);
        mWD_BTN_Lire_qrcode.initialiserObjet();
        super.ajouter("BTN_Lire_qrcode", mWD_BTN_Lire_qrcode);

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
     * Champ de saisie : SAI_GENCOD (code lu)
     */
    class GWDSAI_GENCOD extends WDChampSaisieSimple {

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Lecture.this.getWDFenetreThis());
            super.setNom("SAI_GENCOD");
            super.setType(20001);
            // The field starts with no label and an empty value.
            super.setLibelle("");
            super.setValeurInitiale("");
            super.setVisibleInitial(true);
            super.terminerInitialisation();
        }
    }

    /**
     * Bouton : BTN_Lire_qrcode
     */
    class GWDBTN_Lire_qrcode extends WDBouton {

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Lecture.this.getWDFenetreThis());
            super.setNom("BTN_Lire_qrcode");
            super.setType(4);
            super.setLibelle("Scanner le Qr code pour la sortie de la clé");
            super.setVisibleInitial(true);
            // Listening is switched on before terminerInitialisation. activerEcoute registers only
            // the click listener, which is what makes clicSurBoutonGauche run.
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
            // The parent handler runs first. Each click then creates a new GWDCQrCode instance,
            // checked against its class by checkType, and calls fWD_qrcode on it.
            new WDInstance(new GWDCQrCode()).checkType(GWDCQrCode.class).fWD_qrcode();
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
            return GWDPTrack_Cle.getInstance().mWD_FEN_Lecture;
        }
    }
}
