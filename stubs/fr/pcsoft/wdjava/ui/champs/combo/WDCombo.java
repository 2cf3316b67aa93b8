// Stand-in for the runtime's combo control (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.ui.champs.combo;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Combo : la liste de ses éléments. */
public class WDCombo extends WDChamp {
	private final List<String> m_elements = new ArrayList<>();

	public void ajouter(String element) { m_elements.add(element); }

	public List<String> getElements() { return new ArrayList<>(m_elements); }
}
