package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@SuppressWarnings("all")
class GWDCSupprimeProduit extends GWDCDBConnect {

    public WDObjet mWD_NumeroSupprime = new WDEntier4();

    public WDObjet mWD_ReqSuppression = new WDChaineU();

    public WDProjet getProjet() {
        return GWDPTrack_Cle.getInstance();
    }

    @Override
    public IWDEnsembleElement getEnsemble() {
        return GWDPTrack_Cle.getInstance();
    }

    /**
     * Accesseur sur un Propriété à partir de son nom.
     * 
     * @param pszStr_
     *            nom complet Propriété
     * @return L'objet WDPropriete correspondant au nom transmis.
     */
    @Override
    protected WDPropriete getProprieteByName(String pszStr_) {
        return super.getProprieteByName(pszStr_);

    }

    /**
     * Accesseur sur un Propriété à partir de son numéro.
     * 
     * @param nNum_
     *            Numéro de propriété
     * @return L'objet WDPropriete correspondant au numéro passé
     */
    @Override
    protected WDPropriete getProprieteByIndex(int nNum_) {
        return super.getProprieteByIndex(nNum_ + 0);
    }

    /*
     * Accesseur sur la valeur d'un MembreObjet à partir de son nom. @param pszStr_ Nom du MembreObjet @return L'objet membre correspondant au nom passé ou NULL si non trouvé.
     */
    @Override
    protected WDObjet getMembreByName(String pszStr_) {

        // Member names are matched in lower case, so a caller must pass "numerosupprime", not
        // "NumeroSupprime".
        if (pszStr_.equals("numerosupprime"))
            return mWD_NumeroSupprime;
        if (pszStr_.equals("reqsuppression"))
            return mWD_ReqSuppression;

        return super.getMembreByName(pszStr_);
    }

    /*
     * Accesseur sur la valeur d'un MembreObjet à partir de son ordre. @param nNum_ Ordre du MembreObjet @return L'objet membre correspondant au nom passé ou NULL si non trouvé.
     */
    @Override
    protected boolean getMembreByIndex(int nNum_, Membre membre_) {

        // Indexes 0 and 1 are this class's own members; higher indexes are shifted down by 2 and
        // handed to the parent, so adding a member here means changing that offset.
        switch (nNum_) {
        case 0:
            membre_.m_refMembre = mWD_NumeroSupprime;
            membre_.m_strNomMembre = "mWD_NumeroSupprime";
            membre_.m_bStatique = false;
            membre_.m_strNomMembreWL = "NumeroSupprime";
            membre_.m_bSerialisable = true;
            membre_.m_strNomSerialisation = null;
            membre_.m_strMapping = null;
            return true;
        case 1:
            membre_.m_refMembre = mWD_ReqSuppression;
            membre_.m_strNomMembre = "mWD_ReqSuppression";
            membre_.m_bStatique = false;
            membre_.m_strNomMembreWL = "ReqSuppression";
            membre_.m_bSerialisable = true;
            membre_.m_strNomSerialisation = null;
            membre_.m_strMapping = null;
            return true;
        default:
            return super.getMembreByIndex(nNum_ - 2, membre_);
        }
    }

    /**
     * Déclaration de la classe.
     */
    public static void init() {
        initDeclarationClasse("SupprimeProduit");

        finDeclarationClasse();
    }

    /**
     * Constructeur sans paramètre.
     */
    public GWDCSupprimeProduit() {
        initExecConstructeurClasse();

        finExecConstructeurClasse();
    }

    /**
     * Destructeur de la classe.
     */
    @Override
    protected void destructeur() {}

    /**
     * Deletes the row of produits whose ID equals the given value, and shows a message only when
     * the query reports success.
     */
    public void fWD_suppressionP(final WDObjet pWD_NumeroEntrer) {

        initExecMethodeClasse("SuppressionP");

        try {

            // The value is escaped and wrapped in quotes, so ID is compared as text; for example
            // 12 gives DELETE FROM produits WHERE ID = '12'.
            mWD_ReqSuppression.setValeur(new WDChaineU("DELETE FROM produits WHERE ID = '").opPlus(echapperSQL(pWD_NumeroEntrer)).opPlus("'"));

            // Runs on connection number 1 through the inherited mWD_MonAcces, not the project-wide
            // access object.
            WDObjet vWD_Reponse = mWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLExec(mWD_ReqSuppression, new WDEntier4(1));
            if (vWD_Reponse.getBoolean()) {

                WDAPIDialogue.info("Donnée  supprimée avec succès !");

            }

        }

        finally {
            // Runs even if the query throws, so every initExecMethodeClasse is matched by its
            // closing call.
            finExecMethodeClasse();
        }
    }

    /**
     * Backslashes are doubled before quotes, so a quote added by the second replace is never
     * re-escaped; O'Brien becomes O''Brien and a\b becomes a\\b.
     */
    private static String echapperSQL(WDObjet valeur) {
        return valeur.getString().replace("\\", "\\\\").replace("'", "''");
    }

    /**
     * Retourne le mode d'optimisation HF pour le projet en cours
     * 
     * @return Le mode d'optimisation HF pour le projet en cours
     */
    @Override
    public int getModeContexteHF() {
        return 1;
    }

}
