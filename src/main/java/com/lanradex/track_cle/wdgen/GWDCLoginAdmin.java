/*
 * Logs a user in by matricule and password. It builds a MySQL SELECT on the utilisateur table with
 * both values escaped, runs it through the project-wide access object using result handle 1, and
 * on a matching first row copies six columns into project globals and opens the menu window. A
 * failed execution and an empty result both show the same toast. The static session fields are
 * shared by every instance of the class.
 */
package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Ouvre le compte
 */
class GWDCLoginAdmin extends WDClasse
{
  /**
   * Static, so shared by all instances; getMembreByIndex lists the four session fields after the
   * four instance members, at indices 4 to 7.
   */
  public static WDObjet mWD_SessionID = new WDEntier4();
  public static WDObjet mWD_SessionNom = new WDChaineU();
  public static WDObjet mWD_SessionMail = new WDChaineU();
  public static WDObjet mWD_SessionType = new WDChaineU();
  public WDObjet mWD_UserMail = new WDChaineU();
  public WDObjet mWD_UserPassword = new WDChaineU();
  public WDObjet mWD_RequetSQL = new WDChaineU();
  public WDObjet mWD_ExecRequetSQL = new WDEntier4();

  

  public GWDCLoginAdmin()
  {
    
    initExecConstructeurClasse();
    finExecConstructeurClasse();
  }

  public WDProjet getProjet()
  {
    return GWDPTrack_Cle.getInstance();
  }

  public IWDEnsembleElement getEnsemble()
  {
    return GWDPTrack_Cle.getInstance();
  }

  /**
   * Matches exact lowercase names only; anything else falls through to the parent lookup.
   */
  protected WDObjet getMembreByName(String _strNomMembre)
  {
    if (_strNomMembre.equals("usermail"))
      return mWD_UserMail;
    if (_strNomMembre.equals("userpassword"))
      return mWD_UserPassword;
    if (_strNomMembre.equals("requetsql"))
      return mWD_RequetSQL;
    if (_strNomMembre.equals("execrequetsql"))
      return mWD_ExecRequetSQL;
    if (_strNomMembre.equals("sessionid"))
      return mWD_SessionID;
    if (_strNomMembre.equals("sessionnom"))
      return mWD_SessionNom;
    if (_strNomMembre.equals("sessionmail"))
      return mWD_SessionMail;
    if (_strNomMembre.equals("sessiontype"))
      return mWD_SessionType;
    return super.getMembreByName(_strNomMembre);
  }

  /**
   * Eight members are declared here, so index 8 and above go to the parent shifted down by 8,
   * making index 8 the parent's index 0.
   */
  protected boolean getMembreByIndex(int __nIndice, Membre _aMembre)
  {
    switch(__nIndice)
    {
      case 0 :
        _aMembre.m_refMembre = mWD_UserMail;
        _aMembre.m_strNomMembre = "mWD_UserMail";
        _aMembre.m_bStatique = false;
        _aMembre.m_strNomMembreWL = "UserMail";
        _aMembre.m_bSerialisable = true;
        _aMembre.m_strNomSerialisation = null;
        _aMembre.m_strMapping = null;
      return(true);
      case 1 :
        _aMembre.m_refMembre = mWD_UserPassword;
        _aMembre.m_strNomMembre = "mWD_UserPassword";
        _aMembre.m_bStatique = false;
        _aMembre.m_strNomMembreWL = "UserPassword";
        _aMembre.m_bSerialisable = true;
        _aMembre.m_strNomSerialisation = null;
        _aMembre.m_strMapping = null;
      return(true);
      case 2 :
        _aMembre.m_refMembre = mWD_RequetSQL;
        _aMembre.m_strNomMembre = "mWD_RequetSQL";
        _aMembre.m_bStatique = false;
        _aMembre.m_strNomMembreWL = "RequetSQL";
        _aMembre.m_bSerialisable = true;
        _aMembre.m_strNomSerialisation = null;
        _aMembre.m_strMapping = null;
      return(true);
      case 3 :
        _aMembre.m_refMembre = mWD_ExecRequetSQL;
        _aMembre.m_strNomMembre = "mWD_ExecRequetSQL";
        _aMembre.m_bStatique = false;
        _aMembre.m_strNomMembreWL = "ExecRequetSQL";
        _aMembre.m_bSerialisable = true;
        _aMembre.m_strNomSerialisation = null;
        _aMembre.m_strMapping = null;
      return(true);
      case 4 :
        _aMembre.m_refMembre = mWD_SessionID;
        _aMembre.m_strNomMembre = "mWD_SessionID";
        _aMembre.m_bStatique = true;
        _aMembre.m_strNomMembreWL = "SessionID";
        _aMembre.m_bSerialisable = true;
        _aMembre.m_strNomSerialisation = null;
        _aMembre.m_strMapping = null;
      return(true);
      case 5 :
        _aMembre.m_refMembre = mWD_SessionNom;
        _aMembre.m_strNomMembre = "mWD_SessionNom";
        _aMembre.m_bStatique = true;
        _aMembre.m_strNomMembreWL = "SessionNom";
        _aMembre.m_bSerialisable = true;
        _aMembre.m_strNomSerialisation = null;
        _aMembre.m_strMapping = null;
      return(true);
      case 6 :
        _aMembre.m_refMembre = mWD_SessionMail;
        _aMembre.m_strNomMembre = "mWD_SessionMail";
        _aMembre.m_bStatique = true;
        _aMembre.m_strNomMembreWL = "SessionMail";
        _aMembre.m_bSerialisable = true;
        _aMembre.m_strNomSerialisation = null;
        _aMembre.m_strMapping = null;
      return(true);
      case 7 :
        _aMembre.m_refMembre = mWD_SessionType;
        _aMembre.m_strNomMembre = "mWD_SessionType";
        _aMembre.m_bStatique = true;
        _aMembre.m_strNomMembreWL = "SessionType";
        _aMembre.m_bSerialisable = true;
        _aMembre.m_strNomSerialisation = null;
        _aMembre.m_strMapping = null;
      return(true);
      default:
        return(super.getMembreByIndex(__nIndice-8, _aMembre));
    }
  }

  protected WDPropriete getProprieteByName(String _strName)
  {
    return super.getProprieteByName(_strName);
  }

  protected WDPropriete getProprieteByIndex(int __nIndice)
  {
    return super.getProprieteByIndex(__nIndice+0);
  }

  public static void init() {
    initDeclarationClasse("LoginAdmin");
    try {    } finally {
    finDeclarationClasse();
    }
  }

  // échappe les antislashs et apostrophes d'une valeur insérée entre quotes dans une requête MySQL
  private static String echapperSQL( WDObjet _wdValeur )
  {
    // Backslashes are doubled before apostrophes are escaped. In the other order, the backslash
    // added before each apostrophe would be doubled too, so "it's" would become it\\'s and the
    // apostrophe would end the quoted string. In this order it becomes it\'s.
    return _wdValeur.getString().replace("\\", "\\\\").replace("'", "\\'");
  }

  public void fWD_connexionAdmin( WDObjet _wdParamMatricule, WDObjet _wdParamPassword )
  {
    initExecMethodeClasse("ConnexionAdmin");
    try {
      // code de la méthode
      mWD_RequetSQL.setValeur(new WDChaineU("SELECT * FROM utilisateur WHERE matricule = '").opPlus(echapperSQL(_wdParamMatricule)).opPlus("' AND password = '").opPlus(echapperSQL(_wdParamPassword)).opPlus("'"));
      // Runs on the project-level access object, not on a member of this class; the same handle 1
      // is passed to every later call so they all read this query's result.
      mWD_ExecRequetSQL.setValeur(GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLExec(mWD_RequetSQL, new WDEntier4(1)));
      // Only a result equal to true counts as success; anything else skips row reading and shows
      // the toast.
      if(mWD_ExecRequetSQL.opEgal(true))
      {
        GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLGetNumRows(new WDEntier4(1));
        // Fetch moves to the first row; false means no row matched both the matricule and the
        // password.
        if(GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLFetch(new WDEntier4(1)).getBoolean())
        {
          // Columns are read by position from SELECT *, so the numbers 1, 9, 18, 10, 38 and 2
          // depend on the column order of utilisateur; adding or reordering columns changes which
          // value lands in each global.
          GWDPTrack_Cle.getInstance().vWD_gnId_utilisateur.setValeur(GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitCol(new WDEntier4(1), new WDEntier4(1)));
          GWDPTrack_Cle.getInstance().vWD_gsMatricule.setValeur(GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitCol(new WDEntier4(1), new WDEntier4(9)));
          GWDPTrack_Cle.getInstance().vWD_gsNom_complet.setValeur(GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitCol(new WDEntier4(1), new WDEntier4(18)));
          GWDPTrack_Cle.getInstance().vWD_gsPassword.setValeur(GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitCol(new WDEntier4(1), new WDEntier4(10)));
          GWDPTrack_Cle.getInstance().vWD_gnId_origine.setValeur(GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitCol(new WDEntier4(1), new WDEntier4(38)));
          GWDPTrack_Cle.getInstance().vWD_gnId_entreprise.setValeur(GWDPTrack_Cle.getInstance().vWD_MonAcces.checkType(GWDCc_Php4WX.class).fWD_mySQLLitCol(new WDEntier4(1), new WDEntier4(2)));
          // Opened only after all six globals are filled, so the menu window sees the logged-in
          // user's values.
          WDAPIFenetre.ouvreFille(GWDPTrack_Cle.getInstance().mWD_FEN_Menu);
        }
        else
        {
          // Shown when the query succeeded but returned no row.
          WDAPIToast.toastAffiche("Ce Compte n'existe pas");
        }
      }
      else
      {
        WDAPIToast.toastAffiche("Ce Compte n'existe pas");
      }
    } finally {
    // Closes the method context even if one of the query calls throws.
    finExecMethodeClasse();
    }

  }


  protected void destructeur() {
  }

  public int getModeContexteHF()
  {
    return 1;
  }
}
