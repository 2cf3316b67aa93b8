package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Uniquement pour les fenêtres sans héritage.
 */
@SuppressWarnings("all")
public class GWDFFEN_Liste_des_sorties extends WDFenetre {

    /* Description des contrôles de la fenêtre */
    public GWDACTB_ActionBar mWD_ACTB_ActionBar;

    /**
     * Table des définitions des variables globales et externes.
     * 
     * @param parametres_
     *            Paramètres du constructeur.
     */

    @Override
    public void declarerGlobale(WDObjet[] parametres_) {
        // The two zeros tell the base class this window declares no globals and expects no
        // parameters.
        super.declarerGlobale(parametres_, 0, 0);

        if (parametres_ != null) {
            // The loop body is empty, so any parameters passed are accepted and ignored.
            for (WDObjet param : parametres_) {

            }
        }
    }

    @Override
    protected void creerChamps() {

        mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
    }

    /**
     * Initialisation de la "fenêtre" à partir de la déclaration.
     * <p>
     * Cette méthode contient les informations de description de la fenêtre (exemple : nom des contrôles, tailles, couleurs, ...)
     */
    @Override
    public void initialiserObjet() {
        // The identifier and checksum tie this class to its window description and must change
        // only together with it.
        super.setQuid(2491798295528762438L);
        super.setChecksum("601430152");
        super.setNom("FEN_Liste_des_sorties");
        super.setType(1);
        super.setBulle("");
        super.setMenuContextuelSysteme();
        super.setCurseurSouris(0);
        super.setNote("", "");
        super.setCouleur(0);
        // Colours are packed integers; 16777215 is 0xFFFFFF, white.
        super.setCouleurFond(16777215);
        super.setPositionInitiale(0, 0);
        // Initial size is 320 by 558 in the window's display units.
        super.setTailleInitiale(320, 558);
        super.setTitre("Liste des sorties des clés");
        super.setTailleMin(-1, -1);
        // A maximum of 20000 by 20000 leaves the size effectively unlimited, and -1 for the
        // minimum means no minimum.
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        super.setPositionFenetre(1);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        // The background image is given as a Windows path on the build machine.
        super.setImageFond("C:\\Mes Projets Mobile\\Track Cle\\fond2.jpg", 1, 0, 1);
        super.setCouleurTexteAutomatique(6841183);
        super.setCouleurBarreSysteme(-16777215);

        activerEcoute();

        // The action bar is initialised before it is attached, and the window finishes its own
        // initialisation only after that.
        mWD_ACTB_ActionBar.initialiserObjet();
        super.ajouterActionBar(mWD_ACTB_ActionBar);

        super.terminerInitialisation();
    }

    /**
     * Retourne le projet.
     *
     * @return Le projet
     */
    @Override
    public WDProjet getProjet() {
        return GWDPTrack_Cle.getInstance();
    }

    /**
     * Retourne l'ensemble.
     *
     * @return L'ensemble
     */
    @Override
    public IWDEnsembleElement getEnsemble() {
        return GWDPTrack_Cle.getInstance();
    }

    /**
     * Active l'écoute sur la fenêtre.
     */
    public void activerEcoute() {}

    /**
     * La barre de navigation est une action bar
     *
     * @return .
     */
    @Override
    public int getModeActionBar() {
        return 1;
    }

    /**
     * Retourne le mode de la barre système.
     */
    @Override
    public int getModeBarreSysteme() {
        return 1;
    }

    /**
     * Retourne le mode d'optimisation HF pour la fenêtre
     *
     * @return Le mode d'optimisation HF pour la fenêtre
     */
    @Override
    public int getModeContexteHF() {
        return 1;
    }

    /**
     * Retourne le nom du gabarit de fenêtre associé à la fenêtre ("" pour indiquer l'absence de gabarit)
     *
     * @return Le nom du gabarit de fenêtre associé à la fenêtre
     */
    @Override
    public String getNomGabarit() {
        return "250 PHOENIX#WM";
    }

    /**
     * Indique si l'ascenseur automatique est forcé à vrai.
     *
     * @return .
     */
    @Override
    public boolean isAvecAscenseurAuto() {
        return true;
    }

    /**
     * Indique si la fenetre est avec barre de titre.
     *
     * @return .
     */
    @Override
    public boolean isAvecBarreDeTitre() {
        return true;
    }

    /**
     * Indique si l'action bar n'a pas encore été créée et si sa bascule automatique de masquage/affichage doit être réalisée
     * 
     * @return Si l'action bar n'a pas encore été créée et si sa bascule automatique de masquage/affichage doit être réalisée
     */
    @Override
    public boolean isMasquageAutomatiqueActionBar() {
        return false;
    }

    /**
     * Indique si la fenêtre est autorisée à se maximiser au lancement.
     *
     * @return .
     */
    @Override
    public boolean isMaximisee() {
        return true;
    }

    /**
     * Indique si le mode Dark est activé.
     *
     * @return .
     */
    @Override
    public boolean isThemeDark() {
        return false;
    }

    /**
     * Indique si l'unité logique est utilisée.
     *
     * @return .
     */
    @Override
    public boolean isUniteAffichageLogique() {
        return false;
    }

    /**
     * Action Bar : ACTB_ActionBar
     */
    class GWDACTB_ActionBar extends WDActionBar {

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();

            // The bar is bound to the enclosing window instance through the outer this.
            super.setFenetre(GWDFFEN_Liste_des_sorties.this.getWDFenetreThis());
            super.setNom("ACTB_ActionBar");
            super.setNote("", "");
            super.setParamBoutonGauche(true, 1, "", "");
            super.setParamBoutonDroit(false, 0, "", "");
            super.setStyleActionBar(16776960, 4732673, true);
            super.setImageFond("");
            super.setStyleBarreNavigation(-16777215, 8421504);

            super.terminerInitialisation();
        }
    }

    /**
     * Activité intent de la fenêtre : WDActiviteFenetre
     */
    public static class WDActiviteFenetre extends WDActivite {

        @Override
        protected WDFenetre getFenetre() {
            // The project must have created mWD_FEN_Liste_des_sorties before the activity asks for
            // it.
            return GWDPTrack_Cle.getInstance().mWD_FEN_Liste_des_sorties;
        }
    }
}
