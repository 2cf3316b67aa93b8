// Stand-in for the runtime's WDVarNonAllouee (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.core;

/**
 * Variable qui n'a pas encore été allouée : tout usage échoue.
 */
public final class WDVarNonAllouee extends WDObjet {
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee() {}

	private static IllegalStateException erreur() {
		return new IllegalStateException("Variable non allouée");
	}

	@Override
	public String getString() { throw erreur(); }

	@Override
	public void setValeur(WDObjet valeur) { throw erreur(); }

	@Override
	public double getDouble() { throw erreur(); }

	@Override
	public byte[] getDonneeBinaire() { throw erreur(); }

	@Override
	public WDObjet getProp(EWDPropriete propriete) { throw erreur(); }

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur) { throw erreur(); }

	@Override
	public <T> T checkType(Class<T> classe) { throw erreur(); }

	@Override
	public String toString() { return "<non allouée>"; }
}
