// Stand-in for the runtime's WDProjet (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.core.application;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Projet : ses fenêtres et ses variables globales, par nom.
 */
public abstract class WDProjet implements IWDEnsembleElement {
	private static WDProjet ms_projetCourant;
	private final Map<String, WDFenetre> m_fenetres = new LinkedHashMap<>();
	private final Map<String, WDObjet> m_globales = new LinkedHashMap<>();

	protected WDProjet() {
		ms_projetCourant = this;
	}

	/** Dernier projet construit (celui que le lanceur a démarré). */
	public static WDProjet getProjetCourant() { return ms_projetCourant; }

	public WDFenetre getFenetre(String nom) { return m_fenetres.get(nom); }

	public WDObjet getVariableGlobale(String nom) { return m_globales.get(nom); }

	protected void ajouterFenetre(String nom, WDFenetre fenetre) { m_fenetres.put(nom, fenetre); }

	protected void ajouterVariableGlobale(String nom, WDObjet valeur) { m_globales.put(nom, valeur); }

	protected void ajouterFichierAssocie(String fichier, int idRessource, String option) {}

	protected void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean unicode) {}

	protected void setPaletteCouleurGabarit(int[] couleurs) {}

	public abstract void trtInitProjet();

	protected abstract void declarerRessources();

	public abstract void initClasses();

	public abstract int getInfoPlateforme(EWDInfoPlateforme info);

	public abstract String getFichierWDM();

	public abstract String getNomProjet();

	public abstract String getVersionApplication();

	public abstract String getNomSociete();

	public abstract boolean isUniteAffichageLogique();

	public abstract boolean isAffectationTableauParCopie();

	public abstract boolean isAssistanceAutoHFActive();

	public abstract boolean isModeAnsi();

	public abstract boolean isIgnoreErreurCertificatHTTPS();

	public abstract String getAdresseEmail();

	public abstract String getPackageRacine();

	public abstract boolean isModeGestionFichierMultiUtilisateur();

	public abstract String getNomAPK();

	public abstract int getIdIconeApplication();

	public abstract int getIdNomApplication();

	public abstract String getNomAnalyse();

	public abstract String getMotDePasseAnalyse();

	public abstract boolean isCreationAutoFichierDonnees();

	public abstract boolean isActiveThemeMaterialDesign();

	public abstract String getNomConfiguration();
}
