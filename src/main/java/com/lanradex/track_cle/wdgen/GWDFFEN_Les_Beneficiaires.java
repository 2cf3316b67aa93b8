package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFFEN_Les_Beneficiaires extends WDFenetre {

    /* Description des contrôles de la fenêtre */
    public GWDZR_ListeBeneficiaires mWD_ZR_ListeBeneficiaires;

    @Override
    public void declarerGlobale(WDObjet[] parametres_) {
        super.declarerGlobale(parametres_, 0, 0);
    }

    @Override
    protected void creerChamps() {
        mWD_ZR_ListeBeneficiaires = new GWDZR_ListeBeneficiaires();
    }

    @Override
    public void initialiserObjet() {
        super.setNom("FEN_Les_Bénéficiaires");
        super.setType(1);

        mWD_ZR_ListeBeneficiaires.initialiserObjet();
        super.ajouter("ZR_ListeBeneficiaires", mWD_ZR_ListeBeneficiaires);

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
     * Zone répétée : ZR_ListeBeneficiaires (une ligne par bénéficiaire de la clé)
     */
    class GWDZR_ListeBeneficiaires extends WDZoneRepetee {

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Les_Beneficiaires.this.getWDFenetreThis());
            super.setNom("ZR_ListeBeneficiaires");
            super.ajouterAttribut("id_cle");
            super.ajouterAttribut("emplacement");
            super.ajouterAttribut("nom_complet");
            super.setVisibleInitial(true);
            super.terminerInitialisation();
        }
    }

    /**
     * Activité intent de la fenêtre : WDActiviteFenetre
     */
    public static class WDActiviteFenetre extends WDActivite {

        @Override
        protected WDFenetre getFenetre() {
            return GWDPTrack_Cle.getInstance().mWD_FEN_Les_Beneficiaires;
        }
    }
}
