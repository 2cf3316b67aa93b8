/*
 * Declares a WLanguage class Help with no members of its own and one static method that loads a
 * picture and works out a size whose longer side is 500 while keeping the aspect ratio. All member
 * and property lookups go straight to the parent class with unchanged indices.
 */
package com.lanradex.track_cle.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

class GWDCHelp extends WDClasse
{
  

  public WDProjet getProjet()
  {
    return GWDPTrack_Cle.getInstance();
  }

  public IWDEnsembleElement getEnsemble()
  {
    return GWDPTrack_Cle.getInstance();
  }

  protected WDObjet getMembreByName(String _strNomMembre)
  {
    return super.getMembreByName(_strNomMembre);
  }

  protected boolean getMembreByIndex(int __nIndice, Membre _aMembre)
  {
    return super.getMembreByIndex(__nIndice+0, _aMembre);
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
    initDeclarationClasse("Help");
    try {    } finally {
    finDeclarationClasse();
    }
  }

  public GWDCHelp()
  {
    
    initExecConstructeurClasse();
    finExecConstructeurClasse();
  }

  /**
   * Loads the picture with dChargeImage into an image instance, then sizes it from its longer
   * side: a 1000 by 800 image gives width 500 and height 500*800/1000 = 400, and a 600 by 1200
   * image gives height 500 and width 500*600/1200 = 250.
   */
  public static void fWD_avatarReduit( WDObjet _wdParamFicPhoto )
  {
    // Opens the execution context for a static method named AvatarReduit of the Help class; the
    // finally block closes it.
    initExecMethodeStatiqueClasse("AvatarReduit", "Help");
    try {
      // paramètres et variables locales
      WDObjet wdVarLargeur = new WDEntier4();
      WDObjet wdVarHauteur = new WDEntier4();
      WDObjet wdVarFicPhoto = WDParametre.traiterParametreClasse(_wdParamFicPhoto, 1, false, WDImage.class, 111);
      WDObjet wdVarImage = new WDInstance(new WDImage());
      
      
      wdVarImage.setValeur(WDAPIDessin.dChargeImage(wdVarFicPhoto));
      // Strict comparison, so a square image takes the else branch and ends with both height and
      // width at 500.
      if(wdVarImage.getProp(EWDPropriete.PROP_LARGEUR).opSup(wdVarImage.getProp(EWDPropriete.PROP_HAUTEUR)))
      {
        wdVarLargeur.setValeur(500);
        wdVarHauteur.setValeur(wdVarLargeur.opMult(wdVarImage.getProp(EWDPropriete.PROP_HAUTEUR)).opDiv(wdVarImage.getProp(EWDPropriete.PROP_LARGEUR)));
      }
      else
      {
        wdVarHauteur.setValeur(500);
        wdVarLargeur.setValeur(wdVarHauteur.opMult(wdVarImage.getProp(EWDPropriete.PROP_LARGEUR)).opDiv(wdVarImage.getProp(EWDPropriete.PROP_HAUTEUR)));
      }
    } finally {
    // In finally so the method context is closed even when loading the image throws.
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
