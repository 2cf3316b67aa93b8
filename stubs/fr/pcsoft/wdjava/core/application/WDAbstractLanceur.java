// Stand-in for the runtime's WDAbstractLanceur (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * Activité de lancement : construit le projet, l'initialise, montre l'écran de lancement puis
 * ouvre la première fenêtre, que le manifeste nomme (meta-data "fenetre_depart").
 */
public abstract class WDAbstractLanceur extends Activity {

	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		WDActivite.setActiviteCourante(this);
		try {
			WDProjet projet = getClasseProjet().getDeclaredConstructor().newInstance();
			projet.declarerRessources();
			projet.initClasses();
			projet.trtInitProjet();
			IWDSplashScreen ecran = (IWDSplashScreen) Class.forName(projet.getPackageRacine() + ".wdgen.WDSplashScreenGen").getDeclaredConstructor().newInstance();
			TextView nom = new TextView(this);
			nom.setText(ecran.getIdNomApplication());
			nom.setTextColor(couleur(ecran.getCouleurLibelle()));
			nom.setBackgroundColor(couleur(ecran.getCouleurFond()));
			setContentView(nom);
			String premiere = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData.getString("fenetre_depart");
			WDAPIFenetre.ouvreFille(projet.getFenetre(premiere));
		} catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		WDActivite.setActiviteCourante(this);
	}

	/** Les couleurs du projet sont codées 0xBBVVRR. */
	private static int couleur(int bvr) {
		return Color.rgb(bvr & 0xFF, (bvr >> 8) & 0xFF, (bvr >> 16) & 0xFF);
	}
}
