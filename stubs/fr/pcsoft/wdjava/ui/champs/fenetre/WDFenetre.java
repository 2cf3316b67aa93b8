// Stand-in for the runtime's WDFenetre (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Fenêtre : son activité l'ouvre (globales, champs, initialisation, puis init()).
 */
public abstract class WDFenetre extends WDChamp implements IWDEnsembleElement {
	private boolean m_ouverte;

	public void ouvrir(Activity activite) {
		declarerGlobale(null);
		creerChamps();
		initialiserObjet();
		m_ouverte = true;
		init();
	}

	public boolean isOuverte() { return m_ouverte; }

	/** Une fenêtre ne se manipule que lorsqu'elle est ouverte. */
	public void checkOuverture() {
		if (!m_ouverte) {
			throw new IllegalStateException("La fenêtre " + getClass().getSimpleName() + " n'est pas ouverte.");
		}
	}

	public WDFenetre getWDFenetreThis() { return this; }

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	public void declarerGlobale(WDObjet[] parametres) {}

	public void declarerGlobale(WDObjet[] parametres, int nbGlobales, int nbParametres) {}

	protected abstract void creerChamps();

	public void init() {}

	protected void ajouter(String nom, WDChamp champ) {}

	protected void ajouterActionBar(WDActionBar barre) {}

	protected void initExecProcLocale(String nom) {}

	protected void finExecProcLocale() {}

	protected void declarerAgencement(int indice, int largeur, int hauteur, int largeurEcran, int hauteurEcran, int dpi, int orientation) {}

	protected void setAgencementEnEdition(int indice) {}

	public int getIndexAgencement() { return 0; }

	public void setTitre(String titre) { setLibelle(titre); }

	public void setPositionFenetre(int position) {}

	public void setGFI(boolean gfi) {}

	public void setAnimationFenetre(int animation) {}

	public void setCouleurTexteAutomatique(int couleur) {}

	public void setCouleurBarreSysteme(int couleur) {}

	public int getModeContexteHF() { return 0; }

	public int getModeActionBar() { return 0; }

	public int getModeBarreSysteme() { return 0; }

	public String getNomGabarit() { return ""; }

	public boolean isAvecAscenseurAuto() { return false; }

	public boolean isAvecBarreDeTitre() { return true; }

	public boolean isMasquageAutomatiqueActionBar() { return false; }

	public boolean isMaximisee() { return false; }

	public boolean isThemeDark() { return false; }

	public boolean isUniteAffichageLogique() { return false; }
}
