// Stand-in for the runtime's controls (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Champ d'une fenêtre : il garde en mémoire sa valeur, son libellé et sa visibilité. Aucune vue
 * n'est dessinée : les réglages de position, taille, couleur, police et cadre ne gardent rien.
 */
public abstract class WDChamp extends WDObjet {
	private String m_nom = "";
	private String m_libelle = "";
	private boolean m_visible = true;
	protected WDObjet m_valeur = creerValeur();

	/** Type de la valeur du champ (texte par défaut). */
	protected WDObjet creerValeur() { return new WDChaineU(); }

	public void initialiserObjet() {}

	public void terminerInitialisation() {}

	public void activerEcoute() {}

	public void appliquerAgencement(int indice) {}

	public String getNom() { return m_nom; }

	public String getLibelle() { return m_libelle; }

	public WDObjet getValeurChamp() { return m_valeur; }

	@Override
	public String getString() { return m_valeur.getString(); }

	@Override
	public double getDouble() { return m_valeur.getDouble(); }

	@Override
	public boolean isNumerique() { return m_valeur.isNumerique(); }

	@Override
	public byte[] getDonneeBinaire() { return m_valeur.getDonneeBinaire(); }

	@Override
	public void setValeur(WDObjet valeur) { m_valeur.setValeur(valeur); }

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		return propriete == EWDPropriete.PROP_VISIBLE ? new WDBooleen(m_visible) : super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		if (propriete == EWDPropriete.PROP_VISIBLE) {
			m_visible = valeur.getBoolean();
		} else {
			super.setProp(propriete, valeur);
		}
	}

	public void setNom(String nom) { m_nom = nom; }

	public void setLibelle(String libelle) { m_libelle = libelle; }

	public void setVisibleInitial(boolean visible) { m_visible = visible; }

	public void setValeurInitiale(String valeur) { setValeur(valeur); }

	public void setFenetre(WDFenetre fenetre) {}

	public Object creerPolice_GEN(String nom, double taille, int style) { return null; }

	public void setQuid(long quid) {}
	public void setChecksum(String checksum) {}
	public void setType(int type) {}
	public void setBulle(String bulle) {}
	public void setNote(String note, String noteUtilisateur) {}
	public void setMenuContextuelSysteme() {}
	public void setCurseurSouris(int curseur) {}
	public void setCouleur(int couleur) {}
	public void setCouleurFond(int couleur) {}
	public void setPositionInitiale(int x, int y) {}
	public void setTailleInitiale(int largeur, int hauteur) {}
	public void setTailleMin(int largeur, int hauteur) {}
	public void setTailleMax(int largeur, int hauteur) {}
	public void setPersistant(boolean persistant) {}
	public void setImageFond(String image) {}
	public void setImageFond(String image, int mode, int x, int y) {}
	public void setImageFond(String image, int mode, int x, int y, int etats) {}
	public void setImageFond9Images(int[] decoupe, int gauche, int haut, int droite, int bas) {}
	public void setImage(String image, int mode, int etats, int type, Object a, Object b, Object c) {}
	public void setImageEtat(int etat) {}
	public void setImageFondEtat(int etat) {}
	public void setImageCoche(String image, int etats) {}
	public void setAltitude(int altitude) {}
	public void setAncrageInitial(int ancrage, int a, int b, int c, int d, int e) {}
	public void setAnimationInitiale(boolean animation) {}
	public void setBoutonOnOff(boolean onOff) {}
	public void setBoutonSuppression(int mode) {}
	public void setCadrageHorizontal(int cadrage) {}
	public void setCadrageVertical(int cadrage) {}
	public void setCadreExterieur(Object cadre, int gauche, int haut, int droite, int bas) {}
	public void setCadreInterne(Object cadre) {}
	public void setCadreRepos(Object cadre) {}
	public void setCadreSurvol(Object cadre) {}
	public void setCadreEnfonce(Object cadre) {}
	public void setChargementEnTacheDeFond(boolean fond) {}
	public void setClavierEnSaisie(boolean clavier) {}
	public void setEffacementAutomatique(boolean effacement) {}
	public void setEllipse(int ellipse) {}
	public void setEtatInitial(int etat) {}
	public void setFinSaisieAutomatique(boolean fin) {}
	public void setIndication(String indication) {}
	public void setLettreAppel(int lettre) {}
	public void setLiaisonFichier(String fichier, String rubrique) {}
	public void setLibelleHAlign(int alignement) {}
	public void setLibelleVAlign(int alignement) {}
	public void setMasqueAffichage(WDObjet masque) {}
	public void setMasqueSaisie(WDObjet masque) {}
	public void setMiseABlancSiZero(boolean blanc) {}
	public void setModeAscenseur(int horizontal, int vertical) {}
	public void setMotDePasse(boolean motDePasse) {}
	public void setNavigable(boolean navigable) {}
	public void setNumTab(int numero) {}
	public void setOrientationExif(boolean exif) {}
	public void setPCodeMultitouch(boolean multitouch) {}
	public void setParamAnimation(int a, int b, boolean c, int d, boolean e, boolean f) {}
	public void setParamBtnActionClavier(int action, String libelle) {}
	public void setParamImage(int mode, int a, boolean b, int c) {}
	public void setPlan(int plan) {}
	public void setPresenceLibelle(boolean presence) {}
	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur) {}
	public void setRectLibelle(int x, int y, int largeur, int hauteur) {}
	public void setRetraitGauche(int retrait) {}
	public void setSelectionEnAffichage(boolean selection) {}
	public void setStyleJeton(Object cadre, int couleur, String image, int mode) {}
	public void setStyleLibelle(int couleur, Object police, int a, int b, int c) {}
	public void setStyleLibelle(int couleur, int couleurFond, Object police, int a, int b, int c) {}
	public void setStyleLibelleRepos(int couleur, Object police, int a, int couleurFond) {}
	public void setStyleLibelleSurvol(int couleur, Object police, int a, int couleurFond) {}
	public void setStyleLibelleEnfonce(int couleur, Object police, int a, int couleurFond) {}
	public void setStyleSaisie(int couleur, Object police) {}
	public void setStyleTexteIndication(int couleur, Object police, int mode) {}
	public void setSymetrie(int symetrie) {}
	public void setTaille(int taille) {}
	public void setTauxParallaxe(int x, int y) {}
	public void setTransparence(int transparence) {}
	public void setTypeActionPredefinie(int action) {}
	public void setTypeBouton(int type) {}
	public void setTypeSaisie(int type) {}
	public void setVerifieOrthographe(boolean verifie) {}
	public void setZoneClicage(boolean clicage) {}
}
