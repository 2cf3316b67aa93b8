// Stand-in for the runtime's WDAPIHF (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * hCreationSiInexistant always returns true and creates nothing here, unlike the runtime's
 * function, which creates the data files that do not exist yet.
 */
public final class WDAPIHF {
	private WDAPIHF() {}

	/** Le projet ne décrit aucun fichier de données local : il n'y a rien à créer. */
	public static boolean hCreationSiInexistant(WDObjet fichiers) { return true; }
}
