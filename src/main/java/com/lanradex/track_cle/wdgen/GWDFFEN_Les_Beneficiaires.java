/*
 * Window listing the beneficiaries of a key in a repeated zone, plus a button that opens
 * FEN_Autre_Bénéficiaire as a child window. The zone and the button are created in creerChamps,
 * then set up and added in initialiserObjet. When the window starts, init calls
 * GWDClisteBeneficiaire.fWD_listeParService with the project globals for the company id and the
 * key id. Both globals are read at that moment, so they must hold the right values before this
 * window opens.
 */
package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFFEN_Les_Beneficiaires extends WDFenetre {

    /* Description des contrôles de la fenêtre */
    public GWDZR_ListeBeneficiaires mWD_ZR_ListeBeneficiaires;
    public GWDBTN_Autre_Beneficiaire mWD_BTN_Autre_Beneficiaire;

    @Override
    public void declarerGlobale(WDObjet[] parametres_) {
        super.declarerGlobale(parametres_, 0, 0);
    }

    @Override
    protected void creerChamps() {
        // Only the objects are built here; their names, attributes and listeners are applied in
        // initialiserObjet.
        mWD_ZR_ListeBeneficiaires = new GWDZR_ListeBeneficiaires();
        mWD_BTN_Autre_Beneficiaire = new GWDBTN_Autre_Beneficiaire();
    }

    @Override
    public void initialiserObjet() {
        super.setNom("FEN_Les_Bénéficiaires");
        super.setType(1);

        mWD_ZR_ListeBeneficiaires.initialiserObjet();
        super.ajouter("ZR_ListeBeneficiaires", mWD_ZR_ListeBeneficiaires);
        mWD_BTN_Autre_Beneficiaire.initialiserObjet();
        super.ajouter("BTN_Autre_Beneficiaire", mWD_BTN_Autre_Beneficiaire);

        super.terminerInitialisation();
    }

    @Override
    public void init() {
        // The parent's init runs before the listing call, which uses the company and key ids
        // current at that moment.
        super.init();
        // bénéficiaires de la clé scannée, dans l'entreprise de l'utilisateur
        new WDInstance(new GWDClisteBeneficiaire()).checkType(GWDClisteBeneficiaire.class).fWD_listeParService(GWDPTrack_Cle.vWD_gnId_entreprise, GWDPTrack_Cle.vWD_gnId_clef);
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
     * Zone répétée : ZR_ListeBeneficiaires (une ligne par bénéficiaire de la clé)
     */
    class GWDZR_ListeBeneficiaires extends WDZoneRepetee {

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Les_Beneficiaires.this.getWDFenetreThis());
            super.setNom("ZR_ListeBeneficiaires");
            // Declares the per-row attributes id_cle, emplacement and nom_complet before
            // terminerInitialisation ends the zone's setup.
            super.ajouterAttribut("id_cle");
            super.ajouterAttribut("emplacement");
            super.ajouterAttribut("nom_complet");
            super.setVisibleInitial(true);
            super.terminerInitialisation();
        }
    }

    /**
     * Bouton : BTN_Autre_Beneficiaire
     */
    class GWDBTN_Autre_Beneficiaire extends WDBouton {

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Les_Beneficiaires.this.getWDFenetreThis());
            super.setNom("BTN_Autre_Beneficiaire");
            super.setType(4);
            super.setLibelle("Autre bénéficiaire");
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
            // After the parent handler, the FEN_Autre_Bénéficiaire object held by the project
            // singleton is opened as a child window.
            WDAPIFenetre.ouvreFille(GWDPTrack_Cle.getInstance().mWD_FEN_Autre_Beneficiaire);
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
            return GWDPTrack_Cle.getInstance().mWD_FEN_Les_Beneficiaires;
        }
    }
}
