package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@SuppressWarnings("all")
class GWDCnomDonneur extends WDClasse {

    public WDProjet getProjet() {
        return GWDPTrack_Cle.getInstance();
    }

    @Override
    public IWDEnsembleElement getEnsemble() {
        return GWDPTrack_Cle.getInstance();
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

    /**
     * Déclaration de la classe.
     */
    public static void init() {
        initDeclarationClasse("nomDonneur");

        finDeclarationClasse();
    }

    /**
     * Constructeur sans paramètre.
     */
    public GWDCnomDonneur() {

        initExecConstructeurClasse();

        finExecConstructeurClasse();
    }

    /**
     * Destructeur de la classe.
     */
    @Override
    protected void destructeur() {}

    // Recherche la structure par entreprise et nom complet, puis lit sa colonne contact dans gsNum_tel
    public void fWD_recupIdStructure(final WDObjet pWD_NumEntp, final WDObjet pWD_NomComplet) {

        initExecMethodeClasse("recupIdStructure");
        try {

            WDObjet vWD_RequeteIdStructure = new WDChaineU();

            // Both values are escaped and quoted; company 5 and name Dupont give WHERE
            // id_entreprise ='5' AND  nom_complet ='Dupont'.
            vWD_RequeteIdStructure.setValeur(
                    new WDChaineU("SELECT id_structure, contact FROM structure WHERE id_entreprise ='").opPlus(echapperSQL(pWD_NumEntp)).opPlus("' AND  nom_complet ='")
                            .opPlus(echapperSQL(pWD_NomComplet)).opPlus("'"));

            // Query, count, fetch and column read all use connection number 1 and must keep using
            // the same number.
            WDObjet vWD_Reponse = GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLExec(vWD_RequeteIdStructure, new WDEntier4(1));

            if (vWD_Reponse.getBoolean()) {
                WDObjet vWD_Nl = new WDEntier4();

                // The row count is stored in vWD_Nl but never read afterwards; only the fetch
                // below decides whether a value is taken.
                vWD_Nl.setValeur(GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLGetNumRows(new WDEntier4(1)));
                // Only the first row is read; with several matches the rest are ignored, and with
                // none gsNum_tel keeps its earlier value.
                if (GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLFetch(new WDEntier4(1)).getBoolean()) {
                    // The query selects contact beside id_structure; it is read here.
                    GWDPTrack_Cle.vWD_gsNum_tel
                            .setValeur(GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4(1), new WDChaineU("contact")));

                }
            }
        }

        finally {
            finExecMethodeClasse();
        }
    }

    /**
     * Backslashes are doubled before quotes so a quote's escape is not escaped a second time.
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
