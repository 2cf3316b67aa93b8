/*
 * Defines a class whose method scans a code with the device, looks up today's open checkout record
 * for that code through the project's shared database access object, and fills the return-scan
 * window with it. The scanned raw value goes into the window's code field; that field's escaped
 * text, today's date and state 1 build the query run on result slot 1. The first fetched row sets
 * two project globals and the window's borrower, time, date and photo fields. The row's enterprise
 * id, compared with two project globals, decides whether the detail controls are made visible or
 * an info dialog is shown. The accessors expose the single member m_sImageProduit by lowercase
 * name and by index 0.
 */
package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.api.WDAPICodeBarres;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.media.WDCodeBarres;

/*
 * Classe : GWDCQrCodeRetour
 */
class GWDCQrCodeRetour extends WDClasse
{
	// ** Declaration des proprietes des instances de la classe ** //
	public WDObjet mWD_m_sImageProduit = new WDChaineU();

	// ** Constructeur de la classe ** //
	public GWDCQrCodeRetour()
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
		// The same project singleton serves as both project and element set.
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
		// The name is compared exactly against the lowercase form, so a lookup such as
		// "m_sImageProduit" falls through to the parent.
		if ((vWD_nomMembre).equals(("m_simageproduit")))
		{
			return mWD_m_sImageProduit;
		}

		return super.getMembreByName(vWD_nomMembre);
  }

	@Override
	protected boolean getMembreByIndex(int vIndice, WDClasse.Membre vResultat)
	{
		switch(vIndice)
		{
			case 0:
				vResultat.m_refMembre = mWD_m_sImageProduit;
				vResultat.m_strNomMembre = "mWD_m_sImageProduit";
				vResultat.m_bStatique = false;
				vResultat.m_strNomMembreWL = "m_sImageProduit";
				vResultat.m_bSerialisable = true;
				vResultat.m_strNomSerialisation = null;
				vResultat.m_strMapping = null;
				return true;
		}

		// This class owns index 0 only, so later indexes shift down by one for the parent: index 3
		// becomes parent index 2.
		return super.getMembreByIndex(vIndice - 1, vResultat);
	}

	@Override
	protected WDPropriete getProprieteByName(String nomPropriete)
	{
		return super.getProprieteByName(nomPropriete);
  }

	@Override
	protected WDPropriete getProprieteByIndex(int indice)
	{
		// No properties are declared here, so indexes pass to the parent unchanged.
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
		initDeclarationClasse("QrCodeRetour");

		// Finalisation de la declaration de la classe
		finDeclarationClasse();
	}

	// ** Description des champs et methode de la classe ** //

	// Declaration de la methode : qrcodeRetour
	public void fWD_qrcodeRetour( )
	{
		// Initialisation des variables
		initExecMethodeClasse("qrcodeRetour");

		// The finally block runs finExecMethodeClasse even when a call throws, closing what
		// initExecMethodeClasse opened.
		try
		{
			// Variables de la fonction
			WDObjet vWD_codeBarres = new WDInstance( new WDCodeBarres() );

			// Corps de la fonction
			vWD_codeBarres.setValeur( WDAPICodeBarres.cbCapture( 23 ) );
			// The rest runs only when the capture reported no error; otherwise the method shows
			// nothing.
			if(WDObjet.ErreurDetectee.opEgal( false ))
			{
				WDObjet vWD_code = new WDChaineU();
				vWD_code.setValeur( vWD_codeBarres.getProp(EWDPropriete.PROP_VALEURBRUTE) );
				// The query below reads the code back from this window field, so the field must be
				// set first.
				GWDPTrack_Cle.getInstance().getFEN_ScannerRetour().mWD_SAI_GENCOD.setValeur( vWD_code );
				// Backslashes are doubled before quotes are escaped: O'Neil becomes O\'Neil. In
				// the other order the added backslash would be doubled to O\\'Neil, ending the
				// quoted string early. The date is year-month-day text, and the appended 1 yields
				// etat = '1'.
				WDObjet vWD_req = new WDChaineU();
				// le code scanne est echappe avant d'etre insere dans la requete
				vWD_req.setValeur( new WDChaineU("SELECT * FROM clef_controle" +
					" WHERE numcode = '" ).opPlus( GWDPTrack_Cle.getInstance().getFEN_ScannerRetour().mWD_SAI_GENCOD.getString().replace( "\\", "\\\\" ).replace( "'", "\\'" ) ).opPlus( "' AND date_sortie = '" ).opPlus( WDAPIDate.dateVersChaine( WDAPIDate.dateSys(), "AAAA-MM-JJ" ) ).opPlus( "' AND etat = '" ).opPlus( 1 ).opPlus( "'" ) );
				WDObjet vWD_resultat = new WDEntier4();
				// The exec result is stored as an integer and then compared with true.
				vWD_resultat.setValeur( GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLExec(vWD_req, new WDEntier4( 1 )) );
				if( vWD_resultat.opEgal( true ) )
				{
					GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLGetNumRows(new WDEntier4( 1 ));
					// Only the first matching row is read; any further rows are ignored.
					if(GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLFetch(new WDEntier4( 1 )).getBoolean())
					{
						// These globals are set before the enterprise check, so they hold this
						// record even when the check fails.
						GWDPTrack_Cle.vWD_gnId_controle.setValeur( GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4( 1 ), new WDChaineU( "id_controle" )) );
						GWDPTrack_Cle.vWD_gsNumcode.setValeur( GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4( 1 ), new WDChaineU( "numcode" )) );
						GWDPTrack_Cle.getInstance().getFEN_ScannerRetour().mWD_DISP_SansNom1.mWD_SAI_nom_preneur.setValeur( GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4( 1 ), new WDChaineU( "nom_preneur" )) );
						GWDPTrack_Cle.getInstance().getFEN_ScannerRetour().mWD_DISP_SansNom1.mWD_SAI_heure_sortie.setValeur( GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4( 1 ), new WDChaineU( "heure_sortie" )) );
						// The photo column is appended to a fixed base address to form the image
						// location.
						GWDPTrack_Cle.getInstance().getFEN_ScannerRetour().mWD_DISP_SansNom1.mWD_IMG_Photo.setValeur( new WDChaineU( "https://www.images.example/uploads/photos/" ).opPlus( GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4( 1 ), new WDChaineU( "photo" )) ) );
						// Today's date is shown in day/month/year form; it equals the stored date
						// because the query filtered on today.
						GWDPTrack_Cle.getInstance().getFEN_ScannerRetour().mWD_DISP_SansNom1.mWD_SAI_date_sortie.setValeur( WDAPIDate.dateVersChaine( WDAPIDate.dateSys(), "JJ/MM/AAAA" ) );
						WDObjet vWD_idEntreprise = new WDEntier4();
						vWD_idEntreprise.setValeur( GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitColParNom(new WDEntier4(1),new WDChaineU("id_entreprise")));
						
						// The record is accepted when its enterprise id equals either the current
						// enterprise global or the origin global; the non-short-circuit |
						// evaluates both comparisons.
						if( ((vWD_idEntreprise).opEgal( GWDPTrack_Cle.vWD_gnId_entreprise ) | (vWD_idEntreprise).opEgal( GWDPTrack_Cle.vWD_gnId_origine )) )
						{
							GWDPTrack_Cle.getInstance().getFEN_ScannerRetour().mWD_DISP_SansNom1.mWD_SAI_nom_preneur.setProp(EWDPropriete.PROP_VISIBLE, true);
							GWDPTrack_Cle.getInstance().getFEN_ScannerRetour().mWD_DISP_SansNom1.mWD_SAI_heure_sortie.setProp(EWDPropriete.PROP_VISIBLE, true);
							GWDPTrack_Cle.getInstance().getFEN_ScannerRetour().mWD_DISP_SansNom1.mWD_SAI_date_sortie.setProp(EWDPropriete.PROP_VISIBLE, true);
							GWDPTrack_Cle.getInstance().getFEN_ScannerRetour().mWD_DISP_SansNom1.mWD_IMG_Photo.setProp(EWDPropriete.PROP_VISIBLE, true);
							GWDPTrack_Cle.getInstance().getFEN_ScannerRetour().mWD_DISP_SansNom1.mWD_LIB_question.setProp(EWDPropriete.PROP_VISIBLE, true);
							GWDPTrack_Cle.getInstance().getFEN_ScannerRetour().mWD_DISP_SansNom1.mWD_SEL_user.setProp(EWDPropriete.PROP_VISIBLE, true);
						}
						else
						{
							WDAPIDialogue.info("Ce QrCode ne correspond pas à celui de votre entreprise.");
						}
					}
					else
					{
						// Reached when the query ran but returned no row for this code, today and
						// state 1.
						WDAPIDialogue.info("Aucune sortie de cette clé n'est en cours aujourd'hui.");
					}
				}
				else
				{
					// A failed query execution shows a toast rather than a dialog.
					WDAPIToast.toastAffiche("Ce QrCode ne correspond pas à celui de votre entreprise.");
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
// Fin de la classe : GWDCQrCodeRetour
