package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCNouveauProduit 
				extends GWDCDBConnect
{
	/**
	 * These four members are filled by the constructor; mWD_RequeteNouveau stays empty until
	 * fWD_ajouteProduits runs.
	 */
	public WDObjet mWD_NomProduit = new WDChaineU();
	public WDObjet mWD_PrixProduit = new WDChaineU();
	public WDObjet mWD_DatePub = new WDChaineU();
	public WDObjet mWD_NomImage = new WDChaineU();
	public WDObjet mWD_RequeteNouveau = new WDChaineU();

	/**
	 * Constructeur de la classe NouveauProduit
	 */
	public GWDCNouveauProduit(WDObjet vWDPropNomProduit, WDObjet vWDPropPrixProduit, WDObjet vWDPropDatePub, WDObjet vWDPropNomImage)
	{
		super();
		initExecConstructeurClasse();
		try {
		 // getString supplies the text to filter, and the member stores the filtered result rather
		 // than the argument object.
		 mWD_NomProduit.setValeur( WDAPIChaine.sansCaractere( vWDPropNomProduit.getString(), "?!*/{}[]<>"));
		 mWD_PrixProduit.setValeur( WDAPIChaine.sansCaractere( vWDPropPrixProduit.getString(), "?!*/{}[]<>"));
		 // The date is not filtered, so any of the stripped characters in it reach the query and
		 // rely on escaping alone.
		 mWD_DatePub.setValeur(vWDPropDatePub);
		 mWD_NomImage.setValeur( WDAPIChaine.sansCaractere( vWDPropNomImage.getString(), "?!*/{}[]<>"));
		}
		finally {
		 // Runs in finally, so the constructor bracket closes even when a setValeur or filter call
		 // throws.
		 finExecConstructeurClasse();
		}
	}
	@Override
	public WDProjet getProjet()
	{
		return GWDPTrack_Cle.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPTrack_Cle.getInstance();
	}
	@Override
	protected WDObjet getMembreByName(String vStrNom)
	{
		// Matching uses equals, so only the exact lowercase spelling is found here; anything else
		// is resolved by GWDCDBConnect.
		if (vStrNom.equals("nomproduit")) {
			return mWD_NomProduit;
		}
		if (vStrNom.equals("prixproduit")) {
			return mWD_PrixProduit;
		}
		if (vStrNom.equals("datepub")) {
			return mWD_DatePub;
		}
		if (vStrNom.equals("nomimage")) {
			return mWD_NomImage;
		}
		if (vStrNom.equals("requetenouveau")) {
			return mWD_RequeteNouveau;
		}
		return super.getMembreByName(vStrNom);
	}
	@Override
	protected boolean getMembreByIndex(int vIndice, WDClasse.Membre vRefInfosMembre)
	{
		// Indices 0 to 4 are this class's members in declaration order, each non-static and
		// serialisable with no custom serialisation name or mapping.
		switch (vIndice) {
			case 0 :
				vRefInfosMembre.m_refMembre = mWD_NomProduit;
				vRefInfosMembre.m_strNomMembre = "mWD_NomProduit";
				vRefInfosMembre.m_bStatique = false;
				vRefInfosMembre.m_strNomMembreWL = "NomProduit";
				vRefInfosMembre.m_bSerialisable = true;
				vRefInfosMembre.m_strNomSerialisation = null;
				vRefInfosMembre.m_strMapping = null;
				return true;
			case 1 :
				vRefInfosMembre.m_refMembre = mWD_PrixProduit;
				vRefInfosMembre.m_strNomMembre = "mWD_PrixProduit";
				vRefInfosMembre.m_bStatique = false;
				vRefInfosMembre.m_strNomMembreWL = "PrixProduit";
				vRefInfosMembre.m_bSerialisable = true;
				vRefInfosMembre.m_strNomSerialisation = null;
				vRefInfosMembre.m_strMapping = null;
				return true;
			case 2 :
				vRefInfosMembre.m_refMembre = mWD_DatePub;
				vRefInfosMembre.m_strNomMembre = "mWD_DatePub";
				vRefInfosMembre.m_bStatique = false;
				vRefInfosMembre.m_strNomMembreWL = "DatePub";
				vRefInfosMembre.m_bSerialisable = true;
				vRefInfosMembre.m_strNomSerialisation = null;
				vRefInfosMembre.m_strMapping = null;
				return true;
			case 3 :
				vRefInfosMembre.m_refMembre = mWD_NomImage;
				vRefInfosMembre.m_strNomMembre = "mWD_NomImage";
				vRefInfosMembre.m_bStatique = false;
				vRefInfosMembre.m_strNomMembreWL = "NomImage";
				vRefInfosMembre.m_bSerialisable = true;
				vRefInfosMembre.m_strNomSerialisation = null;
				vRefInfosMembre.m_strMapping = null;
				return true;
			case 4 :
				vRefInfosMembre.m_refMembre = mWD_RequeteNouveau;
				vRefInfosMembre.m_strNomMembre = "mWD_RequeteNouveau";
				vRefInfosMembre.m_bStatique = false;
				vRefInfosMembre.m_strNomMembreWL = "RequeteNouveau";
				vRefInfosMembre.m_bSerialisable = true;
				vRefInfosMembre.m_strNomSerialisation = null;
				vRefInfosMembre.m_strMapping = null;
				return true;
		}
		// The parent's members follow these five, so 5 is subtracted: index 5 reaches
		// GWDCDBConnect as 0.
		return super.getMembreByIndex(vIndice - 5, vRefInfosMembre);
	}
	@Override
	protected WDPropriete getProprieteByName(String vStrNom)
	{
		return super.getProprieteByName(vStrNom);
	}
	@Override
	protected WDPropriete getProprieteByIndex(int vIndice)
	{
		// No properties are declared here, so the index reaches the parent unchanged.
		return super.getProprieteByIndex(vIndice + 0);
	}
	/**
	 * Déclaration de la classe "NouveauProduit"
	 */
	@SuppressWarnings("hiding")
	public static void init()
	{
		// Registers the class under the name NouveauProduit between the two declaration calls.
		initDeclarationClasse("NouveauProduit");
		finDeclarationClasse();
	}
	/**
	 * Méthode "AjouteProduits"
	 */
	@SuppressWarnings("hiding")
	public void fWD_ajouteProduits()
	{
		// The finally block closes this bracket on both success and exception.
		initExecMethodeClasse("AjouteProduits");
		try {
		 // Uses MySQL's INSERT ... SET form, with every value escaped. The full text is kept in
		 // mWD_RequeteNouveau, so it can still be read after the call.
		 mWD_RequeteNouveau.setValeur( new WDChaineU("INSERT INTO produits SET NOM ='").opPlus(echapperSql(mWD_NomProduit)).opPlus("', PRIX = '").opPlus(echapperSql(mWD_PrixProduit)).opPlus("', DATEPUB = '").opPlus(echapperSql(mWD_DatePub)).opPlus("', IMAGE = '").opPlus(echapperSql(mWD_NomImage)).opPlus("'"));
		 // Only a failed execution is reported; success shows nothing to the user.
		 if (!mWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLExec( mWD_RequeteNouveau, new WDEntier4(1)).getBoolean()) {
		  WDAPIDialogue.erreur( mWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLGetErrorMessage().getString());
		 }
		}
		finally {
		 finExecMethodeClasse();
		}
	}
	private static WDObjet echapperSql(WDObjet vWDValeur)
	{
		// Doubles backslashes and single quotes so that each value stays inside its quoted
		// literal; for example, l'été becomes l''été.
		return new WDChaineU(vWDValeur.getString().replace("\\", "\\\\").replace("'", "''"));
	}
	/**
	 * Destructeur de la classe NouveauProduit
	 */
	@Override
	protected void destructeur()
	{
	}
	/**
	 * Mode de contexte de la classe NouveauProduit
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}
