/*
 * Detail window for one key that is out. Four text labels and an image are created empty,
 * registered on the window, and filled when the window opens. Filling happens in init, which
 * passes the global key id GWDPTrack_Cle.vWD_gnId_controle to fWD_recupInfoCle, so whoever opens
 * this window must set that global first, as the list window's row selection does. In the tests,
 * key 1 taken by "Ancien" on 2026-01-05 at 09:30:00 ends up as those label values, with its full
 * name and photo path filled in too.
 */
package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_Tel_Fiche_Affichage_cle_controle extends WDFenetre {

    /* Description des contrôles de la fenêtre */
    public GWDLIB_Valeur mWD_LIB_Nom_preneur_Valeur;
    public GWDLIB_Valeur mWD_LIB_Date_sortie_Valeur;
    public GWDLIB_Valeur mWD_LIB_Heure_sortie_Valeur;
    public GWDLIB_Valeur mWD_LIB_Nom_complet;
    public GWDIMG_Image mWD_IMG_Image;

    @Override
    public void declarerGlobale(WDObjet[] parametres_) {
        super.declarerGlobale(parametres_, 0, 0);
    }

    @Override
    protected void creerChamps() {
        // The control name is only stored here and is applied in initialiserObjet. Until then this
        // code has not set the label's name.
        mWD_LIB_Nom_preneur_Valeur = new GWDLIB_Valeur("LIB_Nom_preneur_Valeur");
        mWD_LIB_Date_sortie_Valeur = new GWDLIB_Valeur("LIB_Date_sortie_Valeur");
        mWD_LIB_Heure_sortie_Valeur = new GWDLIB_Valeur("LIB_Heure_sortie_Valeur");
        mWD_LIB_Nom_complet = new GWDLIB_Valeur("LIB_Nom_complet");
        mWD_IMG_Image = new GWDIMG_Image();
    }

    @Override
    public void initialiserObjet() {
        super.setNom("FEN_Tel_Fiche_Affichage_cle_controle");
        super.setType(1);

        // Each label is initialised before getNom is read, because its name is set during
        // initialiserObjet. For example, the second entry registers as LIB_Date_sortie_Valeur.
        for (GWDLIB_Valeur libelle : new GWDLIB_Valeur[] {mWD_LIB_Nom_preneur_Valeur, mWD_LIB_Date_sortie_Valeur, mWD_LIB_Heure_sortie_Valeur, mWD_LIB_Nom_complet}) {
            libelle.initialiserObjet();
            super.ajouter(libelle.getNom(), libelle);
        }
        mWD_IMG_Image.initialiserObjet();
        super.ajouter("IMG_Image", mWD_IMG_Image);

        super.terminerInitialisation();
    }

    @Override
    public void init() {
        super.init();
        // Runs after super.init() and reads the global key id at open time, so the labels reflect
        // the value set just before the window was opened.
        new WDInstance(new GWDCRecupToutProduit()).checkType(GWDCRecupToutProduit.class).fWD_recupInfoCle(GWDPTrack_Cle.vWD_gnId_controle);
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
     * Libellés des valeurs de la clé sortie
     */
    class GWDLIB_Valeur extends WDLibelle {
        /**
         * Control name kept from construction and applied by initialiserObjet; this one class
         * serves all four labels.
         */
        private final String m_sNom;

        GWDLIB_Valeur(String sNom) {
            m_sNom = sNom;
        }

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Tel_Fiche_Affichage_cle_controle.this.getWDFenetreThis());
            super.setNom(m_sNom);
            super.setType(3);
            // Every label starts with empty text; the values only arrive through the window's
            // init.
            super.setLibelle("");
            super.setVisibleInitial(true);
            super.terminerInitialisation();
        }
    }

    /**
     * Image : IMG_Image (photo de la clé sortie)
     */
    class GWDIMG_Image extends WDChampImage {

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Tel_Fiche_Affichage_cle_controle.this.getWDFenetreThis());
            super.setNom("IMG_Image");
            super.setType(30001);
            super.setValeurInitiale("");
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
            return GWDPTrack_Cle.getInstance().mWD_FEN_Tel_Fiche_Affichage_cle_controle;
        }
    }
}
