// Stand-in for the runtime's looper (repeated zone) control (the host runtime is not served by
// any registry).
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Zone répétée : des lignes dont chaque valeur remplit un attribut, dans l'ordre où la fenêtre
 * les déclare. Sa valeur est le numéro (à partir de 1) de la ligne choisie ; quand l'utilisateur
 * choisit une ligne, selectionLigne() est appelée.
 */
public class WDZoneRepetee extends WDChamp {
	private final List<String> m_attributs = new ArrayList<>();
	private final List<WDObjet[]> m_lignes = new ArrayList<>();

	@Override
	protected WDObjet creerValeur() { return new WDEntier4(); }

	public void ajouterAttribut(String nom) { m_attributs.add(nom); }

	public void supprimerTout() {
		m_lignes.clear();
		setValeur(0);
	}

	public void ajouterLigne(WDObjet... valeurs) {
		WDObjet[] ligne = new WDObjet[m_attributs.size()];
		for (int i = 0; i < ligne.length; i++) {
			ligne[i] = new WDChaineU(i < valeurs.length ? valeurs[i].getString() : "");
		}
		m_lignes.add(ligne);
	}

	public int getNbLignes() { return m_lignes.size(); }

	/** Valeur d'un attribut dans une ligne (à partir de 1). */
	public WDObjet getAttribut(int ligne, String attribut) {
		int colonne = m_attributs.indexOf(attribut);
		if (colonne < 0) {
			throw new IllegalArgumentException("Attribut inconnu : " + attribut);
		}
		return m_lignes.get(ligne - 1)[colonne];
	}

	/** Valeur d'un attribut dans la ligne choisie. */
	public WDObjet getAttribut(String attribut) { return getAttribut(getInt(), attribut); }

	public void selectionLigne() {}
}
