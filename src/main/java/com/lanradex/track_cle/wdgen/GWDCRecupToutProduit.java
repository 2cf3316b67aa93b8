/*
 * Loads key-control records from a MySQL database and shows them in two windows of the
 * application. ListeCleSorties fills a repeated zone with every record for one company and state,
 * newest date_sortie first, and RecupInfoCle fills a detail window with one record chosen by
 * id_controle. Both methods build a query with sqlEchappe and run it through the application's
 * shared access object, cast to GWDCc_Php4WX. The call order is always execute, then fetch, then
 * read columns by name, all with the same numeric handle. The name and index lookups expose the
 * four members to the runtime.
 */
package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

//--------------------------------------
// Déclaration de la classe RecupToutProduit
//--------------------------------------
class GWDCRecupToutProduit extends WDClasse
{
	//--------------------------------------
	// Déclaration des membres de la classe
	//--------------------------------------
	public WDObjet mWD_ExecRecup = new WDEntier4();
	/**
	 * Holds the full image address built for the row being added, so it is overwritten on every
	 * fetched row of ListeCleSorties.
	 */
	public WDObjet mWD_m_sImageProduit = new WDChaineU();
	public WDObjet mWD_img8 = WDVarNonAllouee.ref;
	public WDObjet mWD_bufImage8 = new WDBuffer();






	//-----------------------------------
	// Constructeur de la classe
	//-----------------------------------
	public GWDCRecupToutProduit()
	{
		// The image member starts as an unallocated reference and gets its instance here, before
		// the runtime's constructor steps run.
		this.mWD_img8 = new WDInstance(new WDImage());
		
		// The constructor bracket runs initExecConstructeurClasse and then
		// finExecConstructeurClasse, and the two calls must stay in that order.
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}


	// Demande une référence à l'ensemble de l'application
	public WDProjet getProjet()
	{
		// Resolves to the application singleton, the same object that holds the database access
		// and the windows the methods fill.
		return(GWDPTrack_Cle.getInstance());	
	}

	// Demande une référence à la page/fenêtre où est déclarée la classe
	public IWDEnsembleElement getEnsemble()
	{
		return(GWDPTrack_Cle.getInstance());	
	}

	//-----------------------------------
	// Accès à un membre de la classe à partir de son nom.
	//-----------------------------------
	protected WDObjet getMembreByName( String pStrNom  )	
	{
		// Compares with equals against lowercase keys, so a lookup only matches when the caller
		// passes the name in lowercase; "ExecRecup" would fall through to the superclass.
		if(pStrNom.equals("execrecup"))
		{
			return mWD_ExecRecup;
		}
		if(pStrNom.equals("m_simageproduit"))
		{
			return mWD_m_sImageProduit;
		}
		if(pStrNom.equals("img8"))
		{
			return mWD_img8;
		}
		if(pStrNom.equals("bufimage8"))
		{
			return mWD_bufImage8;
		}
		// Names not declared here are looked up in the parent class.
		return super.getMembreByName( pStrNom);
	}

	//-----------------------------------
	// Accès à un membre de la classe à partir de son index.
	//-----------------------------------
	protected boolean getMembreByIndex( int pNumMembre , WDClasse.Membre membre)	
	{
		// Indexes 0 to 3 describe this class's own members, each marked non-static and
		// serialisable with no mapping.
		switch(pNumMembre)
		{
		case 0:
			membre.m_refMembre = mWD_ExecRecup;
			membre.m_strNomMembre = "mWD_ExecRecup";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "ExecRecup";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return( true);
		case 1:
			membre.m_refMembre = mWD_m_sImageProduit;
			membre.m_strNomMembre = "mWD_m_sImageProduit";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "m_sImageProduit";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return( true);
		case 2:
			membre.m_refMembre = mWD_img8;
			membre.m_strNomMembre = "mWD_img8";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "img8";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return( true);
		case 3:
			membre.m_refMembre = mWD_bufImage8;
			membre.m_strNomMembre = "mWD_bufImage8";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "bufImage8";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return( true);
		}
		// Indexes past this class's four members are shifted down before reaching the parent, so
		// index 5 becomes the parent's index 1.
		return( super.getMembreByIndex( pNumMembre - 4 , membre));
	}

	//-----------------------------------
	// Accès à une propriété de la classe à partir de son nom.
	//-----------------------------------
	protected WDPropriete getProprieteByName( String pStrNomPropriete )	
	{
		return( super.getProprieteByName( pStrNomPropriete));
	}

	//-----------------------------------
	// Accès à une propriété de la classe à partir de son index.
	//-----------------------------------
	protected WDPropriete getProprieteByIndex( int pNumPropriete)	
	{
		// The offset is zero because the class declares no properties of its own.
		return( super.getProprieteByIndex( pNumPropriete + 0));
	}

	// Enregistre les informations propres à la classe
	public static void init()
	{
		// Registers the class under its runtime name between the begin and end declaration calls.
		initDeclarationClasse("RecupToutProduit");


		finDeclarationClasse();
	}

	// Échappe une valeur avant de l'insérer entre quotes dans une requête SQL
	private static String sqlEchappe(WDObjet valeur)
	{
		// Backslashes are doubled and single quotes doubled, so O'Br\x becomes O''Br\\x and cannot
		// close the quoted literal it is placed in.
		return valeur.getString().replace("\\", "\\\\").replace("'", "''");
	}

	//--------------------------------------
	// Déclaration de la méthode membre ListeCleSorties
	//--------------------------------------
	public void fWD_listeCleSorties(WDObjet par_sIdEntreprise, WDObjet par_sEtat)
	{

		initExecMethodeClasse("ListeCleSorties");
		try
		{
			// Déclaration des variables
			WDObjet wd_REQ_Tous_objet_cle=new WDChaineU();
			
			/* Code de la méthode ListeCleSorties */
			wd_REQ_Tous_objet_cle.setValeur(new WDChaineU("SELECT * FROM clef_controle WHERE id_entreprise ='").opPlus(sqlEchappe(par_sIdEntreprise)).opPlus("' AND etat ='").opPlus(sqlEchappe(par_sEtat)).opPlus("'  ORDER BY date_sortie DESC"));
			// The query runs under handle 1; every fetch and column read below passes the same
			// handle so they all refer to this result.
			if ( GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLExec(wd_REQ_Tous_objet_cle, new WDEntier4(1)).getBoolean() )
			{
				// The zone is emptied only after the query succeeds, so a failed query leaves the
				// previously shown rows in place.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPTrack_Cle.getInstance().getFEN_Tel_ZR_REQ_Liste_des_cles_non_retourner().mWD_ZR_Cle_non_retournees);
				// Each successful fetch moves to the next row; the loop ends when fetch returns
				// false, so an empty result adds nothing to the emptied zone.
				while ( GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLFetch(new WDEntier4(1)).getBoolean() )
				{
					// The image address is the fixed prefix followed by the photo column, e.g. a
					// photo value of k12.jpg gives the prefix plus k12.jpg.
					this.mWD_m_sImageProduit.setValeur(new WDChaineU("https://media.example/uploads/images/").opPlus(GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4(1), new WDChaineU("photo"))));
					// Values are passed in zone column order: id_controle, nom_preneur, image
					// address and date_sortie; changing the zone's columns means changing this
					// order.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDPTrack_Cle.getInstance().getFEN_Tel_ZR_REQ_Liste_des_cles_non_retourner().mWD_ZR_Cle_non_retournees, GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4(1), new WDChaineU("id_controle"))
					                                                                                                                                                                                                 , GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4(1), new WDChaineU("nom_preneur"))
					                                                                                                                                                                                                 , this.mWD_m_sImageProduit                                                                                                                    
					                                                                                                                                                                                                 , GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4(1), new WDChaineU("date_sortie"))
					        );
					// The zone is redisplayed after every added row, not once after the loop.
					WDAPIZoneRepetee.zoneRepeteeAffiche(GWDPTrack_Cle.getInstance().getFEN_Tel_ZR_REQ_Liste_des_cles_non_retourner().mWD_ZR_Cle_non_retournees, new WDChaineU("P"));
				}
			}
		}
		finally
		{
			// Runs in finally so the method bracket opened by initExecMethodeClasse is closed even
			// when a call above throws.
			finExecMethodeClasse();
		}
	}

	//--------------------------------------
	// Déclaration de la méthode membre RecupInfoCle
	//--------------------------------------
	public void fWD_recupInfoCle(WDObjet par_sIdControle)
	{

		initExecMethodeClasse("RecupInfoCle");
		try
		{
			// Déclaration des variables
			WDObjet wd_REQ_Info_cle=new WDChaineU();
			
			/* Code de la méthode RecupInfoCle */
			wd_REQ_Info_cle.setValeur(new WDChaineU("SELECT * FROM clef_controle WHERE id_controle ='").opPlus(sqlEchappe(par_sIdControle)).opPlus("'"));
			// This method uses handle 2, distinct from the handle used by ListeCleSorties.
			if ( GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLExec(wd_REQ_Info_cle, new WDEntier4(2)).getBoolean() )
			{
				GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLGetNumRows(new WDEntier4(2));
				// Only the first fetched row is read; when no row matches, the detail labels keep
				// whatever values they held before.
				if ( GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLFetch(new WDEntier4(2)).getBoolean() )
				{
					// Each label takes one column of the fetched row, read by name from handle 2.
					GWDPTrack_Cle.getInstance().getFEN_Tel_Fiche_Affichage_cle_controle().mWD_LIB_Nom_preneur_Valeur.setValeur(GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4(2), new WDChaineU("nom_preneur"))
					                                                                                                                         );
					GWDPTrack_Cle.getInstance().getFEN_Tel_Fiche_Affichage_cle_controle().mWD_LIB_Date_sortie_Valeur.setValeur(GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4(2), new WDChaineU("date_sortie"))
					                                                                                                                         );
					GWDPTrack_Cle.getInstance().getFEN_Tel_Fiche_Affichage_cle_controle().mWD_LIB_Heure_sortie_Valeur.setValeur(GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4(2), new WDChaineU("heure_sortie"))
					                                                                                                                           );
					GWDPTrack_Cle.getInstance().getFEN_Tel_Fiche_Affichage_cle_controle().mWD_LIB_Nom_complet.setValeur(GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4(2), new WDChaineU("nom_complet"))
					                                                                                                   );
					// The picture control gets the same prefix-plus-photo address that
					// ListeCleSorties builds for the zone.
					GWDPTrack_Cle.getInstance().getFEN_Tel_Fiche_Affichage_cle_controle().mWD_IMG_Image.setValeur(new WDChaineU("https://media.example/uploads/images/").opPlus(GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4(2), new WDChaineU("photo"))));
				}
			}
		}
		finally
		{
			// Closes the method bracket on every exit path, including exceptions from the database
			// calls.
			finExecMethodeClasse();
		}
	}

	//-----------------------------------
	// Destructeur de la classe
	//-----------------------------------
	protected void destructeur() 
	{ 
	}

	//-----------------------------------
	// Contexte de la classe
	//-----------------------------------
	public int getModeContexteHF()
	{
		return 1;
	}
}
