// Stand-in for the runtime's WDObjet (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.core;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Valeur du langage : chaque type garde sa valeur et la convertit vers les autres.
 */
public abstract class WDObjet {
	/** Vrai quand la dernière fonction a échoué (capture annulée...). */
	public static final WDObjet ErreurDetectee = new WDBooleen(false);

	public abstract String getString();

	public abstract void setValeur(WDObjet valeur);

	public void setValeur(String valeur) { setValeur(new WDChaineU(valeur)); }

	public void setValeur(int valeur) { setValeur(new WDEntier4(valeur)); }

	public void setValeur(boolean valeur) { setValeur(new WDBooleen(valeur)); }

	public void setValeur(byte[] valeur) { setValeur(new WDBuffer(valeur)); }

	/** Vrai pour les types numériques, qui se comparent et s'additionnent comme des nombres. */
	public boolean isNumerique() { return false; }

	public double getDouble() {
		try {
			return Double.parseDouble(getString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public int getInt() { return (int) getDouble(); }

	public boolean getBoolean() { return getDouble() != 0; }

	public byte[] getDonneeBinaire() { return getString().getBytes(StandardCharsets.UTF_8); }

	public WDObjet getProp(EWDPropriete propriete) {
		throw new UnsupportedOperationException("Propriété " + propriete + " inconnue pour " + getClass().getSimpleName());
	}

	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		throw new UnsupportedOperationException("Propriété " + propriete + " inconnue pour " + getClass().getSimpleName());
	}

	public void setProp(EWDPropriete propriete, boolean valeur) { setProp(propriete, new WDBooleen(valeur)); }

	public <T> T checkType(Class<T> classe) {
		if (classe.isInstance(this)) {
			return classe.cast(this);
		}
		throw new ClassCastException(getClass().getSimpleName() + " n'est pas du type " + classe.getSimpleName());
	}

	public WDObjet opPlus(WDObjet autre) {
		if (isNumerique() && autre.isNumerique()) {
			return new WDEntier4(getInt() + autre.getInt());
		}
		return new WDChaineU(getString() + autre.getString());
	}

	public WDObjet opPlus(String autre) { return opPlus(new WDChaineU(autre)); }

	public WDObjet opPlus(int autre) { return opPlus(new WDEntier4(autre)); }

	public WDObjet opMult(WDObjet autre) { return new WDEntier4(getInt() * autre.getInt()); }

	public WDObjet opDiv(WDObjet autre) { return new WDEntier4(getInt() / autre.getInt()); }

	public boolean opEgal(WDObjet autre) {
		if (isNumerique() || autre.isNumerique()) {
			return getDouble() == autre.getDouble();
		}
		return getString().equals(autre.getString());
	}

	public boolean opEgal(String autre) { return opEgal(new WDChaineU(autre)); }

	public boolean opEgal(int autre) { return opEgal(new WDEntier4(autre)); }

	public boolean opEgal(boolean autre) { return getBoolean() == autre; }

	public boolean opDiff(WDObjet autre) { return !opEgal(autre); }

	public boolean opDiff(String autre) { return !opEgal(autre); }

	public boolean opSup(WDObjet autre) { return getDouble() > autre.getDouble(); }

	@Override
	public String toString() { return getString(); }
}
