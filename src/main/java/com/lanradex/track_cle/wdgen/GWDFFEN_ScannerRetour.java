/*
 * Records the return of a key from one window. The scan button runs
 * GWDCQrCodeRetour.fWD_qrcodeRetour, and the selector SEL_user then asks whether the person
 * handing the key back is the borrower. Answer 1 sets the shared flag
 * GWDPTrack_Cle.vWD_gnVerif_autre_preneur to 0. Answer 2 sets it to 1 and shows the controls for a
 * second person's photo and name. Valider starts Update_retour_cle in a thread and opens the menu
 * window; that procedure reads the flag and sends an UPDATE on clef_controle, adding the other
 * person's name and encrypted photo when the flag is 1. State passes through static fields of
 * GWDPTrack_Cle, and controls are configured for one of two layouts.
 */
package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDBoutonRadio;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDSelecteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * initialiserObjet calls initialiserObjet on mWD_SAI_GENCOD, mWD_DISP_SansNom1 and
 * mWD_ACTB_ActionBar, so creerChamps must have created these three fields before it runs.
 */
public class GWDFFEN_ScannerRetour extends WDFenetre
{
	/**
	 * Built in creerChamps and attached with ajouterActionBar rather than ajouter, unlike the two
	 * other top-level controls.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Container for every visible control of the window, arranged in eight cells; both procedures
	 * and the selector handler reach their controls through this field.
	 */
	public GWDDISP_SansNom1 mWD_DISP_SansNom1;
	
	/**
	 * Activity wrapper that holds no window reference of its own; it asks the project singleton
	 * each time, so it returns whatever FEN_ScannerRetour instance GWDPTrack_Cle stores at that
	 * moment.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre() 
		{
			return GWDPTrack_Cle.getInstance().mWD_FEN_ScannerRetour;
		}
	}
	/**
	 * Entry field written only by fWD_decodeCodeBarre; it starts hidden.
	 */
	public GWDSAI_GENCOD mWD_SAI_GENCOD;
	/**
	 * Déclenchement de <i>Décode code barre</i> : recopie le contenu du code-barres dans SAI_GENCOD.
	 * @param poParamCodeBarre  <i>(WDCodeBarres)</i> 
	 */
	public void fWD_decodeCodeBarre(WDObjet poParamCodeBarre)
	{
		// Opens the local procedure frame; the finally block closes it on every path, including an
		// exception raised while the parameter is checked.
		initExecProcLocale("DécodeCodeBarre");
		try
		{
			// paramCodeBarre
			WDObjet paramCodeBarre = WDParametre.traiterParametreClasse(poParamCodeBarre, 1, false, WDCodeBarres.class, 111);
			
			// traiterParametreClasse checks the argument against WDCodeBarres, and the copy runs
			// only when no error was flagged, so a bad argument leaves SAI_GENCOD unchanged.
			if (WDObjet.ErreurDetectee.opEgal(false))
			{
				// Copies the barcode's content property, not the barcode object, into the field.
				mWD_SAI_GENCOD.setValeur(paramCodeBarre.getProp(EWDPropriete.PROP_CONTENU));
			}
		}
		finally 
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Déclenchement de <i>charger_cle_controle</i>
	 */
	public void fWD_charger_cle_controle()
	{
		// Opens and at once closes the procedure frame with no statement in between, so calling it
		// changes neither controls nor stored data.
		initExecProcLocale("charger_cle_controle");
		finExecProcLocale();
	}
	
	/**
	 * Déclenchement de <i>Update_retour_cle</i> : enregistre le retour de la clé dans la base.
	 */
	public void fWD_update_retour_cle()
	{
		// Builds a single UPDATE for the row whose id_controle equals
		// GWDPTrack_Cle.vWD_gnId_controle and runs it through the shared vWD_MonAcces object. Both
		// branches write the current time as HH:MM:SS, the current date and etat '2'. Only the
		// flag branch adds the other person's name and photo. The outcome is reported in an info
		// or error dialog, and nothing is returned to the caller.
		initExecProcLocale("Update_retour_cle");
		try
		{
			// On peut accéder à cette fenetre pour deux raisons
			// soit le préneur vient remettre la cle
			// soit le 2eme preneur vient retourner la cle
			
			if (GWDPTrack_Cle.vWD_gnVerif_autre_preneur.opEgal(1))
			{
				// Flag branch, taken when vWD_gnVerif_autre_preneur is 1. The photo key comes from
				// GWDCModificationCle.clePhoto(); if it is null the method returns before any
				// query is built, and the finally block still closes the frame.
				String sCle_photo = GWDCModificationCle.clePhoto();
				if (sCle_photo == null)
				{
					return;
				}
				// The photo is read back from IMG_Photo_autre_retourneur, not from the global
				// buffer filled by the photo button, and encoded in memory as JPEG at quality 30
				// without writing a file.
				WDObjet bufImage_autre_retourneur = new WDBuffer();
				bufImage_autre_retourneur.setValeur(WDAPIDessin.dSauveImageJPEG(mWD_DISP_SansNom1.mWD_IMG_Photo_autre_retourneur,"*EN MEMOIRE*", 30).getDonneeBinaire());
				// The JPEG buffer is encrypted with the photo key and held as a string so it can
				// be joined into the query text.
				WDObjet Image_retour_crypte = new WDChaineU();
				Image_retour_crypte.setValeur(WDAPICrypt.crypte(bufImage_autre_retourneur,sCle_photo));
				// Example: at 14:05:30, with name O'Brien and vWD_gnId_controle 17, the text
				// becomes UPDATE clef_controle SET heure_retour='14:05:30',date_retour=(dateSys
				// value),etat='2',nom_autre_retourneur='O''Brien',photo_autre_retourneur=(encrypted
				// text) WHERE id_controle='17'. Backslashes are doubled before quotes are doubled,
				// so a backslash in the name is written as a pair rather than standing directly
				// before a quote.
				WDObjet MaRequete = new WDChaineU();
				// Le nom saisi est échappé avant d'être inséré dans la requête
				MaRequete.setValeur(new WDChaineU("UPDATE clef_controle SET heure_retour='").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(), "HH:MM:SS")).opPlus("',date_retour='").opPlus(WDAPIDate.dateSys()).opPlus("',etat='").opPlus(2).opPlus("',nom_autre_retourneur='").opPlus(mWD_DISP_SansNom1.mWD_SAI_Autre_user_retourne.getString().replace("\\", "\\\\").replace("'", "''")).opPlus("',photo_autre_retourneur='").opPlus(Image_retour_crypte.getString().replace("\\", "\\\\").replace("'", "''")).opPlus("' WHERE id_controle='").opPlus(GWDPTrack_Cle.vWD_gnId_controle).opPlus("'"));
				
				// Envoi des donnée à mysql
				if (GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLExec(MaRequete,new WDEntier4(1)).getBoolean())
				{
					// Success is read from the boolean result of fWD_mySQLExec; on false, the
					// error text is taken from the same shared access object.
					WDAPIDialogue.info("Données mises à jour avec succès !");
				}
				else
				{
					// The error dialog shows the connection's own message, so what the operator
					// sees depends on the server's reply.
					WDAPIDialogue.erreur(GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLGetErrorMessage().getString());
				}
			}
			else
			{
				// Borrower branch, taken for any flag value other than 1, including the value the
				// flag holds before the selector is used. It builds the same statement without the
				// name and photo columns, so those columns keep their stored values.
				WDObjet MaRequete = new WDChaineU();
				// Example: at 14:05:30 with vWD_gnId_controle 17 this yields UPDATE clef_controle
				// SET heure_retour='14:05:30',date_retour=(dateSys value),etat='2' WHERE
				// id_controle='17'.
				MaRequete.setValeur(new WDChaineU("UPDATE clef_controle SET heure_retour='").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(), "HH:MM:SS")).opPlus("',date_retour='").opPlus(WDAPIDate.dateSys()).opPlus("',etat='").opPlus(2).opPlus("' WHERE id_controle='").opPlus(GWDPTrack_Cle.vWD_gnId_controle).opPlus("'"));
				
				// Envoi des donnée à mysql
				if (GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLExec(MaRequete,new WDEntier4(1)).getBoolean())
				{
					WDAPIDialogue.info("Données mises à jour avec succès !");
				}
				else
				{
					WDAPIDialogue.erreur(GWDPTrack_Cle.vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLGetErrorMessage().getString());
				}
			}
		}
		finally 
		{
			// Runs after either branch, after the early return on a null photo key, and when the
			// query call throws.
			finExecProcLocale();
		}
	}
	

	@Override
	public void declarerGlobale(WDObjet[] poParametre)	
	{
		// The window declares zero expected parameters, and the null check below has an empty
		// body, so arguments passed when the window is opened are not read here.
		super.declarerGlobale(poParametre,0,0);
		if (poParametre != null)
		{ 
		}
	}

	@Override
	public void init()
	{
		super.init();
		// Replaces the selector's initial value "1" with -1, which matches neither value its
		// options return ("1" or "2"). Valider starts hidden and is shown only by the selector's
		// modification handler, so it stays hidden until an option is picked.
		mWD_DISP_SansNom1.mWD_SEL_user.setValeur(-1);
	}

	@Override
	protected void creerChamps() 
	{
		// Only the three top-level controls are created here; the controls inside DISP_SansNom1
		// come from that class's field initialisers when it is constructed.
		mWD_SAI_GENCOD = new GWDSAI_GENCOD();
		mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		// Registers layout 0 and layout 1; their second and third arguments equal the sizes
		// appliquerAgencement sets for the same index (320 by 975 and 568 by 1010).
		declarerAgencement(0,320,975,320,568,160,0);
		declarerAgencement(0,568,1010,320,568,160,1);
		// Fixed identity values passed to the framework; the name set just after is the window
		// name used in the thread call "FEN_ScannerRetour.Update_retour_cle".
		super.setQuid(2482873727145550486L);
		super.setChecksum("599243535");
		super.setNom("FEN_ScannerRetour");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		setAgencementEnEdition(0);
		// Applies the current layout to the window; child controls that override
		// appliquerAgencement call it again with getIndexAgencement(), so they follow the same
		// index.
		appliquerAgencement(getIndexAgencement());
		super.setTitre(" Retour de la clé");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("C:\\Mes Projets Mobile\\Track Cle\\fond bleu nuit.jpg", 1, 0, 1);
		super.setCouleurTexteAutomatique(6841183);
		super.setCouleurBarreSysteme(-16777215);
		// activerEcoute is overridden empty below, so the window registers no listener of its own;
		// clicks and changes are handled by the child controls.
		activerEcoute();
		
		// Each child is initialised before it is added; the action bar is attached last through
		// its own method, and terminerInitialisation ends setup once all three are in place.
		mWD_SAI_GENCOD.initialiserObjet();
		super.ajouter("SAI_GENCOD",mWD_SAI_GENCOD);
		mWD_DISP_SansNom1.initialiserObjet();
		super.ajouter("DISP_SansNom1",mWD_DISP_SansNom1);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);	
		super.terminerInitialisation();		
	}
	
	@Override
	public void appliquerAgencement(int piIndiceAgencement)
	{
		// Example: index 1 sets the initial size to 568 by 1010; an index other than 0 or 1
		// matches no case and keeps only what the base method did.
		super.appliquerAgencement(piIndiceAgencement);
		switch (piIndiceAgencement)
		{
			case 0 :
				setTailleInitiale(320,975);
			break;
			case 1 :
				setTailleInitiale(568,1010);
			break;
		}
	}
	
	@Override
	public WDProjet getProjet()
	{
		// The project and the element set are both the GWDPTrack_Cle singleton, the same object
		// whose static fields carry the flag, the record id and the image state.
		return GWDPTrack_Cle.getInstance();
	}
	
	@Override 
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPTrack_Cle.getInstance();
	}
	
	/**
	 * Empty override: the window itself listens to no events.
	 */
	@Override
	public void activerEcoute()
	{
	}
	
	/**
	 * Entry field that only the barcode procedure writes. It starts hidden, and it is placed at x
	 * 356 in layout 0 and at x 581 in layout 1, past the window widths of 320 and 568.
	 */
	class GWDSAI_GENCOD extends WDChampSaisieSimple
	{	
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Each control is tied to this window through getWDFenetreThis before its own
			// properties are set.
			super.setFenetre(GWDFFEN_ScannerRetour.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 3, 7, 58);
			super.setQuid(2482873727145681558L);
			super.setChecksum("589305510");
			super.setNom("SAI_GENCOD");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Layout-dependent position and size are applied before the initial value and the
			// styles are set.
			appliquerAgencement(GWDFFEN_ScannerRetour.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			// Hidden from the start.
			super.setVisibleInitial(false);
			super.setAltitude(1);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, -1, -1, -1, 10.0, 10.0, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(27, 14737632, 6316128, 16777215, 10.0, 10.0, 1, 1));
			super.setStyleSaisie(4732673, creerPolice_GEN("Roboto", -12.0, 1));
			super.setStyleTexteIndication(9143936, creerPolice_GEN("Roboto", -8.0, 0), 0);
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 16024898, 7603456, -1, 4.0, 4.0, 1, 1), 6841183, "", 1);
			activerEcoute();
			
			super.terminerInitialisation();		
		}
		
		@Override
		public void appliquerAgencement(int piIndiceAgencement)
		{
			super.appliquerAgencement(piIndiceAgencement);
				// Only indexes 0 and 1 set a position and size; any other index keeps the base
				// values.
				switch (piIndiceAgencement)
				{
					case 0 :
						setPositionInitiale(356,-69);
						setTailleInitiale(10,64);
					break;
					case 1 :
						setPositionInitiale(581,54);
						setTailleInitiale(63,64);
					break;
				}
		}	
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Container whose initialiserSousObjets adds Cell1 to Cell8 in order. That order fixes the
	 * arrangement: scan button, exit time and date, borrower name, borrower photo, question,
	 * selector, other-person controls, and Valider.
	 */
	class GWDDISP_SansNom1 extends WDChampDisposition
	{
		@Override
		public void initialiserSousObjets()
		{
			// Each cell's initialiserObjet is called before ajouterCellule, so every cell is
			// configured and filled with its controls before it is added to the container.
			super.initialiserSousObjets();
			
			mWD_DISP_SansNom1_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell1);
			
			mWD_DISP_SansNom1_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell2);
			
			mWD_DISP_SansNom1_Cell3.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell3);
			
			mWD_DISP_SansNom1_Cell4.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell4);
			
			mWD_DISP_SansNom1_Cell5.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell5);
			
			mWD_DISP_SansNom1_Cell6.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell6);
			
			mWD_DISP_SansNom1_Cell7.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell7);
			
			mWD_DISP_SansNom1_Cell8.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell8);
		}
		
		/**
		 * Every control below is created when DISP_SansNom1 is constructed; the cells only
		 * initialise and attach them, so a new control needs both a field here and a line in its
		 * cell's initialiserSousObjets.
		 */
		public GWDBTN_Lire_qrcode mWD_BTN_Lire_qrcode = new GWDBTN_Lire_qrcode();
		
		public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1 = new GWDDISP_SansNom1_Cell1();	
		public GWDSAI_heure_sortie mWD_SAI_heure_sortie = new GWDSAI_heure_sortie();
		public GWDSAI_date_sortie mWD_SAI_date_sortie = new GWDSAI_date_sortie();	
		
		public GWDDISP_SansNom1_Cell2 mWD_DISP_SansNom1_Cell2 = new GWDDISP_SansNom1_Cell2();	
		public GWDSAI_nom_preneur mWD_SAI_nom_preneur = new GWDSAI_nom_preneur();
		
		public GWDDISP_SansNom1_Cell3 mWD_DISP_SansNom1_Cell3 = new GWDDISP_SansNom1_Cell3();	
		/**
		 * IMG_Photo is declared beside Cell3 but attached by Cell4, and LIB_question, declared
		 * beside Cell4, is attached by Cell5; placement follows the cell classes, not the order of
		 * the fields.
		 */
		public GWDIMG_Photo mWD_IMG_Photo = new GWDIMG_Photo();
		
		public GWDDISP_SansNom1_Cell4 mWD_DISP_SansNom1_Cell4 = new GWDDISP_SansNom1_Cell4();	
		public GWDLIB_question mWD_LIB_question = new GWDLIB_question();
		
		public GWDDISP_SansNom1_Cell5 mWD_DISP_SansNom1_Cell5 = new GWDDISP_SansNom1_Cell5();	
		public GWDSEL_user mWD_SEL_user = new GWDSEL_user();
		
		public GWDDISP_SansNom1_Cell6 mWD_DISP_SansNom1_Cell6 = new GWDDISP_SansNom1_Cell6();	
		public GWDBTN_Photo1 mWD_BTN_Photo1 = new GWDBTN_Photo1();
		public GWDLIB_SansNom2 mWD_LIB_SansNom2 = new GWDLIB_SansNom2();
		public GWDIMG_Photo_autre_retourneur mWD_IMG_Photo_autre_retourneur = new GWDIMG_Photo_autre_retourneur();
		public GWDSAI_Autre_user_retourne mWD_SAI_Autre_user_retourne = new GWDSAI_Autre_user_retourne();
		
		public GWDDISP_SansNom1_Cell7 mWD_DISP_SansNom1_Cell7 = new GWDDISP_SansNom1_Cell7();	
		public GWDBTN_Valider mWD_BTN_Valider = new GWDBTN_Valider();
		
		public GWDDISP_SansNom1_Cell8 mWD_DISP_SansNom1_Cell8 = new GWDDISP_SansNom1_Cell8();	
		/**
		 * Sets the container's own properties first, then initialiserSousObjets builds the eight
		 * cells, and terminerInitialisation runs only after all cells are in.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ScannerRetour.this.getWDFenetreThis());
			super.setQuid(2520383244259022115L);
			super.setChecksum("652404936");
			super.setNom("DISP_SansNom1");
			super.setType(126);
			super.setBulle("");
			super.setNote("", "");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(6,14);
			appliquerAgencement(GWDFFEN_ScannerRetour.this.getIndexAgencement());
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(2);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setTauxParallaxe(0, 0);
			super.setParamDisposition(1, 0, 3, 6, false);
			super.setIndiceCelluleAncree(0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			
			initialiserSousObjets();
			
			super.terminerInitialisation();		
		}
		
		@Override
		public void appliquerAgencement(int piIndiceAgencement)
		{
			// The base method runs first; then only the container's initial size changes with the
			// layout, 308 by 953 for index 0 and 556 by 988 for index 1.
			super.appliquerAgencement(piIndiceAgencement);
				switch (piIndiceAgencement)
				{
					case 0 :
						setTailleInitiale(308,953);
					break;
					case 1 :
						setTailleInitiale(556,988);
					break;
				}
		}	
		
		@Override
		public void activerEcoute()
		{
		}
		
		/**
		 * Holds the scan button. Like the other cells, its initialiserObjet sets the cell size and
		 * calls initialiserSousObjets before terminerInitialisation.
		 */
		class GWDDISP_SansNom1_Cell1 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_BTN_Lire_qrcode.initialiserObjet();
				super.ajouterChamp(mWD_BTN_Lire_qrcode);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(308,73);
				super.setVisibleInitial(true);
				super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();		
			}
		}//fin Cellule
		
		/**
		 * Scan button; its click handler is the only place in this window that starts the QR-code
		 * return routine.
		 */
		class GWDBTN_Lire_qrcode extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ScannerRetour.this.getWDFenetreThis());
				super.setQuid(2482873727145616022L);
				super.setChecksum("589240886");
				super.setNom("BTN_Lire_qrcode");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("Scanner le Qr code pour le retour de la clé");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				appliquerAgencement(GWDFFEN_ScannerRetour.this.getIndexAgencement());
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0,0);
				super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(true);
				super.setImage("", 0, 2, 1, null, null, null);
				super.setStyleLibelleRepos(4732673, creerPolice_GEN("Roboto Light", -11.0, 0), 0, 16777215);
				super.setStyleLibelleSurvol(4732673, creerPolice_GEN("Roboto Light", -11.0, 0), 0, 16777215);
				super.setStyleLibelleEnfonce(4732673, creerPolice_GEN("Roboto Light", -11.0, 0), 0, 16777215);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 15854394, 10.0, 10.0, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 15854394, 10.0, 10.0, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 15854394, 10.0, 10.0, 1, 1));
				super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
				super.setImageFond("", 1, 0, 1, 1);
				activerEcoute();
				
				super.terminerInitialisation();		
			}
			
			@Override
			public void appliquerAgencement(int piIndiceAgencement)
			{
				super.appliquerAgencement(piIndiceAgencement);
					switch (piIndiceAgencement)
					{
						case 0 :
							setPositionInitiale(18,0);
							setTailleInitiale(273,64);
						break;
						case 1 :
							setPositionInitiale(18,0);
							setTailleInitiale(521,64);
						break;
					}
			}	
			
			@Override
			public void activerEcoute()
			{
				// Registering the click listener enables clicSurBoutonGauche below; controls whose
				// activerEcoute is empty here have no click code.
				super.activerEcouteurClic();
			}
			
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Each click creates a new GWDCQrCodeRetour and calls fWD_qrcodeRetour at once;
				// nothing from this window is passed in, and the result is not used.
				new WDInstance(new GWDCQrCodeRetour()).checkType(GWDCQrCodeRetour.class).fWD_qrcodeRetour();
			}
		}
		/**
		 * Despite its SAI prefix this is a WDLibelle label. It starts hidden and keeps one fixed
		 * position, since it does not override appliquerAgencement.
		 */
		class GWDSAI_heure_sortie extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ScannerRetour.this.getWDFenetreThis());
				super.setQuid(2520374387997564516L);
				super.setChecksum("613453539");
				super.setNom("SAI_heure_sortie");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(19,9);
				super.setTailleInitiale(126,42);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-251658240, -1, creerPolice_GEN("Roboto", -11.0, 1), 3, 0, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				
				super.terminerInitialisation();		
			}
			
			@Override
			public void activerEcoute()
			{
			}
		}
		/**
		 * Label placed at x 163 beside the time label at x 19, both 126 wide, and both attached by
		 * Cell2; it starts hidden.
		 */
		class GWDSAI_date_sortie extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ScannerRetour.this.getWDFenetreThis());
				super.setQuid(2596077275493702656L);
				super.setChecksum("726351839");
				super.setNom("SAI_date_sortie");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(163,9);
				super.setTailleInitiale(126,42);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(2);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-251658240, -1, creerPolice_GEN("Roboto", -11.0, 1), 3, 0, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				
				super.terminerInitialisation();		
			}
			
			@Override
			public void activerEcoute()
			{
			}
		}
		
		class GWDDISP_SansNom1_Cell2 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_SAI_heure_sortie.initialiserObjet();
				super.ajouterChamp(mWD_SAI_heure_sortie);
				
				mWD_SAI_date_sortie.initialiserObjet();
				super.ajouterChamp(mWD_SAI_date_sortie);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(308,62);
				super.setVisibleInitial(true);
				super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();		
			}
		}//fin Cellule
		
		/**
		 * Label for the borrower's name, alone in Cell3; it starts hidden and has a fixed
		 * position.
		 */
		class GWDSAI_nom_preneur extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ScannerRetour.this.getWDFenetreThis());
				super.setQuid(2520374632812133487L);
				super.setChecksum("614886695");
				super.setNom("SAI_nom_preneur");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(25,3);
				super.setTailleInitiale(266,40);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-251658240, -1, creerPolice_GEN("Roboto", -11.0, 0), 3, 0, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				
				super.terminerInitialisation();		
			}
			
			@Override
			public void activerEcoute()
			{
			}
		}
		
		class GWDDISP_SansNom1_Cell3 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_SAI_nom_preneur.initialiserObjet();
				super.ajouterChamp(mWD_SAI_nom_preneur);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(308,43);
				super.setVisibleInitial(true);
				super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();		
			}
		}//fin Cellule
		
		/**
		 * Borrower photo, bound with setLiaisonFichier to the photo item of chretien. It starts
		 * hidden, and both layouts give it the same position, 93,43.
		 */
		class GWDIMG_Photo extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ScannerRetour.this.getWDFenetreThis());
				super.setQuid(2485561891407538559L);
				super.setChecksum("655799582");
				super.setNom("IMG_Photo");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("photo");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				appliquerAgencement(GWDFFEN_ScannerRetour.this.getIndexAgencement());
				super.setTailleInitiale(122,130);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setLiaisonFichier("chretien", "photo");
				super.setTailleMin(0,0);
				super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				super.setTransparence(1);
				super.setParamImage(10, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(true);
				super.setOrientationExif(true);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, -251658240, -234881024, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				
				super.terminerInitialisation();		
			}
			
			@Override
			public void appliquerAgencement(int piIndiceAgencement)
			{
				super.appliquerAgencement(piIndiceAgencement);
					switch (piIndiceAgencement)
					{
						case 0 :
							setPositionInitiale(93,43);
						break;
						case 1 :
							setPositionInitiale(93,43);
						break;
					}
			}	
			
			@Override
			public void activerEcoute()
			{
			}
		}
		
		/**
		 * Question text shown above the selector in Cell5; it starts hidden.
		 */
		class GWDLIB_question extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ScannerRetour.this.getWDFenetreThis());
				super.setQuid(2520375380140090431L);
				super.setChecksum("618534309");
				super.setNom("LIB_question");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Est ce celui qui à pris la clé, qui est devant vous ?");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(6,0);
				super.setTailleInitiale(296,55);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-234881024, -1, creerPolice_GEN("Roboto", -8.0, 0), 3, 0, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				
				super.terminerInitialisation();		
			}
			
			@Override
			public void activerEcoute()
			{
			}
		}
		
		class GWDDISP_SansNom1_Cell4 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_IMG_Photo.initialiserObjet();
				super.ajouterChamp(mWD_IMG_Photo);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(308,217);
				super.setVisibleInitial(true);
				super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();		
			}
		}//fin Cellule
		
		/**
		 * Two-option selector whose modification handler sets the shared flag read by
		 * Update_retour_cle and switches which controls are shown.
		 */
		class GWDSEL_user extends WDSelecteur
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// Option 0 is added before option 1, and positionnerOptions then lays them out in
				// that order.
				super.ajouterOption(mWD_SEL_user_Option_0);
				super.ajouterOption(mWD_SEL_user_Option_1);
				positionnerOptions();
			}
			
			public GWDSEL_user_Option_0 mWD_SEL_user_Option_0 = new GWDSEL_user_Option_0();
			public GWDSEL_user_Option_1 mWD_SEL_user_Option_1 = new GWDSEL_user_Option_1();
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ScannerRetour.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 257, 79);
				super.setQuid(2520375229815872000L);
				super.setChecksum("618172571");
				super.setNom("SEL_user");
				super.setType(6);
				super.setBulle("");
				super.setLibelle("Sélecteur");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(26,3);
				super.setTailleInitiale(257,79);
				// The initial value "1" does not last, because the window's init sets the selector
				// to -1.
				super.setValeurInitiale("1");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setPersistant(false);
				super.setParamOptions(false, 1, true, true, false);
				super.setValeurRenvoyeeParProgrammation(true);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2500134, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1));
				super.setImageCoche("C:\\Mes Projets Mobile\\Track Cle\\Gabarits\\WM\\250 Phoenix\\Phoenix_Radio@dpi1x.png?E12_8O", 1);
				activerEcoute();
				
				initialiserSousObjets();
				
				super.terminerInitialisation();		
			}
			
			@Override
			public void activerEcoute()
			{
				// Registers the modification listener that makes the framework call modification
				// below.
				super.activerEcouteurModification();
			}
			
			@Override
			public void modification()
			{
				// The base handling runs first; the selected value is then compared with opEgal
				// against the option values 1 and 2, and any other value leaves the flag and all
				// visibility unchanged.
				super.modification();
				// 1 : c'est bien le preneur qui rend la clé
				if (this.opEgal(1))
				{
					// Value 1: the flag becomes 0, so Update_retour_cle takes its short branch.
					// The four other-person controls are hidden, which undoes an earlier choice of
					// 2, and Valider is shown.
					GWDPTrack_Cle.vWD_gnVerif_autre_preneur.setValeur(0);
					
					mWD_DISP_SansNom1.mWD_IMG_Photo_autre_retourneur.setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_DISP_SansNom1.mWD_BTN_Photo1.setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_DISP_SansNom1.mWD_SAI_Autre_user_retourne.setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_DISP_SansNom1.mWD_LIB_SansNom2.setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_DISP_SansNom1.mWD_BTN_Valider.setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				
				// 2 : une autre personne rend la clé
				if (this.opEgal(2))
				{
					// Value 2: the flag becomes 1, so Update_retour_cle writes the name and the
					// encrypted photo. The photo button, its caption, the photo and the name field
					// are shown so they can be filled in before Valider is pressed.
					GWDPTrack_Cle.vWD_gnVerif_autre_preneur.setValeur(1);
					
					mWD_DISP_SansNom1.mWD_IMG_Photo_autre_retourneur.setProp(EWDPropriete.PROP_VISIBLE, true);
					mWD_DISP_SansNom1.mWD_BTN_Photo1.setProp(EWDPropriete.PROP_VISIBLE, true);
					mWD_DISP_SansNom1.mWD_SAI_Autre_user_retourne.setProp(EWDPropriete.PROP_VISIBLE, true);
					mWD_DISP_SansNom1.mWD_LIB_SansNom2.setProp(EWDPropriete.PROP_VISIBLE, true);
					mWD_DISP_SansNom1.mWD_BTN_Valider.setProp(EWDPropriete.PROP_VISIBLE, true);
				}
			}
			
			/**
			 * Returns "1", the value modification treats as the borrower bringing the key back.
			 */
			class GWDSEL_user_Option_0 extends WDBoutonRadio
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle("Oui c'est bien lui");
					super.setHauteurOption(0);
					super.setValeurRenvoyee(new WDChaineU("1"));
					super.setStyleLibelleOption(-251658240, GWDSEL_user.this.creerPolice_GEN("Roboto", -8.0, 0));
					super.terminerInitialisation();		
				}
			}
			/**
			 * Returns "2", the value modification treats as another person bringing the key back.
			 */
			class GWDSEL_user_Option_1 extends WDBoutonRadio
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle("Non ce n'est pas lui");
					super.setHauteurOption(0);
					super.setValeurRenvoyee(new WDChaineU("2"));
					super.setStyleLibelleOption(-251658240, GWDSEL_user.this.creerPolice_GEN("Roboto", -8.0, 0));
					super.terminerInitialisation();		
				}
			}
		}
		
		/**
		 * Holds the question label.
		 */
		class GWDDISP_SansNom1_Cell5 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_question.initialiserObjet();
				super.ajouterChamp(mWD_LIB_question);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(308,55);
				super.setVisibleInitial(true);
				super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();		
			}
		}//fin Cellule
		
		/**
		 * Holds the selector.
		 */
		class GWDDISP_SansNom1_Cell6 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_SEL_user.initialiserObjet();
				super.ajouterChamp(mWD_SEL_user);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(308,79);
				super.setVisibleInitial(true);
				super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();		
			}
		}//fin Cellule
		/**
		 * Camera button for the other person; it starts hidden and is shown only when the selector
		 * value is 2.
		 */
		class GWDBTN_Photo1 extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ScannerRetour.this.getWDFenetreThis());
				super.setQuid(2520377669362911041L);
				super.setChecksum("623787140");
				super.setNom("BTN_Photo1");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				appliquerAgencement(GWDFFEN_ScannerRetour.this.getIndexAgencement());
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(5);
				super.setTailleMin(0,0);
				super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial(12,1000,1000,500,0,0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(true);
				super.setImage("C:\\Mes Projets Mobile\\Track Cle\\photo.png?E5", 0, 2, 5, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, -1, -1, 2.0, 2.0, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, -1, -1, 2.0, 2.0, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, -1, -1, 2.0, 2.0, 1, 1));
				super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
				super.setImageFond("", 1, 0, 1, 1);
				activerEcoute();
				
				super.terminerInitialisation();		
			}
			
			@Override
			public void appliquerAgencement(int piIndiceAgencement)
			{
				super.appliquerAgencement(piIndiceAgencement);
					switch (piIndiceAgencement)
					{
						case 0 :
							setPositionInitiale(207,22);
							setTailleInitiale(84,89);
						break;
						case 1 :
							setPositionInitiale(207,22);
							setTailleInitiale(129,89);
						break;
					}
			}	
			
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
			
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				//Capture d'image
				GWDPTrack_Cle.vWD_sFichierImage.setValeur(WDAPICamera.photoLanceAppli());
				// The camera result is stored in the shared vWD_sFichierImage. When it is empty,
				// nothing below runs, so the displayed photo and the other image globals keep
				// their previous values.
				if (GWDPTrack_Cle.vWD_sFichierImage.opDiff(""))
				{
					// The captured file is loaded into the shared image, resized to 2083 by 2119,
					// and saved in memory as JPEG at quality 30. That buffer is what
					// IMG_Photo_autre_retourneur shows, and Update_retour_cle later re-encodes the
					// image from that control.
					GWDPTrack_Cle.vWD_gImage.setValeur(GWDPTrack_Cle.vWD_sFichierImage);
					WDAPIDessin.dRedimensionne(GWDPTrack_Cle.vWD_gImage,2083,2119);
					GWDPTrack_Cle.vWD_gbufAvatar.setValeur(WDAPIDessin.dSauveImageJPEG(GWDPTrack_Cle.vWD_gImage,"*EN MEMOIRE*", 30).getDonneeBinaire());
					// vWD_gImage_enreg receives the image after resizing, so it matches the
					// displayed photo rather than the raw capture.
					GWDPTrack_Cle.vWD_gImage_enreg.setValeur(GWDPTrack_Cle.vWD_gImage);
					mWD_DISP_SansNom1.mWD_IMG_Photo_autre_retourneur.setValeur(GWDPTrack_Cle.vWD_gbufAvatar);
					// ici on forcera le format de fichier en fin de capture
					GWDPTrack_Cle.vWD_gsExt.setValeur("jpg");
				}
			}
		}
		/**
		 * Caption next to the camera button; it starts hidden and has the same position in both
		 * layouts.
		 */
		class GWDLIB_SansNom2 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ScannerRetour.this.getWDFenetreThis());
				super.setQuid(2520377669363042128L);
				super.setChecksum("623917771");
				super.setNom("LIB_SansNom2");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Prendre la photo de celui qui a retourné la clé");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				appliquerAgencement(GWDFFEN_ScannerRetour.this.getIndexAgencement());
				super.setTailleInitiale(109,109);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(2);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(15854394, -1, creerPolice_GEN("Roboto", -8.0, 0), 3, 0, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				
				super.terminerInitialisation();		
			}
			
			@Override
			public void appliquerAgencement(int piIndiceAgencement)
			{
				super.appliquerAgencement(piIndiceAgencement);
					switch (piIndiceAgencement)
					{
						case 0 :
							setPositionInitiale(195,88);
						break;
						case 1 :
							setPositionInitiale(195,88);
						break;
					}
			}	
			
			@Override
			public void activerEcoute()
			{
			}
		}
		/**
		 * Photo of the other person. Its content is what Update_retour_cle encodes, encrypts and
		 * stores as photo_autre_retourneur; it is bound to the same file item as IMG_Photo and
		 * starts hidden.
		 */
		class GWDIMG_Photo_autre_retourneur extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ScannerRetour.this.getWDFenetreThis());
				super.setQuid(2520377669362648865L);
				super.setChecksum("623526788");
				super.setNom("IMG_Photo_autre_retourneur");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("photo");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(6,8);
				super.setTailleInitiale(183,219);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setLiaisonFichier("chretien", "photo");
				super.setTailleMin(0,0);
				super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(3);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				super.setTransparence(1);
				super.setParamImage(8, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(true);
				super.setOrientationExif(true);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, -251658240, -234881024, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				
				super.terminerInitialisation();		
			}
			
			@Override
			public void activerEcoute()
			{
			}
		}
		/**
		 * Name entry for the other person. Its text, with backslashes and single quotes doubled,
		 * is written to nom_autre_retourneur; it starts hidden and is second in tab order.
		 */
		class GWDSAI_Autre_user_retourne extends WDChampSaisieSimple
		{	
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ScannerRetour.this.getWDFenetreThis());
				super.setRectLibelle(0, 0, 304, 22);
				super.setRectCompPrincipal(3, 22, 298, 57);
				super.setQuid(2520377781034052426L);
				super.setChecksum("625777943");
				super.setNom("SAI_Autre_user_retourne");
				super.setType(20001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(2,229);
				super.setTailleInitiale(304,82);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setTailleMin(0,0);
				super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(4);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setIndication("Saisir le nom de celui qui a retourné la clé");
				super.setNumTab(2);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setParamBtnActionClavier(0, "");
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0, 0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8.0, 0), 0, 0, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 14736602, 6315098, -1, 15.0, 15.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(27, 14737632, 6316128, 16777215, 15.0, 15.0, 1, 1));
				super.setStyleSaisie(0, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStyleTexteIndication(9143936, creerPolice_GEN("Roboto", -8.0, 0), 0);
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 16024898, 7603456, -1, 4.0, 4.0, 1, 1), 6841183, "", 1);
				activerEcoute();
				
				super.terminerInitialisation();		
			}
			
			@Override
			public void activerEcoute()
			{
			}
		}
		
		/**
		 * Groups the four controls that the selector shows or hides together, and sets the tallest
		 * cell size, 308 by 309.
		 */
		class GWDDISP_SansNom1_Cell7 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_BTN_Photo1.initialiserObjet();
				super.ajouterChamp(mWD_BTN_Photo1);
				
				mWD_LIB_SansNom2.initialiserObjet();
				super.ajouterChamp(mWD_LIB_SansNom2);
				
				mWD_IMG_Photo_autre_retourneur.initialiserObjet();
				super.ajouterChamp(mWD_IMG_Photo_autre_retourneur);
				
				mWD_SAI_Autre_user_retourne.initialiserObjet();
				super.ajouterChamp(mWD_SAI_Autre_user_retourne);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(308,309);
				super.setVisibleInitial(true);
				super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();		
			}
		}//fin Cellule
		/**
		 * Valider starts hidden and only the selector handler makes it visible, so a return cannot
		 * be confirmed before an option is chosen.
		 */
		class GWDBTN_Valider extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ScannerRetour.this.getWDFenetreThis());
				super.setQuid(2482873727145943702L);
				super.setChecksum("589568566");
				super.setNom("BTN_Valider");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("Valider");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				appliquerAgencement(GWDFFEN_ScannerRetour.this.getIndexAgencement());
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0,0);
				super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(true);
				super.setImage("", 0, 2, 1, null, null, null);
				super.setStyleLibelleRepos(4732673, creerPolice_GEN("Roboto Light", -13.0, 0), 0, 16777215);
				super.setStyleLibelleSurvol(4732673, creerPolice_GEN("Roboto Light", -13.0, 0), 0, 16777215);
				super.setStyleLibelleEnfonce(4732673, creerPolice_GEN("Roboto Light", -13.0, 0), 0, 16777215);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 15854394, 10.0, 10.0, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 15854394, 10.0, 10.0, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 15854394, 10.0, 10.0, 1, 1));
				super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
				super.setImageFond("", 1, 0, 1, 1);
				activerEcoute();
				
				super.terminerInitialisation();		
			}
			
			@Override
			public void appliquerAgencement(int piIndiceAgencement)
			{
				super.appliquerAgencement(piIndiceAgencement);
					switch (piIndiceAgencement)
					{
						case 0 :
							setPositionInitiale(20,3);
							setTailleInitiale(250,63);
						break;
						case 1 :
							setPositionInitiale(20,3);
							setTailleInitiale(498,67);
						break;
					}
			}	
			
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
			
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Runs this window's Update_retour_cle procedure, whose body is
				// fWD_update_retour_cle, in a new thread identified by the given name. The click
				// does not wait for it, so the menu opens while the update and its dialogs may
				// still be pending.
				WDAPIThread.threadExecute("youze254",8,new WDChaineU("FEN_ScannerRetour.Update_retour_cle"));
				// Ouverture du menu
				WDAPIFenetre.ouvreFille(GWDPTrack_Cle.getInstance().mWD_FEN_Menu);
			}
		}
		
		/**
		 * Holds the Valider button.
		 */
		class GWDDISP_SansNom1_Cell8 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_BTN_Valider.initialiserObjet();
				super.ajouterChamp(mWD_BTN_Valider);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(308,92);
				super.setVisibleInitial(true);
				super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();		
			}
		}//fin Cellule
	}
	/**
	 * Action bar set up only with fixed style values; it has no event code.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ScannerRetour.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(15854394, 4732673, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			
			super.terminerInitialisation();		
		}
		
	}
	
	/**
	 * Fixed window options that the framework reads; each of these getters returns a constant and
	 * reads no state.
	 */
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * Names the template that the window's styles are taken from.
	 */
	@Override
	public String getNomGabarit()
	{
		return "250 PHOENIX#WM";
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

}
