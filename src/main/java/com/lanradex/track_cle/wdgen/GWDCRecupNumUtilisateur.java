package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/*
 * Classe : GWDCRecupNumUtilisateur
 */
class GWDCRecupNumUtilisateur extends GWDCDBConnect
{
	// ** Declaration des proprietes des instances de la classe ** //
	public static       WDObjet mWD_Idp = new WDEntier4();
	/**
	 * mWD_Idp above is static, so every instance shares one value; this is why index 4 reports it
	 * as static.
	 */
	public        WDObjet mWD_Nomp = new WDChaineU();
	public        WDObjet mWD_Prixp = new WDChaineU();
	public        WDObjet mWD_Datep = new WDChaineU();
	public        WDObjet mWD_ImageProduit = new WDChaineU();

	// ** Constructeur de la classe ** //
	public GWDCRecupNumUtilisateur()
	{
		super();

		//initialisation des variables de la classe
		initExecConstructeurClasse();

		//finalisation de l'initialisation des variables de la classe
		finExecConstructeurClasse();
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
	

	// ** Liste des methodes de la classe ** //


	// Accesseurs
	@Override
	protected WDObjet getMembreByName(String vWD_nomMembre)
	{
		// Member names are matched in lowercase only; any other case falls through to the parent
		// lookup.
		if ((vWD_nomMembre).equals(("nomp")))
		{
			return mWD_Nomp;
		}

		if ((vWD_nomMembre).equals(("prixp")))
		{
			return mWD_Prixp;
		}

		if ((vWD_nomMembre).equals(("datep")))
		{
			return mWD_Datep;
		}

		if ((vWD_nomMembre).equals(("imageproduit")))
		{
			return mWD_ImageProduit;
		}

		if ((vWD_nomMembre).equals(("idp")))
		{
			return mWD_Idp;
		}

		return super.getMembreByName(vWD_nomMembre);
  }

	@Override
	protected boolean getMembreByIndex(int vIndice, WDClasse.Membre vResultat)
	{
		switch(vIndice)
		{
			case 0:
				vResultat.m_refMembre = mWD_Nomp;
				vResultat.m_strNomMembre = "mWD_Nomp";
				vResultat.m_bStatique = false;
				vResultat.m_strNomMembreWL = "Nomp";
				vResultat.m_bSerialisable = true;
				vResultat.m_strNomSerialisation = null;
				vResultat.m_strMapping = null;
				return true;
			case 1:
				vResultat.m_refMembre = mWD_Prixp;
				vResultat.m_strNomMembre = "mWD_Prixp";
				vResultat.m_bStatique = false;
				vResultat.m_strNomMembreWL = "Prixp";
				vResultat.m_bSerialisable = true;
				vResultat.m_strNomSerialisation = null;
				vResultat.m_strMapping = null;
				return true;
			case 2:
				vResultat.m_refMembre = mWD_Datep;
				vResultat.m_strNomMembre = "mWD_Datep";
				vResultat.m_bStatique = false;
				vResultat.m_strNomMembreWL = "Datep";
				vResultat.m_bSerialisable = true;
				vResultat.m_strNomSerialisation = null;
				vResultat.m_strMapping = null;
				return true;
			case 3:
				vResultat.m_refMembre = mWD_ImageProduit;
				vResultat.m_strNomMembre = "mWD_ImageProduit";
				vResultat.m_bStatique = false;
				vResultat.m_strNomMembreWL = "ImageProduit";
				vResultat.m_bSerialisable = true;
				vResultat.m_strNomSerialisation = null;
				vResultat.m_strMapping = null;
				return true;
			case 4:
				vResultat.m_refMembre = mWD_Idp;
				vResultat.m_strNomMembre = "mWD_Idp";
				vResultat.m_bStatique = true;
				vResultat.m_strNomMembreWL = "Idp";
				vResultat.m_bSerialisable = true;
				vResultat.m_strNomSerialisation = null;
				vResultat.m_strMapping = null;
				return true;
		}

		// This class owns indices 0 to 4, so higher indices are shifted down by five for the
		// parent; index 7 here becomes the parent's index 2.
		return super.getMembreByIndex(vIndice - 5, vResultat);
	}

	@Override
	protected WDPropriete getProprieteByName(String nomPropriete)
	{
		return super.getProprieteByName(nomPropriete);
  }

	@Override
	protected WDPropriete getProprieteByIndex(int indice)
	{
		// The class declares no properties of its own, so property indices pass through unchanged.
		return super.getProprieteByIndex(indice + 0);
  }


	// Destructeur
	@Override
	protected void destructeur()
	{
	}

	// Initialisation de la classe
	public static void init()
	{
		// ** Initialisation de la declaration de la classe ** //
		initDeclarationClasse("RecupNumUtilisateur");

		// Finalisation de la declaration de la classe
		finDeclarationClasse();
	}

	// ** Description des champs et methode de la classe ** //

	// Declaration de la methode : RecupNum
	public void fWD_recupNum(WDObjet vWD_nom )
	{
		// Initialisation des variables
		initExecMethodeClasse("RecupNum");

		// The finally block ends method execution even when a call inside throws.
		try
		{
			// recupere le numero mobile de l'utilisateur portant ce nom complet
			WDObjet vWD_req = new WDChaineU();

			// le nom est echappe avant d'etre insere dans la requete
			vWD_req.setValeur( new WDChaineU("SELECT * FROM utilisateur" +
				" where nom_complet = '" ).opPlus( vWD_nom.getString().replace( "\\", "\\\\" ).replace( "'", "\\'" ) ).opPlus( "'" ) );

			// Corps de la fonction

			if(mWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLExec(vWD_req, new WDEntier4( 1 )).getBoolean())
			{
				// The row count is fetched but its result is discarded.
				mWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLGetNumRows(new WDEntier4( 1 ));
				// If the query fails or no user has this full name, the global number is left
				// unchanged, so it still holds the value from an earlier call.
				if(mWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLFetch(new WDEntier4( 1 )).getBoolean())
				{
					// Only the first matching user's mobile1 is kept when several share the same
					// full name.
					GWDPTrack_Cle.vWD_gsNum_preneur_sorti.setValeur( mWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4( 1 ), new WDChaineU( "mobile1" )) );
					
				}
			}
		}
		finally
		{
			// Finalisation de la fonction (si besoin)
			finExecMethodeClasse();
		}

	}
	


	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}
// Fin de la classe : GWDCRecupNumUtilisateur
