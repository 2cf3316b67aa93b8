/*
 * Defines the application's project object, which holds every window object and a set of static
 * global variables shared by all windows. The constructor stores itself in a static field, sets
 * language and palette, and registers each window under a string name. trtInitProjet creates data
 * files if missing, then builds, configures and connects the remote database access object. All
 * other globals are created and registered only if that connection succeeds. The remaining
 * overrides return fixed platform metrics, image resource mappings, class initialisation and
 * project settings, and the nested launcher names this class to the framework.
 */
package com.lanradex.track_cle.wdgen;

import com.lanradex.track_cle.R;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

public class GWDPTrack_Cle extends fr.pcsoft.wdjava.core.application.WDProjet  {
	/**
	 * Assigned in the constructor. getInstance returns null until a project has been constructed,
	 * and returns the most recent one if several are.
	 */
	private static GWDPTrack_Cle ms_instance = null;
	/**
	 * Every global starts as the shared WDVarNonAllouee.ref and is replaced with a typed framework
	 * value in trtInitProjet. Until that method runs, and after a failed database connection for
	 * all of them except vWD_MonAcces, they still hold that same shared reference.
	 */
	public static WDObjet vWD_MonAcces = WDVarNonAllouee.ref ;   
	/**
	 * Becomes a WDEntier4 explicitly set to 0. It is one of only two globals given a value at
	 * creation; the others keep their type's default.
	 */
	public static WDObjet vWD_nFTPouvert = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gnId_utilisateur = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gnId_clef = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gsNumcode = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gsNom_complet = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gsMatricule = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gsPassword = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gnId_controle = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gsEmplacement = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gnId_entreprise = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gnId_origine = WDVarNonAllouee.ref ;   
	/**
	 * Unlike the string and integer globals, the three image globals become WDInstance wrappers
	 * around a new WDImage each, not plain values.
	 */
	public static WDObjet vWD_gImage = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gsNon_beneficiaire = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gsExt = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_sPhoto = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gnId_donneur_ordre = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gsNom_donneur_ordre = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gsAte_rechercher = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gsNom_preneur = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gsQrCode = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_chemin = WDVarNonAllouee.ref ;   
	/**
	 * Becomes a WDBuffer, the only buffer-typed global.
	 */
	public static WDObjet vWD_gbufAvatar = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gImage_enreg = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gImage_enreg2 = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_sFichierImage = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gsUser_cle = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gsNum_preneur_sorti = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gsNom_preneur_sorti = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gnSid_preneur_sorti = WDVarNonAllouee.ref ;   
	/**
	 * Explicitly set to 0 when created, like nFTPouvert.
	 */
	public static WDObjet vWD_gnVerif_autre_preneur = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gnId_controle_mvt1 = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gnEtat_cle = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gsNum_tel = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gsMotif = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gsDate_jour = WDVarNonAllouee.ref ;   
	public static WDObjet vWD_gsNumcode_verif = WDVarNonAllouee.ref ;   
	/**
	 * Only reads the static field and never creates a project, so calls made before the
	 * constructor has run get null.
	 */
	public static GWDPTrack_Cle getInstance() {
		return ms_instance;
	}

	// -- Fenetre: FEN_Affichage_cle
	public GWDFFEN_Affichage_cle mWD_FEN_Affichage_cle = new GWDFFEN_Affichage_cle();
	
	// -- Fenetre: FEN_Affichage_cle_par_recherche
	public GWDFFEN_Affichage_cle_par_recherche mWD_FEN_Affichage_cle_par_recherche = new GWDFFEN_Affichage_cle_par_recherche();
	
	// -- Fenetre: FEN_Autre_Bénéficiaire
	public GWDFFEN_Autre_Beneficiaire mWD_FEN_Autre_Beneficiaire = new GWDFFEN_Autre_Beneficiaire();
	
	// -- Fenetre: FEN_Cle_sorties
	public GWDFFEN_Cle_sorties mWD_FEN_Cle_sorties = new GWDFFEN_Cle_sorties();
	
	// -- Fenetre: FEN_Detail_sur_le_preneur
	public GWDFFEN_Detail_sur_le_preneur mWD_FEN_Detail_sur_le_preneur = new GWDFFEN_Detail_sur_le_preneur();
	
	// -- Fenetre: FEN_Lecture
	public GWDFFEN_Lecture mWD_FEN_Lecture = new GWDFFEN_Lecture();
	
	// -- Fenetre: FEN_Lecture_pas_beneficiaire
	public GWDFFEN_Lecture_pas_beneficiaire mWD_FEN_Lecture_pas_beneficiaire = new GWDFFEN_Lecture_pas_beneficiaire();
	
	// -- Fenetre: FEN_Lecture_photo
	public GWDFFEN_Lecture_photo mWD_FEN_Lecture_photo = new GWDFFEN_Lecture_photo();
	
	// -- Fenetre: FEN_Les_Bénéficiaires
	public GWDFFEN_Les_Beneficiaires mWD_FEN_Les_Beneficiaires = new GWDFFEN_Les_Beneficiaires();
	
	// -- Fenetre: FEN_Login
	public GWDFFEN_Login mWD_FEN_Login = new GWDFFEN_Login();
	
	// -- Fenetre: FEN_Menu
	public GWDFFEN_Menu mWD_FEN_Menu = new GWDFFEN_Menu();
	
	// -- Fenetre: FEN_Mouvement_des_cles
	public GWDFFEN_Mouvement_des_cles mWD_FEN_Mouvement_des_cles = new GWDFFEN_Mouvement_des_cles();
	
	// -- Fenetre: FEN_Liste_des_sorties
	public GWDFFEN_Liste_des_sorties mWD_FEN_Liste_des_sorties = new GWDFFEN_Liste_des_sorties();
	
	// -- Fenetre: FEN_RECHERCHE
	public GWDFFEN_RECHERCHE mWD_FEN_RECHERCHE = new GWDFFEN_RECHERCHE();
	
	// -- Fenetre: FEN_Recherches_olds
	public GWDFFEN_Recherches_olds mWD_FEN_Recherches_olds = new GWDFFEN_Recherches_olds();
	
	// -- Fenetre: FEN_RECHERCHE_old
	public GWDFFEN_RECHERCHE_old mWD_FEN_RECHERCHE_old = new GWDFFEN_RECHERCHE_old();
	
	// -- Fenetre: FEN_ScannerRetour
	public GWDFFEN_ScannerRetour mWD_FEN_ScannerRetour = new GWDFFEN_ScannerRetour();
	
	// -- Fenetre: FEN_Tel_Fiche_Affichage_cle_controle
	public GWDFFEN_Tel_Fiche_Affichage_cle_controle mWD_FEN_Tel_Fiche_Affichage_cle_controle = new GWDFFEN_Tel_Fiche_Affichage_cle_controle();
	
	// -- Fenetre: FEN_Tel_Fiche_Affichage_cle_controle0
	public GWDFFEN_Tel_Fiche_Affichage_cle_controle0 mWD_FEN_Tel_Fiche_Affichage_cle_controle0 = new GWDFFEN_Tel_Fiche_Affichage_cle_controle0();
	
	// -- Fenetre: FEN_Tel_ZR_cle_controle
	public GWDFFEN_Tel_ZR_cle_controle mWD_FEN_Tel_ZR_cle_controle = new GWDFFEN_Tel_ZR_cle_controle();
	
	// -- Fenetre: FEN_Tel_ZR_REQ_Liste_des_cles_non_retourner
	public GWDFFEN_Tel_ZR_REQ_Liste_des_cles_non_retourner mWD_FEN_Tel_ZR_REQ_Liste_des_cles_non_retourner = new GWDFFEN_Tel_ZR_REQ_Liste_des_cles_non_retourner();
	
	/**
	 * Constructeur.<br>
	 * <br>
	 * Enregistre l'instance courante du projet puis déclare les fenêtres du projet.
	 */
	public GWDPTrack_Cle() {
		super();
		// The instance is published right after super(), before the language, palette and windows
		// are set up. Anything that reaches the project through getInstance during the rest of the
		// constructor finds it only partly configured.
		ms_instance = this;
	
		setLangueProjet(new int[]{1}, new int[]{0},1, false);
	
		// Eleven integers are passed through as they stand; their order is kept as written.
		setPaletteCouleurGabarit(new int[]{3754721, 2531578, 7191649, 8759296, 13806676, 13206059, 11099384, 12084626, 12012126, 6639172, 10855829});
		// Each window object already exists as a field initializer, so registration only links a
		// name to it. The registered name is the string given here, which keeps accents such as
		// "FEN_Autre_Bénéficiaire", not the unaccented Java field name.
		ajouterFenetre("FEN_Affichage_cle", mWD_FEN_Affichage_cle);
		ajouterFenetre("FEN_Affichage_cle_par_recherche", mWD_FEN_Affichage_cle_par_recherche);
		ajouterFenetre("FEN_Autre_Bénéficiaire", mWD_FEN_Autre_Beneficiaire);
		ajouterFenetre("FEN_Cle_sorties", mWD_FEN_Cle_sorties);
		ajouterFenetre("FEN_Detail_sur_le_preneur", mWD_FEN_Detail_sur_le_preneur);
		ajouterFenetre("FEN_Lecture", mWD_FEN_Lecture);
		ajouterFenetre("FEN_Lecture_pas_beneficiaire", mWD_FEN_Lecture_pas_beneficiaire);
		ajouterFenetre("FEN_Lecture_photo", mWD_FEN_Lecture_photo);
		ajouterFenetre("FEN_Les_Bénéficiaires", mWD_FEN_Les_Beneficiaires);
		ajouterFenetre("FEN_Login", mWD_FEN_Login);
		ajouterFenetre("FEN_Menu", mWD_FEN_Menu);
		ajouterFenetre("FEN_Mouvement_des_cles", mWD_FEN_Mouvement_des_cles);
		ajouterFenetre("FEN_Liste_des_sorties", mWD_FEN_Liste_des_sorties);
		ajouterFenetre("FEN_RECHERCHE", mWD_FEN_RECHERCHE);
		ajouterFenetre("FEN_Recherches_olds", mWD_FEN_Recherches_olds);
		ajouterFenetre("FEN_RECHERCHE_old", mWD_FEN_RECHERCHE_old);
		ajouterFenetre("FEN_ScannerRetour", mWD_FEN_ScannerRetour);
		ajouterFenetre("FEN_Tel_Fiche_Affichage_cle_controle", mWD_FEN_Tel_Fiche_Affichage_cle_controle);
		ajouterFenetre("FEN_Tel_Fiche_Affichage_cle_controle0", mWD_FEN_Tel_Fiche_Affichage_cle_controle0);
		ajouterFenetre("FEN_Tel_ZR_cle_controle", mWD_FEN_Tel_ZR_cle_controle);
		ajouterFenetre("FEN_Tel_ZR_REQ_Liste_des_cles_non_retourner", mWD_FEN_Tel_ZR_REQ_Liste_des_cles_non_retourner);
	}

	// -- GETTERS 
	public GWDFFEN_Affichage_cle getFEN_Affichage_cle() {
		// Every getter follows this pattern: checkOuverture runs on the window on each access,
		// then the same field object is returned. A getter never creates a new window instance.
		mWD_FEN_Affichage_cle.checkOuverture();
		return mWD_FEN_Affichage_cle;	}
	
	public GWDFFEN_Affichage_cle_par_recherche getFEN_Affichage_cle_par_recherche() {
		mWD_FEN_Affichage_cle_par_recherche.checkOuverture();
		return mWD_FEN_Affichage_cle_par_recherche;	}
	
	public GWDFFEN_Autre_Beneficiaire getFEN_Autre_Beneficiaire() {
		mWD_FEN_Autre_Beneficiaire.checkOuverture();
		return mWD_FEN_Autre_Beneficiaire;	}
	
	public GWDFFEN_Cle_sorties getFEN_Cle_sorties() {
		mWD_FEN_Cle_sorties.checkOuverture();
		return mWD_FEN_Cle_sorties;	}
	
	public GWDFFEN_Detail_sur_le_preneur getFEN_Detail_sur_le_preneur() {
		mWD_FEN_Detail_sur_le_preneur.checkOuverture();
		return mWD_FEN_Detail_sur_le_preneur;	}
	
	public GWDFFEN_Lecture getFEN_Lecture() {
		mWD_FEN_Lecture.checkOuverture();
		return mWD_FEN_Lecture;	}
	
	public GWDFFEN_Lecture_pas_beneficiaire getFEN_Lecture_pas_beneficiaire() {
		mWD_FEN_Lecture_pas_beneficiaire.checkOuverture();
		return mWD_FEN_Lecture_pas_beneficiaire;	}
	
	public GWDFFEN_Lecture_photo getFEN_Lecture_photo() {
		mWD_FEN_Lecture_photo.checkOuverture();
		return mWD_FEN_Lecture_photo;	}
	
	public GWDFFEN_Les_Beneficiaires getFEN_Les_Beneficiaires() {
		mWD_FEN_Les_Beneficiaires.checkOuverture();
		return mWD_FEN_Les_Beneficiaires;	}
	
	public GWDFFEN_Login getFEN_Login() {
		mWD_FEN_Login.checkOuverture();
		return mWD_FEN_Login;	}
	
	public GWDFFEN_Menu getFEN_Menu() {
		mWD_FEN_Menu.checkOuverture();
		return mWD_FEN_Menu;	}
	
	public GWDFFEN_Mouvement_des_cles getFEN_Mouvement_des_cles() {
		mWD_FEN_Mouvement_des_cles.checkOuverture();
		return mWD_FEN_Mouvement_des_cles;	}
	
	public GWDFFEN_Liste_des_sorties getFEN_Liste_des_sorties() {
		mWD_FEN_Liste_des_sorties.checkOuverture();
		return mWD_FEN_Liste_des_sorties;	}
	
	public GWDFFEN_RECHERCHE getFEN_RECHERCHE() {
		mWD_FEN_RECHERCHE.checkOuverture();
		return mWD_FEN_RECHERCHE;	}
	
	public GWDFFEN_Recherches_olds getFEN_Recherches_olds() {
		mWD_FEN_Recherches_olds.checkOuverture();
		return mWD_FEN_Recherches_olds;	}
	
	public GWDFFEN_RECHERCHE_old getFEN_RECHERCHE_old() {
		mWD_FEN_RECHERCHE_old.checkOuverture();
		return mWD_FEN_RECHERCHE_old;	}
	
	public GWDFFEN_ScannerRetour getFEN_ScannerRetour() {
		mWD_FEN_ScannerRetour.checkOuverture();
		return mWD_FEN_ScannerRetour;	}
	
	public GWDFFEN_Tel_Fiche_Affichage_cle_controle getFEN_Tel_Fiche_Affichage_cle_controle() {
		mWD_FEN_Tel_Fiche_Affichage_cle_controle.checkOuverture();
		return mWD_FEN_Tel_Fiche_Affichage_cle_controle;	}
	
	public GWDFFEN_Tel_Fiche_Affichage_cle_controle0 getFEN_Tel_Fiche_Affichage_cle_controle0() {
		mWD_FEN_Tel_Fiche_Affichage_cle_controle0.checkOuverture();
		return mWD_FEN_Tel_Fiche_Affichage_cle_controle0;	}
	
	public GWDFFEN_Tel_ZR_cle_controle getFEN_Tel_ZR_cle_controle() {
		mWD_FEN_Tel_ZR_cle_controle.checkOuverture();
		return mWD_FEN_Tel_ZR_cle_controle;	}
	
	public GWDFFEN_Tel_ZR_REQ_Liste_des_cles_non_retourner getFEN_Tel_ZR_REQ_Liste_des_cles_non_retourner() {
		mWD_FEN_Tel_ZR_REQ_Liste_des_cles_non_retourner.checkOuverture();
		return mWD_FEN_Tel_ZR_REQ_Liste_des_cles_non_retourner;	}
	
	@Override 
	public void trtInitProjet() {
				// Runs before the database access object is built, so it does not depend on the
				// connection attempt below.
				WDAPIHF.hCreationSiInexistant(new WDChaineU("*"));
				
				// MonAcces is created and registered before the connection attempt, so it exists
				// whether or not the connection succeeds. It is the only global outside the
				// success branch.
				vWD_MonAcces = new WDInstance(new GWDCc_Php4WX());
				super.ajouterVariableGlobale("MonAcces",vWD_MonAcces);
				// Every option of the access object is set before the connect call below. Each
				// assignment goes through checkType on GWDCc_Php4WX.
				vWD_MonAcces.checkType(GWDCc_Php4WX.class).mWD_TypeBase.setValeur("PDOMySQL");
				vWD_MonAcces.checkType(GWDCc_Php4WX.class).mWD_CleCryptage.setValeur("<CLE_CRYPTAGE>");
				vWD_MonAcces.checkType(GWDCc_Php4WX.class).mWD_CryptRetour.setValeur(false);
				// Requests are flagged for encryption while returned data is not (CryptRetour
				// false), and zip and hex modes are both off.
				vWD_MonAcces.checkType(GWDCc_Php4WX.class).mWD_CrypteReq.setValeur(true);
				vWD_MonAcces.checkType(GWDCc_Php4WX.class).mWD_methodeZip.setValeur(false);
				vWD_MonAcces.checkType(GWDCc_Php4WX.class).mWD_dataHexa.setValeur(false);
				// UTF-8 mode is on for input and off for output, while charset is set to "utf-8"
				// and alphabet to the given constant.
				vWD_MonAcces.checkType(GWDCc_Php4WX.class).mWD_modeUTF8Entree.setValeur(true);
				vWD_MonAcces.checkType(GWDCc_Php4WX.class).mWD_modeUTF8Sortie.setValeur(false);
				vWD_MonAcces.checkType(GWDCc_Php4WX.class).mWD_charset.setValeur("utf-8");
				vWD_MonAcces.checkType(GWDCc_Php4WX.class).mWD_alphabet.setValeur(0xfde9);
				// The PocketPC flag is set to true only when not running in test mode. In test
				// mode it keeps whatever value the class gives it by default.
				if (!WDAPIVM.enModeTest().getBoolean()) {
					vWD_MonAcces.checkType(GWDCc_Php4WX.class).mWD_PocketPC.setValeur(true);
				}
				// fWD_mySQLConnecte receives the server address and three credential strings, and
				// its WDObjet result is read with getBoolean. On false the user sees an
				// information dialog and the else branch is skipped. Initialisation still returns
				// normally, but every global other than MonAcces stays unallocated.
				if (! vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLConnecte(new WDChaineU("https://www.serveur-app.example/php4wd.php"), new WDChaineU("<COMPTE_BD>"), new WDChaineU("<MOT_DE_PASSE_BD>"), new WDChaineU("<COMPTE_BD>")).getBoolean()) {
					WDAPIDialogue.info("Impossible de se connecter à la base de données! Activez votre connexion internet.");
				}
				else {
					// Each global in this branch follows the same two steps: create a typed value,
					// then register it with ajouterVariableGlobale under its name without the vWD_
					// prefix. The registered string, not the field name, is the global's name for
					// the framework.
					vWD_nFTPouvert = new WDEntier4();
					vWD_nFTPouvert.setValeur(0);
					super.ajouterVariableGlobale("nFTPouvert",vWD_nFTPouvert);
					vWD_gnId_utilisateur = new WDEntier4();
					super.ajouterVariableGlobale("gnId_utilisateur",vWD_gnId_utilisateur);
					vWD_gnId_clef = new WDEntier4();
					super.ajouterVariableGlobale("gnId_clef",vWD_gnId_clef);
					vWD_gsNumcode = new WDChaineU();
					super.ajouterVariableGlobale("gsNumcode",vWD_gsNumcode);
					vWD_gsNom_complet = new WDChaineU();
					super.ajouterVariableGlobale("gsNom_complet",vWD_gsNom_complet);
					vWD_gsMatricule = new WDChaineU();
					super.ajouterVariableGlobale("gsMatricule",vWD_gsMatricule);
					vWD_gsPassword = new WDChaineU();
					super.ajouterVariableGlobale("gsPassword",vWD_gsPassword);
					vWD_gnId_controle = new WDEntier4();
					super.ajouterVariableGlobale("gnId_controle",vWD_gnId_controle);
					vWD_gsEmplacement = new WDChaineU();
					super.ajouterVariableGlobale("gsEmplacement",vWD_gsEmplacement);
					vWD_gnId_entreprise = new WDEntier4();
					super.ajouterVariableGlobale("gnId_entreprise",vWD_gnId_entreprise);
					vWD_gnId_origine = new WDEntier4();
					super.ajouterVariableGlobale("gnId_origine",vWD_gnId_origine);
					// The image global is registered as a WDInstance wrapper, so it is passed to
					// the framework the same way as MonAcces.
					vWD_gImage = new WDInstance(new fr.pcsoft.wdjava.ui.dessin.WDImage());
					super.ajouterVariableGlobale("gImage",vWD_gImage);
					vWD_gsNon_beneficiaire = new WDChaineU();
					super.ajouterVariableGlobale("gsNon_beneficiaire",vWD_gsNon_beneficiaire);
					vWD_gsExt = new WDChaineU();
					super.ajouterVariableGlobale("gsExt",vWD_gsExt);
					vWD_sPhoto = new WDChaineU();
					super.ajouterVariableGlobale("sPhoto",vWD_sPhoto);
					vWD_gnId_donneur_ordre = new WDEntier4();
					super.ajouterVariableGlobale("gnId_donneur_ordre",vWD_gnId_donneur_ordre);
					vWD_gsNom_donneur_ordre = new WDChaineU();
					super.ajouterVariableGlobale("gsNom_donneur_ordre",vWD_gsNom_donneur_ordre);
					vWD_gsAte_rechercher = new WDChaineU();
					super.ajouterVariableGlobale("gsAte_rechercher",vWD_gsAte_rechercher);
					vWD_gsNom_preneur = new WDChaineU();
					super.ajouterVariableGlobale("gsNom_preneur",vWD_gsNom_preneur);
					vWD_gsQrCode = new WDChaineU();
					super.ajouterVariableGlobale("gsQrCode",vWD_gsQrCode);
					vWD_chemin = new WDChaineU();
					super.ajouterVariableGlobale("chemin",vWD_chemin);
					// Registered under "gbufAvatar" as a WDBuffer, so code that reads it gets a
					// buffer rather than a string.
					vWD_gbufAvatar = new WDBuffer();
					super.ajouterVariableGlobale("gbufAvatar",vWD_gbufAvatar);
					vWD_gImage_enreg = new WDInstance(new fr.pcsoft.wdjava.ui.dessin.WDImage());
					super.ajouterVariableGlobale("gImage_enreg",vWD_gImage_enreg);
					vWD_gImage_enreg2 = new WDInstance(new fr.pcsoft.wdjava.ui.dessin.WDImage());
					super.ajouterVariableGlobale("gImage_enreg2",vWD_gImage_enreg2);
					vWD_sFichierImage = new WDChaineU();
					super.ajouterVariableGlobale("sFichierImage",vWD_sFichierImage);
					vWD_gsUser_cle = new WDChaineU();
					super.ajouterVariableGlobale("gsUser_cle",vWD_gsUser_cle);
					vWD_gsNum_preneur_sorti = new WDChaineU();
					super.ajouterVariableGlobale("gsNum_preneur_sorti",vWD_gsNum_preneur_sorti);
					vWD_gsNom_preneur_sorti = new WDChaineU();
					super.ajouterVariableGlobale("gsNom_preneur_sorti",vWD_gsNom_preneur_sorti);
					vWD_gnSid_preneur_sorti = new WDEntier4();
					super.ajouterVariableGlobale("gnSid_preneur_sorti",vWD_gnSid_preneur_sorti);
					vWD_gnVerif_autre_preneur = new WDEntier4();
					// Set to 0 after creation and before registration, so it already holds 0 once
					// registered.
					vWD_gnVerif_autre_preneur.setValeur(0);
					super.ajouterVariableGlobale("gnVerif_autre_preneur",vWD_gnVerif_autre_preneur);
					vWD_gnId_controle_mvt1 = new WDEntier4();
					super.ajouterVariableGlobale("gnId_controle_mvt1",vWD_gnId_controle_mvt1);
					vWD_gnEtat_cle = new WDEntier4();
					super.ajouterVariableGlobale("gnEtat_cle",vWD_gnEtat_cle);
					vWD_gsNum_tel = new WDChaineU();
					super.ajouterVariableGlobale("gsNum_tel",vWD_gsNum_tel);
					vWD_gsMotif = new WDChaineU();
					super.ajouterVariableGlobale("gsMotif",vWD_gsMotif);
					vWD_gsDate_jour = new WDChaineU();
					super.ajouterVariableGlobale("gsDate_jour",vWD_gsDate_jour);
					vWD_gsNumcode_verif = new WDChaineU();
					super.ajouterVariableGlobale("gsNumcode_verif",vWD_gsNumcode_verif);
				}
	}
		

	@Override
	public int getInfoPlateforme(EWDInfoPlateforme ainfo) {
		// Seven enum keys map to fixed numbers, for example a width of 320, a height of 568 and a
		// DPI of 160. The values do not depend on the device.
		switch (ainfo) {
		case LARGEUR_ECRAN : return 320;	
		case HAUTEUR_ECRAN : return 568;	
		case DPI_ECRAN : return 160;	
		case HAUTEUR_BARRE_TITRE : return 25;	
		case HAUTEUR_ACTION_BAR : return 48;	
		// HAUTEUR_BARRE_BAS returns 0, the same value as the fallback below, so a caller cannot
		// tell it apart from an unlisted key.
		case HAUTEUR_BARRE_BAS : return 0;	
		case HAUTEUR_BARRE_SYSTEME : return 25;	
		}
		// Any EWDInfoPlateforme value not listed in the switch falls through to 0.
		return 0;
	}

	@Override
	protected void declarerRessources() {
		// Each call pairs a path string with an Android drawable id from R, and passes an empty
		// third argument. Suffixes after '?' are part of the string and differ between entries,
		// each with its own drawable id.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TRACK CLE\\BG_DEEPBLUE.PNG?_3NP_75_5_0_0",R.drawable.bg_deepblue_1_np3_75_5_0_0,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TRACK CLE\\FOND BLEU NUIT.JPG",R.drawable.fond_bleu_nuit_2,"");
		// The same file name, PHOENIX_COMBO.PNG with the same suffix, also appears under the
		// template folder. The two paths map to different drawable ids, so they are two separate
		// entries.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TRACK CLE\\PHOENIX_COMBO.PNG?E5_3NP_30_8_26_8",R.drawable.phoenix_combo_3_np3_30_8_26_8_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TRACK CLE\\TEL.PNG",R.drawable.tel_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TRACK CLE\\GABARITS\\WM\\250 PHOENIX\\PHOENIX_BREAK.PNG",R.drawable.phoenix_break_5,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TRACK CLE\\GABARITS\\WM\\250 PHOENIX\\PHOENIX_BREAK_PICT.PNG?E2_4O",R.drawable.phoenix_break_pict_6_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TRACK CLE\\GABARITS\\WM\\250 PHOENIX\\PHOENIX_ROLLOVER.PNG",R.drawable.phoenix_rollover_7,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TRACK CLE\\PHOTO.PNG?E5",R.drawable.photo_8_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TRACK CLE\\GABARITS\\WM\\250 PHOENIX\\PHOENIX_COMBO.PNG?E5_3NP_30_8_26_8",R.drawable.phoenix_combo_9_np3_30_8_26_8_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TRACK CLE\\GABARITS\\WM\\250 PHOENIX\\PHOENIX_EDT.PNG?E5_3NP_8_8_8_8",R.drawable.phoenix_edt_10_np3_8_8_8_8_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TRACK CLE\\UTILISATEUR.PNG",R.drawable.utilisateur_11,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TRACK CLE\\PHOENIX_BREAK_PICT.PNG?E2_4O",R.drawable.phoenix_break_pict_12_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TRACK CLE\\FOND2.JPG",R.drawable.fond2_13,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TRACK CLE\\CAFSI_LOGO_WEB_0.JPG",R.drawable.lanradex_logo_web_0_14,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TRACK CLE\\BG_KAELIS_MENU_POPUP.PNG",R.drawable.bg_kaelis_menu_popup_15,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TRACK CLE\\PHOENIX_EDT.PNG?E5_3NP_8_8_8_8",R.drawable.phoenix_edt_16_np3_8_8_8_8_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TRACK CLE\\GABARITS\\WM\\250 PHOENIX\\PHOENIX_RADIO.PNG?E12_8O",R.drawable.phoenix_radio_17_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TRACK CLE\\BG_COM12.PNG",R.drawable.bg_com12_18,"");
	}
	
	@Override 
	public String getFichierWDM() {
		// Returns null, so no WDM file name is given to the framework.
		return null;
	}

	@Override 
	public void initClasses() {		
		// Calls the static init of fifteen classes in the order listed; reordering these calls
		// changes the order in which they run. GWDCc_Php4WX, the type of MonAcces, is among them.
		GWDClisteBeneficiaire.init();
		GWDCc_Php4WX.init();
		GWDCHelp.init();
		GWDCnomDonneur.init();
		GWDCDBConnect.init();
		GWDCLoginAdmin.init();
		GWDCModificationCle.init();
		GWDCNouveauProduit.init();
		GWDCQrCode.init();
		GWDCRecupererDonneurOrdre.init();
		GWDCRecupNumUtilisateur.init();
		GWDCRecupToutProduit.init();
		GWDCSessionAdmin.init();
		GWDCSupprimeProduit.init();
		GWDCQrCodeRetour.init();
	
	}
	@Override 
	public String getNomProjet() {
		// Returns the same string as getNomAPK.
		return "Track Cle";
	}

	@Override 
	public String getVersionApplication() {
		// A fixed version string returned on every call.
		return "0.0.35.0";
	}

	@Override 
	public String getNomSociete() {
		// Fixed company name string returned to the framework.
		return "EDITEUR_EXEMPLE";
	}

	@Override 
	public boolean isUniteAffichageLogique() {
		// Returns false for the logical display unit setting.
		return false;
	}

	@Override 
	public boolean isAffectationTableauParCopie() {
		// Returns true for the array-assignment-by-copy setting.
		return true;
	}

	@Override 
	public boolean isAssistanceAutoHFActive() {
		// Returns true for the automatic HF assistance setting.
		return true;
	}

	@Override 
	public boolean isModeAnsi() {
		// Returns false, so ANSI mode is not reported.
		return false;
	}

	@Override 
	public boolean isIgnoreErreurCertificatHTTPS() {
		// Returns false, so HTTPS certificate errors are not reported as ignored.
		return false;
	}

	@Override 
	public String getAdresseEmail() {
		// An empty string is returned for the email address.
		return "";
	}

	@Override 
	public String getPackageRacine() {
		// Matches the package name of the imported R class, from which the icon and string ids
		// below are read.
		return "com.lanradex.track_cle";
	}

	@Override 
	public boolean isModeGestionFichierMultiUtilisateur() {
		// Returns true for multi-user file management, one of several settings answered with
		// constants.
		return true;
	}

	@Override 
	public String getNomAPK() {
		return "Track Cle";
	}

	@Override 
	public int getIdIconeApplication() {
		// Resource id of the application icon, taken from the same R class as the drawables
		// registered in declarerRessources.
		return R.drawable.i_c_o_n_e________0;
	}

	@Override 
	public int getIdNomApplication() {
		// The application name comes from the app_name string resource, while getNomAPK returns a
		// fixed string.
		return R.string.app_name;
	}

	@Override 
	public String getNomAnalyse() {
		// Analysis name and password below are both empty strings.
		return "";
	}

	@Override 
	public String getMotDePasseAnalyse() {
		return "";
	}

	@Override 
	public boolean isCreationAutoFichierDonnees() {
		// Returns true for automatic data file creation.
		return true;
	}

	@Override 
	public boolean isActiveThemeMaterialDesign() {
		// Returns true, so the Material Design theme setting is on.
		return true;
	}

	@Override 
	public String getNomConfiguration() {
		// Fixed configuration name string.
		return "Application Android";
	}

	/**
	 * The launcher passes the project class, not an instance, to the framework. The constructor,
	 * and so the assignment of ms_instance, runs only when the framework creates the project from
	 * this class.
	 */
	public static class WDLanceur extends fr.pcsoft.wdjava.core.application.WDAbstractLanceur {
		@Override
		public Class<? extends WDProjet> getClasseProjet() {
		  return GWDPTrack_Cle.class;
		}
	}
}
