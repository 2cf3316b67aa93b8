/*
 * Window for choosing another ordering party. A layout holds a single cell, and that cell holds a
 * combo box. Controls are created in creerChamps, and initialiserObjet then sets each one up and
 * adds it to the window. When the window starts, init calls
 * GWDCRecupererDonneurOrdre.fWD_listeDonneurOrdre with the company id from the project global. The
 * inner classes reach the enclosing window through GWDFFEN_Autre_Beneficiaire.this to attach
 * themselves to it.
 */
package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;

public class GWDFFEN_Autre_Beneficiaire extends WDFenetre {

    /* Description des contrôles de la fenêtre */
    public GWDDISP_SansNom1 mWD_DISP_SansNom1;

    @Override
    public void declarerGlobale(WDObjet[] parametres_) {
        super.declarerGlobale(parametres_, 0, 0);
    }

    @Override
    protected void creerChamps() {
        // Only the layout is created here; its cell and combo are built by the layout's own field
        // initializers.
        mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
    }

    @Override
    public void initialiserObjet() {
        super.setNom("FEN_Autre_Bénéficiaire");
        super.setType(1);

        // Initialising the layout also initialises its cell and, through the cell, the combo; only
        // then is the layout added to the window.
        mWD_DISP_SansNom1.initialiserObjet();
        super.ajouter("DISP_SansNom1", mWD_DISP_SansNom1);

        super.terminerInitialisation();
    }

    @Override
    public void init() {
        // The parent's init runs first, then the listing call. The company id is read from the
        // project global at that moment, so it has to be set before the window opens.
        super.init();
        // donneurs d'ordre actifs de l'entreprise de l'utilisateur
        new WDInstance(new GWDCRecupererDonneurOrdre()).checkType(GWDCRecupererDonneurOrdre.class).fWD_listeDonneurOrdre(GWDPTrack_Cle.vWD_gnId_entreprise, new WDEntier4(1));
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
     * Disposition : DISP_SansNom1
     */
    class GWDDISP_SansNom1 extends WDChampDisposition {

        public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1 = new GWDDISP_SansNom1_Cell1();
        /**
         * The combo is a field of the layout, not of the cell, so the cell's setup reaches it
         * through the enclosing layout instance.
         */
        public GWDCOMBO_donneur_ordre mWD_COMBO_donneur_ordre = new GWDCOMBO_donneur_ordre();

        @Override
        public void initialiserSousObjets() {
            super.initialiserSousObjets();
            mWD_DISP_SansNom1_Cell1.initialiserObjet();
            super.ajouterCellule(mWD_DISP_SansNom1_Cell1);
        }

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Autre_Beneficiaire.this.getWDFenetreThis());
            super.setNom("DISP_SansNom1");
            super.setVisibleInitial(true);
            // Sub-objects are set up after the window and name are set and before
            // terminerInitialisation ends the layout's setup.
            initialiserSousObjets();
            super.terminerInitialisation();
        }

        class GWDDISP_SansNom1_Cell1 extends WDCellule {

            @Override
            public void initialiserSousObjets() {
                super.initialiserSousObjets();
                // The combo is initialised, then added to Cell1, which is the only cell the layout
                // adds.
                mWD_COMBO_donneur_ordre.initialiserObjet();
                super.ajouterChamp(mWD_COMBO_donneur_ordre);
            }

            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setVisibleInitial(true);
                initialiserSousObjets();
                super.terminerInitialisation();
            }
        }

        /**
         * Combo : COMBO_donneur_ordre (nom complet des donneurs d'ordre)
         */
        class GWDCOMBO_donneur_ordre extends WDCombo {

            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                // Attaches the combo to the enclosing window, which its setup reaches through the
                // outer-class reference.
                super.setFenetre(GWDFFEN_Autre_Beneficiaire.this.getWDFenetreThis());
                super.setNom("COMBO_donneur_ordre");
                super.setVisibleInitial(true);
                super.terminerInitialisation();
            }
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
            return GWDPTrack_Cle.getInstance().mWD_FEN_Autre_Beneficiaire;
        }
    }
}
