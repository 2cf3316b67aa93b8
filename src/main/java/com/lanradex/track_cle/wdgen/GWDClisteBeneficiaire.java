package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@SuppressWarnings("all")

class GWDClisteBeneficiaire extends WDClasse {

    public WDProjet getProjet() {
        return GWDPTrack_Cle.getInstance();
    }

    @Override
    public IWDEnsembleElement getEnsemble() {
        return GWDPTrack_Cle.getInstance();
    }

    /**
     * Accesseur sur une Propriété à partir de son numéro.
     * 
     * @param nNum_
     *            Numéro de propriété
     * @return L'objet WDPropriete correspondant au numéro passé
     */
    @Override
    protected WDPropriete getProprieteByIndex(int nNum_) {
        return super.getProprieteByIndex(nNum_ + 0);
    }

    /**
     * Accesseur sur une Propriété à partir de son nom.
     * 
     * @param pszStr_
     *            nom complet Propriété
     * @return L'objet WDPropriete correspondant au nom transmis.
     */
    @Override
    protected WDPropriete getProprieteByName(String pszStr_) {
        return super.getProprieteByName(pszStr_);
    }

    /*
     * Accesseur sur la valeur d'un MembreObjet à partir de son nom. @param pszStr_ Nom du MembreObjet @return L'objet membre correspondant au nom passé ou NULL si non trouvé.
     */
    @Override
    protected WDObjet getMembreByName(String pszStr_) {

        return super.getMembreByName(pszStr_);
    }

    /*
     * Accesseur sur la valeur d'un MembreObjet à partir de son ordre. @param nNum_ Ordre du MembreObjet @return L'objet membre correspondant au nom passé ou NULL si non trouvé.
     */
    @Override
    protected boolean getMembreByIndex(int nNum_, Membre membre_) {

        return super.getMembreByIndex(nNum_ + 0, membre_);
    }

    /**
     * Déclaration de la classe.
     */
    public static void init() {
        initDeclarationClasse("listeBeneficiaire");

        finDeclarationClasse();
    }

    /**
     * Constructeur sans paramètre.
     */
    public GWDClisteBeneficiaire() {

        initExecConstructeurClasse();

        finExecConstructeurClasse();
    }

    /**
     * Destructeur de la classe.
     */
    @Override
    protected void destructeur() {}

    /**
     * Fills the looping zone of the beneficiaries window with the clef_beneficiaire rows matching
     * both the key id and the company id.
     */
    public void fWD_listeParService(final WDObjet pWD_LeService, final WDObjet pWD_RecupIdCle) {

        initExecMethodeClasse("listeParService");

        try {
            WDObjet vWDreq = new WDChaineU();

            // Both values are escaped and compared as quoted text; service 7 and key 3 give WHERE
            // id_clef='3' AND id_entreprise  ='7'.
            vWDreq.setValeur(new WDChaineU("SELECT * FROM clef_beneficiaire WHERE id_clef='").opPlus(echapperSQL(pWD_RecupIdCle)).opPlus("' AND id_entreprise  ='")
                    .opPlus(echapperSQL(pWD_LeService)).opPlus("'"));

            // Connection number 2 is used for the query and for every later fetch and read, so all
            // of them must keep the same number or they read a different result.
            WDObjet vWD_Reponse = GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLExec(vWDreq, new WDEntier4(2));

            if (vWD_Reponse.getBoolean()) {

                // The zone is emptied only after a successful query, so a failed query leaves the
                // previous list on screen.
                WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPTrack_Cle.getInstance().getFEN_Les_Beneficiaires().mWD_ZR_ListeBeneficiaires);
                // Rows are fetched only when the row count is nonzero; an empty result leaves the
                // zone empty.
                if (GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLGetNumRows(new WDEntier4(2)).getBoolean()) {

                    // Each pass fetches the next row and stops when the fetch returns false, so
                    // every row is read exactly once.
                    while (true) {
                        if (!GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLFetch(new WDEntier4(2)).getBoolean())
                            break;
                        // The three values fill the zone columns in the order id_cle, emplacement,
                        // nom_complet; the argument order must match the column order.
                        WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDPTrack_Cle.getInstance().getFEN_Les_Beneficiaires().mWD_ZR_ListeBeneficiaires,
                                GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4(2), new WDChaineU("id_clef")),
                                GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4(2), new WDChaineU("emplacement")),
                                GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4(2), new WDChaineU("nom_complet")));
                        // The zone is redrawn after every added row rather than once after the
                        // loop.
                        WDAPIZoneRepetee.zoneRepeteeAffiche(GWDPTrack_Cle.getInstance().getFEN_Les_Beneficiaires().mWD_ZR_ListeBeneficiaires, new WDChaineU("P"));

                    }

                }
            }
        }

        finally {
            finExecMethodeClasse();
        }
    }

    /**
     * Backslashes are doubled first and quotes second, so the escape added for a quote is not
     * escaped again; it's becomes it''s.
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
