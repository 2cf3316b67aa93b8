package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

//--------------------------------------
// Déclaration de la classe RecupererDonneurOrdre
//--------------------------------------
class GWDCRecupererDonneurOrdre extends WDClasse
{
	//--------------------------------------
	// Déclaration des membres de la classe
	//--------------------------------------
	public WDObjet mWD_ExecRecup = new WDEntier4();






	//-----------------------------------
	// Constructeur de la classe
	//-----------------------------------
	public GWDCRecupererDonneurOrdre()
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
		// The name must already be lowercase to match.
		if(pStrNom.equals("execrecup"))
		{
			return mWD_ExecRecup;
		}
		return super.getMembreByName( pStrNom);
	}

	//-----------------------------------
	// Accès à un membre de la classe à partir de son index.
	//-----------------------------------
	protected boolean getMembreByIndex( int pNumMembre , WDClasse.Membre membre)	
	{
		// Index 0 is the only member declared here.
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
		}
		// Indexes past this class's single member are shifted down by 1 before the parent is
		// asked.
		return( super.getMembreByIndex( pNumMembre - 1 , membre));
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
		initDeclarationClasse("RecupererDonneurOrdre");


		finDeclarationClasse();
	}

	// Échappe une valeur avant de l'insérer entre quotes dans une requête SQL
	private static String sqlEchappe(WDObjet valeur)
	{
		// Doubles backslashes and then single quotes, so O'Neil becomes O''Neil. Only meant for
		// values placed inside single quotes.
		return valeur.getString().replace("\\", "\\\\").replace("'", "''");
	}

	//--------------------------------------
	// Déclaration de la méthode membre ListeDonneurOrdre
	//--------------------------------------
	public void fWD_listeDonneurOrdre(WDObjet par_sIdEntreprise, WDObjet par_sActif)
	{

		initExecMethodeClasse("ListeDonneurOrdre");
		try
		{
			// Déclaration des variables
			WDObjet wd_REQ_Donneur_Ordre=new WDChaineU();
			
			/* Code de la méthode ListeDonneurOrdre */
			wd_REQ_Donneur_Ordre.setValeur(new WDChaineU("SELECT id_donneur,id_entreprise,nom_complet,actif FROM donneur_ordre WHERE id_entreprise ='").opPlus(sqlEchappe(par_sIdEntreprise)).opPlus("'AND actif = '").opPlus(sqlEchappe(par_sActif)).opPlus("'"));
			// Channel 2 is used for Exec, Fetch and the column read alike.
			if ( GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLExec(wd_REQ_Donneur_Ordre, new WDEntier4(2)).getBoolean() )
			{
				// Each fetched row adds one entry. The combo is never cleared here, so calling
				// this twice adds every name again.
				while ( GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLFetch(new WDEntier4(2)).getBoolean() )
				{
					// Only the full name goes into the combo, so the donor id is not kept
					// alongside the entry.
					WDAPIListe.listeAjoute(GWDPTrack_Cle.getInstance().getFEN_Autre_Beneficiaire().mWD_DISP_SansNom1.mWD_COMBO_donneur_ordre, GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4(2), new WDChaineU("nom_complet")).getString());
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
