/*
 * Scans a code, looks up the matching key in the clef table and decides whether it may be taken
 * out. The scanned text is shown in FEN_Lecture, and the found row's id, code and location are
 * stored in GWDPTrack_Cle globals. A second query on clef_controle then looks for an etat 1 record
 * dated today. The FEN_Les_Beneficiaires window opens only when no such record exists and the
 * key's company matches the user's company or origin; other outcomes show a message or nothing.
 */
package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.api.WDAPICodeBarres;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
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

/**
 * Extends WDClasse directly rather than GWDCDBConnect, so the access object is taken from the
 * project singleton's vWD_MonAcces.
 */
class GWDCQrCode 
				extends WDClasse
{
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
		return super.getMembreByName(vStrNom);
	}
	@Override
	protected boolean getMembreByIndex(int vIndice, WDClasse.Membre vRefInfosMembre)
	{
		// No members are declared here, so every index goes to the parent unchanged.
		return super.getMembreByIndex(vIndice + 0, vRefInfosMembre);
	}
	@Override
	protected WDPropriete getProprieteByName(String vStrNom)
	{
		return super.getProprieteByName(vStrNom);
	}
	@Override
	protected WDPropriete getProprieteByIndex(int vIndice)
	{
		return super.getProprieteByIndex(vIndice + 0);
	}
	/**
	 * Déclaration de la classe "QrCode"
	 */
	@SuppressWarnings("hiding")
	public static void init()
	{
		initDeclarationClasse("QrCode");
		finDeclarationClasse();
	}
	/**
	 * Constructeur de la classe QrCode
	 */
	public GWDCQrCode()
	{
		super();
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}
	/**
	 * Méthode "qrcode"
	 */
	@SuppressWarnings("hiding")
	public void fWD_qrcode()
	{
		// The finally block closes this bracket whichever branch is taken.
		initExecMethodeClasse("qrcode");
		try {
		 WDObjet vWD_codeBarres = new WDInstance( new WDCodeBarres());
		 WDObjet vWD_sInfosCaptures = new WDChaineU();
		 WDObjet vWD_sqlQrCode = new WDChaineU();
		 WDObjet vWD_eExecClef = new WDEntier4();
		 WDObjet vWD_idEntreprise = new WDEntier4();
		 WDObjet vWD_eExecClefControle = new WDEntier4();
		 vWD_codeBarres.setValeur( WDAPICodeBarres.cbCapture(23));
		 // When the capture fails, ErreurDetectee is set and the whole lookup is skipped without
		 // any message.
		 if (WDObjet.ErreurDetectee.opEgal(false)) {
		  vWD_sInfosCaptures.setValeur(vWD_codeBarres.getProp(EWDPropriete.PROP_VALEURBRUTE));
		  GWDPTrack_Cle.getInstance().getFEN_Lecture().mWD_SAI_GENCOD.setValeur(vWD_sInfosCaptures);
		  // The code is read back from the input field it was just written to, then escaped before
		  // it is placed in the literal.
		  vWD_sqlQrCode.setValeur( new WDChaineU("SELECT * FROM clef WHERE numcode = '").opPlus( echapperSql( GWDPTrack_Cle.getInstance().getFEN_Lecture().mWD_SAI_GENCOD)).opPlus("'"));
		  // Query number 1 is passed again to the fetch and column reads below, which ties those
		  // calls to this SELECT's result.
		  vWD_eExecClef.setValeur( GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLExec( vWD_sqlQrCode, new WDEntier4(1)));
		  if (vWD_eExecClef.opEgal(true)) {
		   GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLGetNumRows(new WDEntier4(1));
		   if ( GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLFetch(new WDEntier4(1)).getBoolean()) {
		    // Columns are read by position from SELECT *, so positions 1, 3, 6 and 8 depend on the
		    // clef table's column order. These globals are set before the company check and stay
		    // set even when the key is refused.
		    GWDPTrack_Cle.getInstance().vWD_gnId_clef.setValeur( GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitCol(new WDEntier4(1), new WDEntier4(1)));
		    GWDPTrack_Cle.getInstance().vWD_gsNumcode.setValeur( GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitCol(new WDEntier4(1), new WDEntier4(3)));
		    GWDPTrack_Cle.getInstance().vWD_gsEmplacement.setValeur( GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitCol(new WDEntier4(1), new WDEntier4(6)));
		    vWD_idEntreprise.setValeur( GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitCol(new WDEntier4(1), new WDEntier4(8)));
		    // Today's date is formatted year-month-day to compare with date_sortie, and the
		    // numcode is the one read from the database rather than the raw scan.
		    vWD_sqlQrCode.setValeur( new WDChaineU("SELECT * FROM clef_controle WHERE numcode = '").opPlus( echapperSql( GWDPTrack_Cle.getInstance().vWD_gsNumcode)).opPlus("' AND date_sortie ='").opPlus( WDAPIDate.dateVersChaine( WDAPIDate.dateSys(), "AAAA-MM-JJ")).opPlus("' AND etat ='").opPlus(1).opPlus("'"));
		    // Number 2 keeps this result apart from the clef row still held under number 1.
		    vWD_eExecClefControle.setValeur( GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLExec( vWD_sqlQrCode, new WDEntier4(2)));
		    if (vWD_eExecClefControle.opEgal(true)) {
		     GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLGetNumRows( new WDEntier4(2));
		     // A fetched row means an etat 1 record already exists for today, which blocks a
		     // second exit.
		     if ( GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLFetch(new WDEntier4(2)).getBoolean()) {
		      WDAPIDialogue.info("Cette clé est déjà sortie ce jour, vous ne pouvez pas la faire sortir à nouveau.");
		     }
		     else {
		      // The non-short-circuit | evaluates both comparisons; a match on either the company
		      // id or the origin id opens the window.
		      if (vWD_idEntreprise.opEgal( GWDPTrack_Cle.getInstance().vWD_gnId_entreprise) | vWD_idEntreprise.opEgal( GWDPTrack_Cle.getInstance().vWD_gnId_origine)) {
		       WDAPIFenetre.ouvreFille( GWDPTrack_Cle.getInstance().mWD_FEN_Les_Beneficiaires);
		      }
		      else {
		       WDAPIDialogue.info("Ce QrCode ne correspond pas à celui de votre entreprise.");
		      }

		     }

		    }

		   }

		  }
		  else {
		   // Reached only when the first SELECT fails; a SELECT that runs but returns no row shows
		   // nothing.
		   WDAPIToast.toastAffiche("Ce Compte n'existe pas");
		  }

		 }

		}
		finally {
		 finExecMethodeClasse();
		}
	}
	private static WDObjet echapperSql(WDObjet vWDValeur)
	{
		// Doubles backslashes and single quotes so the code stays inside its quoted literal.
		return new WDChaineU(vWDValeur.getString().replace("\\", "\\\\").replace("'", "''"));
	}
	/**
	 * Destructeur de la classe QrCode
	 */
	@Override
	protected void destructeur()
	{
	}
	/**
	 * Mode de contexte de la classe QrCode
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}
