package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

//--------------------------------------
// Déclaration de la classe SessionAdmin
//--------------------------------------
class GWDCSessionAdmin extends GWDCDBConnect
{
	//--------------------------------------
	// Déclaration des membres de la classe
	//--------------------------------------
	public WDObjet mWD_IdSession = new WDEntier4();
	/**
	 * These fields hold the last session read. They are filled only when the session query returns
	 * a row.
	 */
	public WDObjet mWD_NomSession = new WDChaineU();
	public WDObjet mWD_MailSession = new WDChaineU();
	public WDObjet mWD_TypeSession = new WDChaineU();
	public WDObjet mWD_ReqSession = new WDChaineU();






	//-----------------------------------
	// Constructeur de la classe
	//-----------------------------------
	public GWDCSessionAdmin()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}


	// Demande une référence à l'ensemble de l'application
	public WDProjet getProjet()
	{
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
		if(pStrNom.equals("idsession"))
		{
			return mWD_IdSession;
		}
		if(pStrNom.equals("nomsession"))
		{
			return mWD_NomSession;
		}
		if(pStrNom.equals("mailsession"))
		{
			return mWD_MailSession;
		}
		if(pStrNom.equals("typesession"))
		{
			return mWD_TypeSession;
		}
		if(pStrNom.equals("reqsession"))
		{
			return mWD_ReqSession;
		}
		return super.getMembreByName( pStrNom);
	}

	//-----------------------------------
	// Accès à un membre de la classe à partir de son index.
	//-----------------------------------
	protected boolean getMembreByIndex( int pNumMembre , WDClasse.Membre membre)	
	{
		// Indexes 0 to 4 are this class's members. Members of the parent connection class follow
		// after them.
		switch(pNumMembre)
		{
		case 0:
			membre.m_refMembre = mWD_IdSession;
			membre.m_strNomMembre = "mWD_IdSession";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "IdSession";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return( true);
		case 1:
			membre.m_refMembre = mWD_NomSession;
			membre.m_strNomMembre = "mWD_NomSession";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "NomSession";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return( true);
		case 2:
			membre.m_refMembre = mWD_MailSession;
			membre.m_strNomMembre = "mWD_MailSession";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "MailSession";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return( true);
		case 3:
			membre.m_refMembre = mWD_TypeSession;
			membre.m_strNomMembre = "mWD_TypeSession";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "TypeSession";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return( true);
		case 4:
			membre.m_refMembre = mWD_ReqSession;
			membre.m_strNomMembre = "mWD_ReqSession";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "ReqSession";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return( true);
		}
		// Parent members are reached by subtracting this class's 5 members. For example, index 6
		// becomes parent index 1.
		return( super.getMembreByIndex( pNumMembre - 5 , membre));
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
		return( super.getProprieteByIndex( pNumPropriete + 0));
	}

	// Enregistre les informations propres à la classe
	public static void init()
	{
		initDeclarationClasse("SessionAdmin");


		finDeclarationClasse();
	}

	// Échappe une valeur avant de l'insérer entre quotes dans une requête SQL
	private static String sqlEchappe(WDObjet valeur)
	{
		// Doubles backslashes, then single quotes, so a\'b becomes a\\''b. The result is only
		// meant to be placed inside single quotes.
		return valeur.getString().replace("\\", "\\\\").replace("'", "''");
	}

	//--------------------------------------
	// Déclaration de la méthode membre SessionAdmin
	//--------------------------------------
	public void fWD_sessionAdmin()
	{

		initExecMethodeClasse("SessionAdmin");
		try
		{
			/* Code de la méthode SessionAdmin */
			mWD_ReqSession.setValeur(new WDChaineU("SELECT * FROM admin WHERE ID = '").opPlus(sqlEchappe(GWDCLoginAdmin.mWD_SessionID)).opPlus("'"));
			// The connection object is the member inherited from the parent connection class, not
			// the application-wide one used by the other classes.
			if ( mWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLExec(mWD_ReqSession, new WDEntier4(1)).getBoolean() )
			{
				mWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLGetNumRows(new WDEntier4(1));
				// Only the first matching row is used.
				if ( mWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLFetch(new WDEntier4(1)).getBoolean() )
				{
					// The ID column is read into an integer member, while the other columns go
					// into strings.
					mWD_IdSession.setValeur(mWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4(1), new WDChaineU("ID")));
					mWD_NomSession.setValeur(mWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4(1), new WDChaineU("NOM")));
					mWD_MailSession.setValeur(mWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4(1), new WDChaineU("MAIL")));
					mWD_TypeSession.setValeur(mWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4(1), new WDChaineU("TYPE")));
				} 
				else
				{
					// With no matching row the user is told to log in again, and the session
					// fields keep their previous values.
					WDAPIDialogue.info("Votre session n'existe pas, veuillez vous connecter");
				}
			}
		}
		finally
		{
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
