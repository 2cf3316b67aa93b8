/*
 * Holds database connection settings as WLanguage class members: four instance strings, an access
 * object created per instance, and four static values shared by every instance and the class
 * itself. The runtime reaches these members by lowercase name through getMembreByName or by
 * position through getMembreByIndex, and anything not declared here is passed on to the parent
 * class. The static init method declares the class as DBConnect and sets the shared
 * gnId_entreprise to 1.
 */
package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Accueille les propriétés de la connexion à la base de données
 */
class GWDCDBConnect extends WDClasse
{
  /**
   * Static, so one value is shared by all instances; getMembreByIndex reports it at index 5 with
   * m_bStatique set to true.
   */
  private static WDObjet mWD_gsNumcode = new WDChaineU();
  private static WDObjet mWD_gnId_patrimoine = new WDEntier4();
  private static WDObjet mWD_gnId_entreprise = new WDEntier4();
  private static WDObjet mWD_gnId_structure = new WDEntier4();
  /**
   * Starts unallocated and is replaced in the constructor, so each instance gets its own access
   * object rather than sharing one.
   */
  public WDObjet mWD_MonAcces = WDVarNonAllouee.ref;
  private WDObjet mWD_Serveur = new WDChaineU();
  private WDObjet mWD_User = new WDChaineU();
  private WDObjet mWD_Password = new WDChaineU();
  private WDObjet mWD_DataBase = new WDChaineU();

  public GWDCDBConnect()
  {
    // Assigned before the constructor framework calls, so the member already refers to a new
    // GWDCc_Php4WX instance by the time they run.
    mWD_MonAcces = new WDInstance(new GWDCc_Php4WX());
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
   * Uses exact, case-sensitive equals on lowercase keys, so a name such as "Serveur" does not
   * match here and falls through to the parent lookup.
   */
  protected WDObjet getMembreByName(String _strNomMembre)
  {
    if (_strNomMembre.equals("monacces"))
      return mWD_MonAcces;
    if (_strNomMembre.equals("serveur"))
      return mWD_Serveur;
    if (_strNomMembre.equals("user"))
      return mWD_User;
    if (_strNomMembre.equals("password"))
      return mWD_Password;
    if (_strNomMembre.equals("database"))
      return mWD_DataBase;
    if (_strNomMembre.equals("gsnumcode"))
      return mWD_gsNumcode;
    if (_strNomMembre.equals("gnid_patrimoine"))
      return mWD_gnId_patrimoine;
    if (_strNomMembre.equals("gnid_entreprise"))
      return mWD_gnId_entreprise;
    if (_strNomMembre.equals("gnid_structure"))
      return mWD_gnId_structure;
    return super.getMembreByName(_strNomMembre);
  }

  /**
   * Indices 0 to 4 are the instance members and 5 to 8 the static ones, in a fixed order the
   * runtime can walk; each case fills the descriptor and returns true.
   */
  protected boolean getMembreByIndex(int __nIndice, Membre _aMembre)
  {
    switch(__nIndice)
    {
      case 0 :
        _aMembre.m_refMembre = mWD_MonAcces;
        _aMembre.m_strNomMembre = "mWD_MonAcces";
        _aMembre.m_bStatique = false;
        _aMembre.m_strNomMembreWL = "MonAcces";
        _aMembre.m_bSerialisable = true;
        _aMembre.m_strNomSerialisation = null;
        _aMembre.m_strMapping = null;
      return(true);
      case 1 :
        _aMembre.m_refMembre = mWD_Serveur;
        _aMembre.m_strNomMembre = "mWD_Serveur";
        _aMembre.m_bStatique = false;
        _aMembre.m_strNomMembreWL = "Serveur";
        _aMembre.m_bSerialisable = true;
        _aMembre.m_strNomSerialisation = null;
        _aMembre.m_strMapping = null;
      return(true);
      case 2 :
        _aMembre.m_refMembre = mWD_User;
        _aMembre.m_strNomMembre = "mWD_User";
        _aMembre.m_bStatique = false;
        _aMembre.m_strNomMembreWL = "User";
        _aMembre.m_bSerialisable = true;
        _aMembre.m_strNomSerialisation = null;
        _aMembre.m_strMapping = null;
      return(true);
      case 3 :
        _aMembre.m_refMembre = mWD_Password;
        _aMembre.m_strNomMembre = "mWD_Password";
        _aMembre.m_bStatique = false;
        _aMembre.m_strNomMembreWL = "Password";
        _aMembre.m_bSerialisable = true;
        _aMembre.m_strNomSerialisation = null;
        _aMembre.m_strMapping = null;
      return(true);
      case 4 :
        _aMembre.m_refMembre = mWD_DataBase;
        _aMembre.m_strNomMembre = "mWD_DataBase";
        _aMembre.m_bStatique = false;
        _aMembre.m_strNomMembreWL = "DataBase";
        _aMembre.m_bSerialisable = true;
        _aMembre.m_strNomSerialisation = null;
        _aMembre.m_strMapping = null;
      return(true);
      case 5 :
        _aMembre.m_refMembre = mWD_gsNumcode;
        _aMembre.m_strNomMembre = "mWD_gsNumcode";
        _aMembre.m_bStatique = true;
        _aMembre.m_strNomMembreWL = "gsNumcode";
        _aMembre.m_bSerialisable = true;
        _aMembre.m_strNomSerialisation = null;
        _aMembre.m_strMapping = null;
      return(true);
      case 6 :
        _aMembre.m_refMembre = mWD_gnId_patrimoine;
        _aMembre.m_strNomMembre = "mWD_gnId_patrimoine";
        _aMembre.m_bStatique = true;
        _aMembre.m_strNomMembreWL = "gnId_patrimoine";
        _aMembre.m_bSerialisable = true;
        _aMembre.m_strNomSerialisation = null;
        _aMembre.m_strMapping = null;
      return(true);
      case 7 :
        _aMembre.m_refMembre = mWD_gnId_entreprise;
        _aMembre.m_strNomMembre = "mWD_gnId_entreprise";
        _aMembre.m_bStatique = true;
        _aMembre.m_strNomMembreWL = "gnId_entreprise";
        _aMembre.m_bSerialisable = true;
        _aMembre.m_strNomSerialisation = null;
        _aMembre.m_strMapping = null;
      return(true);
      case 8 :
        _aMembre.m_refMembre = mWD_gnId_structure;
        _aMembre.m_strNomMembre = "mWD_gnId_structure";
        _aMembre.m_bStatique = true;
        _aMembre.m_strNomMembreWL = "gnId_structure";
        _aMembre.m_bSerialisable = true;
        _aMembre.m_strNomSerialisation = null;
        _aMembre.m_strMapping = null;
      return(true);
      default:
        // Any other index is shifted down by the nine members declared here before the parent is
        // asked, so index 9 becomes the parent's index 0 and index 12 its index 3.
        return(super.getMembreByIndex(__nIndice-9, _aMembre));
    }
  }

  protected WDPropriete getProprieteByName(String _strName)
  {
    return super.getProprieteByName(_strName);
  }

  protected WDPropriete getProprieteByIndex(int __nIndice)
  {
    // Adds 0 because this class declares no properties of its own, so property indices pass
    // through unchanged.
    return super.getProprieteByIndex(__nIndice+0);
  }

  /**
   * Declares the class under its WLanguage name, then seeds the static members.
   */
  public static void init() {
    initDeclarationClasse("DBConnect");
    try {      // alimentation des membres statiques
      // The only static member given a starting value; the others keep their type defaults.
      mWD_gnId_entreprise.setValeur(1);
    } finally {
    // In finally so the class declaration is always closed, even if setting the static value
    // throws.
    finDeclarationClasse();
    }
  }

  protected void destructeur() {
  }

  public int getModeContexteHF()
  {
    return 1;
  }
}
