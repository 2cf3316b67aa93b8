// Stand-in for the runtime's WDAPIDate (the host runtime is not served by any registry).
package fr.pcsoft.wdjava.api;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;

public final class WDAPIDate {
	private static final DateTimeFormatter HEURE = DateTimeFormatter.ofPattern("HHmmss");

	private WDAPIDate() {}

	public static WDObjet dateSys() { return new WDDate(LocalDate.now()); }

	/** Heure du système, sous la forme HHMMSSCC. */
	public static WDObjet heureSys() {
		LocalTime maintenant = LocalTime.now();
		return new WDChaineU(maintenant.format(HEURE) + String.format("%02d", maintenant.getNano() / 10_000_000));
	}

	/** Masques : AAAA, MM, JJ (ex. "JJ/MM/AAAA"). */
	public static WDObjet dateVersChaine(WDObjet date, String masque) {
		LocalDate jour = date.checkType(WDDate.class).getDate();
		String format = masque.replace("AAAA", "yyyy").replace("JJ", "dd");
		return new WDChaineU(jour == null ? "" : jour.format(DateTimeFormatter.ofPattern(format)));
	}

	/** Masques : HH, MM, SS (ex. "HH:MM:SS"). */
	public static WDObjet heureVersChaine(WDObjet heure, String masque) {
		LocalTime temps = LocalTime.parse(heure.getString().substring(0, 6), HEURE);
		String format = masque.replace("MM", "mm").replace("SS", "ss");
		return new WDChaineU(temps.format(DateTimeFormatter.ofPattern(format)));
	}
}
