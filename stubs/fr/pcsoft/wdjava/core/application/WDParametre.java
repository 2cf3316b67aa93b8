// Stand-in for the runtime's WDParametre (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;

public final class WDParametre {
	private WDParametre() {}

	/**
	 * Rend le paramètre dans le type attendu : tel quel s'il en est déjà, sinon une nouvelle
	 * instance de ce type qui reçoit sa valeur.
	 */
	public static WDObjet traiterParametreClasse(WDObjet parametre, int rang, boolean local, Class<? extends WDObjet> classe, int mode) {
		try {
			parametre.checkType(classe);
			return parametre;
		} catch (ClassCastException e) {
			try {
				WDObjet objet = classe.getDeclaredConstructor().newInstance();
				objet.setValeur(parametre);
				return new WDInstance(objet);
			} catch (ReflectiveOperationException r) {
				throw new IllegalStateException(r);
			}
		}
	}
}
