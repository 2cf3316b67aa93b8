/*
 * Records the return time and date and sets etat 2 on the clef_controle row whose id_controle is
 * held by the GWDPTrack_Cle singleton, through the MySQL access object inherited from
 * GWDCDBConnect. fWD_modifierProduits writes only those fields. fWD_update_retour_cle also stores
 * a second returner's name and photo, both taken from the FEN_ScannerRetour window. That photo is
 * JPEG-encoded in memory and encrypted with the key that clePhoto reads. The five members are
 * exposed to the runtime by name and by index, and each method runs between initExecMethodeClasse
 * and finExecMethodeClasse.
 */
package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCModificationCle 
				extends GWDCDBConnect
{
	public WDObjet mWD_Nomproduit = new WDChaineU();
	public WDObjet mWD_PrixProduit = new WDChaineU();
	public WDObjet mWD_DatePub = new WDChaineU();
	public WDObjet mWD_NomImage = new WDChaineU();
	public WDObjet mWD_IdProduit = new WDEntier4();

	/**
	 * Constructeur de la classe ModificationCle
	 */
	public GWDCModificationCle()
	{
		super();
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}
	@Override
	public WDProjet getProjet()
	{
		// getEnsemble returns the same GWDPTrack_Cle singleton, so the project and the element set
		// are one object.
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
		// Matching uses equals, so only the exact lowercase spelling is found here; any other
		// name, including a differently cased one, is handed to GWDCDBConnect.
		if (vStrNom.equals("nomproduit")) {
			return mWD_Nomproduit;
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
		if (vStrNom.equals("idproduit")) {
			return mWD_IdProduit;
		}
		return super.getMembreByName(vStrNom);
	}
	@Override
	protected boolean getMembreByIndex(int vIndice, WDClasse.Membre vRefInfosMembre)
	{
		// Indices 0 to 4 describe this class's own members in declaration order, each marked
		// non-static and serialisable under its plain name, with no custom serialisation name or
		// mapping.
		switch (vIndice) {
			case 0 :
				vRefInfosMembre.m_refMembre = mWD_Nomproduit;
				vRefInfosMembre.m_strNomMembre = "mWD_Nomproduit";
				vRefInfosMembre.m_bStatique = false;
				vRefInfosMembre.m_strNomMembreWL = "Nomproduit";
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
				vRefInfosMembre.m_refMembre = mWD_IdProduit;
				vRefInfosMembre.m_strNomMembre = "mWD_IdProduit";
				vRefInfosMembre.m_bStatique = false;
				vRefInfosMembre.m_strNomMembreWL = "IdProduit";
				vRefInfosMembre.m_bSerialisable = true;
				vRefInfosMembre.m_strNomSerialisation = null;
				vRefInfosMembre.m_strMapping = null;
				return true;
		}
		// Higher indices belong to the parent, so 5 is subtracted to give it its own zero-based
		// numbering: index 7 reaches GWDCDBConnect as 2.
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
	 * Déclaration de la classe "ModificationCle"
	 */
	@SuppressWarnings("hiding")
	public static void init()
	{
		// Registers the class with the runtime under the name ModificationCle; the declaration
		// must be closed by finDeclarationClasse.
		initDeclarationClasse("ModificationCle");
		finDeclarationClasse();
	}
	/**
	 * Méthode "ModifierProduits"
	 */
	@SuppressWarnings("hiding")
	public void fWD_modifierProduits()
	{
		// The matching finExecMethodeClasse sits in the finally block, so the bracket closes even
		// if a call in between throws.
		initExecMethodeClasse("ModifierProduits");
		try {
		 WDObjet vWD_strSql = new WDChaineU();
		 // The statement is built by concatenation from the current time formatted HH:MM:SS, the
		 // system date as opPlus renders it, etat 2 and the global control id.
		 vWD_strSql.setValeur(new WDChaineU("UPDATE clef_controle SET heure_retour='").opPlus(WDAPIDate.heureVersChaine( WDAPIDate.heureSys(), "HH:MM:SS")).opPlus("',date_retour='").opPlus(WDAPIDate.dateSys()).opPlus("',etat='").opPlus(2).opPlus("' WHERE id_controle='").opPlus(GWDPTrack_Cle.getInstance().vWD_gnId_controle).opPlus("'"));
		 // A true result shows the success dialog; false shows the last error message reported by
		 // the access object.
		 if (mWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLExec( vWD_strSql, new WDEntier4(1)).getBoolean()) {
		  WDAPIDialogue.info("Données mises à jour avec succès !");
		 }
		 else {
		  WDAPIDialogue.erreur( mWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLGetErrorMessage().getString());
		 }

		}
		finally {
		 finExecMethodeClasse();
		}
	}
	/**
	 * Méthode "Update_retour_cle"
	 */
	@SuppressWarnings("hiding")
	public void fWD_update_retour_cle()
	{
		// The early return after the key check still passes through the finally block, so
		// finExecMethodeClasse runs on that path too.
		initExecMethodeClasse("Update_retour_cle");
		try {
		 WDObjet vWD_bufImage = new WDBuffer();
		 WDObjet vWD_bufImageCrypter = new WDChaineU();
		 WDObjet vWD_strSql = new WDChaineU();
		 // The key is fetched first so that, when clePhoto returns null after showing its own
		 // error, no image is encoded and nothing is written.
		 String vWD_sClePhoto = clePhoto();
		 if (vWD_sClePhoto == null) {
		  return;
		 }
		 // Saves the photo control of FEN_ScannerRetour as JPEG to memory rather than to a file,
		 // and keeps the binary content in the buffer.
		 vWD_bufImage.setValeur( WDAPIDessin.dSauveImageJPEG( GWDPTrack_Cle.getInstance().getFEN_ScannerRetour().mWD_DISP_SansNom1.mWD_IMG_Photo_autre_retourneur, "*EN MEMOIRE*", 30).getDonneeBinaire());
		 // Encrypts the JPEG bytes with the configured key and holds the result as a string, so it
		 // can be concatenated into the SQL text.
		 vWD_bufImageCrypter.setValeur( WDAPICrypt.crypte( vWD_bufImage, vWD_sClePhoto));
		 // Writes the same time, date and etat 2 as fWD_modifierProduits, plus the other
		 // returner's name and the encrypted photo. Both pass through echapperSql so that a quote
		 // inside them cannot end the SQL literal early.
		 vWD_strSql.setValeur( new WDChaineU("UPDATE clef_controle SET heure_retour='").opPlus(WDAPIDate.heureVersChaine( WDAPIDate.heureSys(), "HH:MM:SS")).opPlus("',date_retour='").opPlus(WDAPIDate.dateSys()).opPlus("',etat='").opPlus(2).opPlus("',nom_autre_retourneur='").opPlus( echapperSql( GWDPTrack_Cle.getInstance().getFEN_ScannerRetour().mWD_DISP_SansNom1.mWD_SAI_Autre_user_retourne)).opPlus("',photo_autre_retourneur='").opPlus( echapperSql(vWD_bufImageCrypter)).opPlus("' WHERE id_controle='").opPlus(GWDPTrack_Cle.getInstance().vWD_gnId_controle).opPlus("'"));
		 // Only a failure is reported; unlike fWD_modifierProduits, a successful update shows
		 // nothing.
		 if (!mWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLExec( vWD_strSql, new WDEntier4(1)).getBoolean()) {
		  WDAPIDialogue.erreur( mWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLGetErrorMessage().getString());
		 }

		}
		finally {
		 finExecMethodeClasse();
		}
	}
	/**
	 * La clé qui chiffre la photo est un réglage (track_cle.cle_photo), jamais écrite dans le code ;
	 * sans elle, le message d'erreur est affiché et la clé rendue est null.
	 */
	static String clePhoto()
	{
		// Because the default is an empty string, an unset property and one set to an empty value
		// are treated alike.
		String sClePhoto = System.getProperty("track_cle.cle_photo", "");
		if (sClePhoto.isEmpty()) {
			WDAPIDialogue.erreur("La clé de chiffrement des photos n'est pas réglée (track_cle.cle_photo).");
			return null;
		}
		return sClePhoto;
	}
	private static WDObjet echapperSql(WDObjet vWDValeur)
	{
		// Doubles each backslash and each single quote so the value stays inside a quoted MySQL
		// literal: l'été becomes l''été, and a\b becomes a\\b.
		return new WDChaineU(vWDValeur.getString().replace("\\", "\\\\").replace("'", "''"));
	}
	/**
	 * Destructeur de la classe ModificationCle
	 */
	@Override
	protected void destructeur()
	{
	}
	/**
	 * Mode de contexte de la classe ModificationCle
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}
