// Stand-in for the php4wd.php gateway, a server that can't be had here: a small HTTP server that
// runs each request's SQL on MariaDB (JDBC), with the account, password and database the request
// carries, and answers with the rows or the error.
//
// Request (POST, form-urlencoded, UTF-8): compte, motdepasse, base, requete.
// Answer (text/plain, UTF-8): "ERREUR\n<message>", or "OK\n<columns>\n<row>\n..." where the
// columns and the fields of a row are separated by tabs; in a field \ t, \ n, \ r and \ \ stand for
// backslash, tab, newline and carriage return, and \N for NULL. A statement with no rows answers
// "OK\n" and an empty column line.
package php4wd;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class Passerelle {
	private Passerelle() {}

	/** Usage : Passerelle [port] ; la base est cherchée sur track_cle.mysql (localhost:3306). */
	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		demarrer(port);
		System.out.println("Passerelle : http://127.0.0.1:" + port + "/php4wd.php");
	}

	/** Démarre la passerelle sur le port donné (0 : un port libre) ; rend le serveur lancé. */
	public static HttpServer demarrer(int port) throws IOException {
		HttpServer serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		serveur.createContext("/", Passerelle::traiter);
		serveur.start();
		return serveur;
	}

	private static void traiter(HttpExchange echange) throws IOException {
		Map<String, String> parametres = lireParametres(new String(echange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		String url = "jdbc:mariadb://" + System.getProperty("track_cle.mysql", "localhost:3306") + "/" + parametres.getOrDefault("base", "");
		StringBuilder reponse = new StringBuilder();
		try (Connection connexion = DriverManager.getConnection(url, parametres.get("compte"), parametres.get("motdepasse"));
				Statement instruction = connexion.createStatement()) {
			reponse.append("OK\n");
			if (instruction.execute(parametres.getOrDefault("requete", ""))) {
				try (ResultSet lignes = instruction.getResultSet()) {
					ResultSetMetaData colonnes = lignes.getMetaData();
					for (int i = 1; i <= colonnes.getColumnCount(); i++) {
						reponse.append(i > 1 ? "\t" : "").append(echapper(colonnes.getColumnLabel(i)));
					}
					reponse.append('\n');
					while (lignes.next()) {
						for (int i = 1; i <= colonnes.getColumnCount(); i++) {
							String valeur = lignes.getString(i);
							reponse.append(i > 1 ? "\t" : "").append(valeur == null ? "\\N" : echapper(valeur));
						}
						reponse.append('\n');
					}
				}
			} else {
				reponse.append('\n');
			}
		} catch (SQLException e) {
			reponse.setLength(0);
			reponse.append("ERREUR\n").append(e.getMessage());
		}
		byte[] corps = reponse.toString().getBytes(StandardCharsets.UTF_8);
		echange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		echange.sendResponseHeaders(200, corps.length);
		try (OutputStream sortie = echange.getResponseBody()) {
			sortie.write(corps);
		}
	}

	private static Map<String, String> lireParametres(String corps) {
		Map<String, String> parametres = new HashMap<>();
		for (String paire : corps.split("&")) {
			int egal = paire.indexOf('=');
			if (egal > 0) {
				parametres.put(URLDecoder.decode(paire.substring(0, egal), StandardCharsets.UTF_8), URLDecoder.decode(paire.substring(egal + 1), StandardCharsets.UTF_8));
			}
		}
		return parametres;
	}

	private static String echapper(String valeur) {
		return valeur.replace("\\", "\\\\").replace("\t", "\\t").replace("\n", "\\n").replace("\r", "\\r");
	}
}
