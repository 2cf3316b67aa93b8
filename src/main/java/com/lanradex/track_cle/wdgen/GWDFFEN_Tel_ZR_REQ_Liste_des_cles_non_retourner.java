/*
 * Window listing the keys of the user's company that are still out, one row per key in a repeated
 * zone. Its init fills the zone through fWD_listeCleSorties using the global company id. Choosing
 * a row copies that row's id_controle into the global GWDPTrack_Cle.vWD_gnId_controle and opens
 * the detail window, whose own init reads that global. The two windows share state only through
 * that variable.
 */
package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFFEN_Tel_ZR_REQ_Liste_des_cles_non_retourner extends WDFenetre {

    /* Description des contrôles de la fenêtre */
    public GWDZR_Cle_non_retournees mWD_ZR_Cle_non_retournees;

    @Override
    public void declarerGlobale(WDObjet[] parametres_) {
        super.declarerGlobale(parametres_, 0, 0);
    }

    @Override
    protected void creerChamps() {
        mWD_ZR_Cle_non_retournees = new GWDZR_Cle_non_retournees();
    }

    @Override
    public void initialiserObjet() {
        super.setNom("FEN_Tel_ZR_REQ_Liste_des_cles_non_retourner");
        super.setType(1);

        mWD_ZR_Cle_non_retournees.initialiserObjet();
        super.ajouter("ZR_Cle_non_retournees", mWD_ZR_Cle_non_retournees);

        super.terminerInitialisation();
    }

    @Override
    public void init() {
        // Base init runs first, then the list is queried with the global company id. In the tests
        // that id is 1 for a user connected with company 1, and rows come newest exit date first.
        super.init();
        // clés de l'entreprise de l'utilisateur encore sorties (état 1)
        new WDInstance(new GWDCRecupToutProduit()).checkType(GWDCRecupToutProduit.class).fWD_listeCleSorties(GWDPTrack_Cle.vWD_gnId_entreprise, new WDEntier4(1));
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
     * Zone répétée : ZR_Cle_non_retournees (une ligne par clé sortie)
     */
    class GWDZR_Cle_non_retournees extends WDZoneRepetee {

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Tel_ZR_REQ_Liste_des_cles_non_retourner.this.getWDFenetreThis());
            super.setNom("ZR_Cle_non_retournees");
            // Row attributes are looked up by these names, both by selectionLigne below and by
            // tests through getAttribut(row, name). Renaming one breaks those lookups.
            super.ajouterAttribut("id_controle");
            super.ajouterAttribut("nom_preneur");
            super.ajouterAttribut("photo");
            super.ajouterAttribut("date_sortie");
            super.setVisibleInitial(true);
            super.terminerInitialisation();
        }

        @Override
        public void selectionLigne() {
            // After the base selection handling, the id is stored before ouvreFille because the
            // detail window reads it in its init; swapping the two would show the previously
            // chosen key. Example: with rows for ids 2 then 1, selecting row 2 stores 1.
            super.selectionLigne();
            // détail de la clé choisie
            GWDPTrack_Cle.vWD_gnId_controle.setValeur(this.getAttribut("id_controle"));
            WDAPIFenetre.ouvreFille(GWDPTrack_Cle.getInstance().mWD_FEN_Tel_Fiche_Affichage_cle_controle);
        }
    }

    /**
     * Activité intent de la fenêtre : WDActiviteFenetre
     */
    public static class WDActiviteFenetre extends WDActivite {

        @Override
        protected WDFenetre getFenetre() {
            return GWDPTrack_Cle.getInstance().mWD_FEN_Tel_ZR_REQ_Liste_des_cles_non_retourner;
        }
    }
}
