/*
 * Supplies fixed splash-screen settings through the IWDSplashScreen interface; each getter returns
 * a constant, so the class holds no state and its methods can be called in any order.
 */
package com.lanradex.track_cle.wdgen;

import com.lanradex.track_cle.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

@SuppressWarnings("all")
public class WDSplashScreenGen implements IWDSplashScreen {

    public WDSplashScreenGen() {
        super();
    }

    public int getCouleurFond() {
        return 12231986;
    }

    public int getCouleurLibelle() {
        // 16777215 is 0xFFFFFF, so the label is drawn in white.
        return 16777215;
    }

    /**
     * Returns null, so no gradient object is supplied for the background.
     */
    public IWDDegrade getFondDegrade() {
        return null;
    }

    public int getIdImageFond() {
        return 0;
    }

    public int getIdInfoVersion() {
        return 0;
    }

    public int getIdLogo() {
        return 0;
    }

    public int getIdMessageChargement() {
        return 0;
    }

    /**
     * The application name is taken from the splashscreen_title string resource in the generated R
     * class.
     */
    public int getIdNomApplication() {
        return R.string.splashscreen_title;
    }

    public int getModeAffichageImageFond() {
        return 0;
    }

    public boolean isAvecAnimationChargement() {
        return false;
    }
}
