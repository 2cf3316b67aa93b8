// Stand-in for the runtime's WDAPIVM (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public final class WDAPIVM {
	private WDAPIVM() {}

	/** L'application tourne comme installée, jamais en mode test de l'éditeur. */
	public static WDObjet enModeTest() { return new WDBooleen(false); }
}
