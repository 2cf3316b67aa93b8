/*
 * Declares the FEN_Affichage_cle window, which has no controls. It gets its name and type during
 * initialisation and is tied to the project and to the activity that displays it.
 */
package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_Affichage_cle extends WDFenetre {

    @Override
    public void declarerGlobale(WDObjet[] parametres_) {
        super.declarerGlobale(parametres_, 0, 0);
    }

    @Override
    protected void creerChamps() {
    }

    @Override
    public void initialiserObjet() {
        // Sets the name and type, then terminerInitialisation ends the setup; there are no
        // controls to add before it.
        super.setNom("FEN_Affichage_cle");
        super.setType(1);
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
     * Activité intent de la fenêtre : WDActiviteFenetre
     */
    public static class WDActiviteFenetre extends WDActivite {

        @Override
        protected WDFenetre getFenetre() {
            // The activity returns the window held in the project singleton's field, so it
            // displays that shared object.
            return GWDPTrack_Cle.getInstance().mWD_FEN_Affichage_cle;
        }
    }
}
