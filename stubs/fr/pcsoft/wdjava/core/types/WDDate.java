// Stand-in for the runtime's WDDate (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Date ; sa forme texte est AAAAMMJJ ("" quand elle est vide).
 */
public class WDDate extends WDObjet {
	private static final DateTimeFormatter FORMAT = DateTimeFormatter.BASIC_ISO_DATE;
	private LocalDate m_date;

	public WDDate() {}

	public WDDate(LocalDate date) { m_date = date; }

	public LocalDate getDate() { return m_date; }

	@Override
	public String getString() { return m_date == null ? "" : m_date.format(FORMAT); }

	@Override
	public void setValeur(WDObjet valeur) {
		String texte = valeur.getString();
		m_date = texte.isEmpty() ? null : LocalDate.parse(texte.substring(0, 8), FORMAT);
	}
}
