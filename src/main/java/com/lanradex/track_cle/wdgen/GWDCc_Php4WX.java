/*
 * Sends SQL queries to a MySQL database through an HTTP gateway. Each query's rows are kept in
 * memory under a number chosen by the caller, so they can be read back row by row and column by
 * column. fWD_mySQLConnecte stores the gateway address and credentials in static fields and runs a
 * test query. Until it has run, envoyer has an empty address and every query fails. fWD_mySQLExec
 * posts the query through envoyer and parses the tab-separated reply into a Resultat. The fetch
 * and read methods then walk that Resultat through its row cursor. Failures give false, 0 or an
 * empty string, and the reason is kept per instance for fWD_mySQLGetErrorMessage.
 */
package com.lanradex.track_cle.wdgen;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Accès à la base MySQL au travers de la passerelle HTTP php4wd.php
 */
class GWDCc_Php4WX extends WDClasse
{
  // La connexion ouverte par mySQLConnecte sert à toutes les instances de la classe
  private static String ms_sServeur = "";
  private static String ms_sCompte = "";
  private static String ms_sMotDePasse = "";
  private static String ms_sBase = "";
  public WDObjet mWD_TypeBase = new WDChaineU();
  public WDObjet mWD_CleCryptage = new WDChaineU();
  public WDObjet mWD_CryptRetour = new WDBooleen();
  public WDObjet mWD_CrypteReq = new WDBooleen();
  public WDObjet mWD_methodeZip = new WDBooleen();
  public WDObjet mWD_dataHexa = new WDBooleen();
  public WDObjet mWD_modeUTF8Entree = new WDBooleen();
  public WDObjet mWD_modeUTF8Sortie = new WDBooleen();
  /**
   * Names the charset used to URL-encode the form fields and the request body. An unknown name
   * makes Charset.forName throw IllegalArgumentException, which envoyer turns into a failed call
   * with the "Passerelle injoignable" message.
   */
  public WDObjet mWD_charset = new WDChaineU("utf-8");
  public WDObjet mWD_alphabet = new WDEntier4();
  public WDObjet mWD_PocketPC = new WDBooleen();
  // Chaque numéro de requête garde son propre résultat
  private final Map<Integer, Resultat> m_tabResultats = new HashMap<>();
  /**
   * Error text of the last call on this instance that went through envoyer. It is reset to empty
   * on success, so it only ever describes the most recent query.
   */
  private String m_sMessageErreur = "";

  /**
   * One parsed query result: the column names from the reply's header line and the data rows as
   * field arrays. The cursor starts at -1, so the first successful fWD_mySQLFetch moves it to row
   * 0.
   */
  private static class Resultat
  {
    List<String> m_tabColonnes = new ArrayList<>();
    List<String[]> m_tabLignes = new ArrayList<>();
    int m_nLigneCourante = -1;
  }

  public GWDCc_Php4WX()
  {
    initExecConstructeurClasse();
    finExecConstructeurClasse();
  }

  public WDProjet getProjet()
  {
    return GWDPTrack_Cle.getInstance();
  }

  public IWDEnsembleElement getEnsemble()
  {
    return GWDPTrack_Cle.getInstance();
  }

  /**
   * Maps lower-case names to the public fields so they can be reached by name. The match is exact
   * and case-sensitive on the given string, and any other name is left to WDClasse.
   */
  protected WDObjet getMembreByName(String _strNomMembre)
  {
    if (_strNomMembre.equals("typebase"))
      return mWD_TypeBase;
    if (_strNomMembre.equals("clecryptage"))
      return mWD_CleCryptage;
    if (_strNomMembre.equals("cryptretour"))
      return mWD_CryptRetour;
    if (_strNomMembre.equals("cryptereq"))
      return mWD_CrypteReq;
    if (_strNomMembre.equals("methodezip"))
      return mWD_methodeZip;
    if (_strNomMembre.equals("datahexa"))
      return mWD_dataHexa;
    if (_strNomMembre.equals("modeutf8entree"))
      return mWD_modeUTF8Entree;
    if (_strNomMembre.equals("modeutf8sortie"))
      return mWD_modeUTF8Sortie;
    if (_strNomMembre.equals("charset"))
      return mWD_charset;
    if (_strNomMembre.equals("alphabet"))
      return mWD_alphabet;
    if (_strNomMembre.equals("pocketpc"))
      return mWD_PocketPC;
    return super.getMembreByName(_strNomMembre);
  }

  protected boolean getMembreByIndex(int __nIndice, Membre _aMembre)
  {
    return super.getMembreByIndex(__nIndice, _aMembre);
  }

  protected WDPropriete getProprieteByName(String _strName)
  {
    return super.getProprieteByName(_strName);
  }

  protected WDPropriete getProprieteByIndex(int __nIndice)
  {
    return super.getProprieteByIndex(__nIndice+0);
  }

  /**
   * Registers the class under the name c_Php4WX.
   */
  public static void init() {
    initDeclarationClasse("c_Php4WX");
    finDeclarationClasse();
  }

  // Retient la passerelle et le compte, puis vérifie que la base répond.
  // Le réglage track_cle.serveur, quand il est donné, remplace l'adresse de la passerelle.
  public WDObjet fWD_mySQLConnecte( WDObjet _wdParamServeur, WDObjet _wdParamCompte, WDObjet _wdParamMotDePasse, WDObjet _wdParamBase )
  {
    initExecMethodeClasse("mySQLConnecte");
    try {
      // A non-empty track_cle.serveur system property wins over the server argument. With the
      // property unset, the argument's URL is used as it is.
      String sServeur = System.getProperty("track_cle.serveur", "");
      ms_sServeur = sServeur.isEmpty() ? _wdParamServeur.getString() : sServeur;
      ms_sCompte = _wdParamCompte.getString();
      ms_sMotDePasse = _wdParamMotDePasse.getString();
      ms_sBase = _wdParamBase.getString();
      // The test query takes the same path as any other, so a false result leaves its reason in
      // m_sMessageErreur. The static fields stay set even when the test fails.
      return new WDBooleen(envoyer("SELECT 1") != null);
    } finally {
    finExecMethodeClasse();
    }
  }

  // Exécute la requête ; son résultat est rangé sous le numéro donné
  public WDObjet fWD_mySQLExec( WDObjet _wdParamRequete, WDObjet _wdParamNumero )
  {
    initExecMethodeClasse("mySQLExec");
    try {
      // The old result under this number is dropped before sending. After a failed query, reads on
      // that number therefore see 0 rows and empty strings rather than earlier data.
      m_tabResultats.remove(_wdParamNumero.getInt());
      String[] tabReponse = envoyer(_wdParamRequete.getString());
      if (tabReponse == null)
        return new WDBooleen(false);
      Resultat resultat = new Resultat();
      // An empty header line leaves the column list empty. fWD_mySQLLitColParNom then finds
      // nothing, while reads by column number still work.
      if (!tabReponse[0].isEmpty())
        resultat.m_tabColonnes = Arrays.asList(tabReponse[0].split("\t", -1));
      for (int i = 1; i < tabReponse.length; i++)
      {
        // Limit -1 keeps trailing empty fields, so a row "a\t\t" gives three fields instead of
        // one.
        String[] tabChamps = tabReponse[i].split("\t", -1);
        for (int j = 0; j < tabChamps.length; j++)
          tabChamps[j] = tabChamps[j].equals("\\N") ? "" : desechapper(tabChamps[j]);
        resultat.m_tabLignes.add(tabChamps);
      }
      m_tabResultats.put(_wdParamNumero.getInt(), resultat);
      return new WDBooleen(true);
    } finally {
    finExecMethodeClasse();
    }
  }

  /**
   * Counts the data rows of the stored result, not counting the header line. An unknown number, or
   * one whose last query failed, gives 0.
   */
  public WDObjet fWD_mySQLGetNumRows( WDObjet _wdParamNumero )
  {
    Resultat resultat = m_tabResultats.get(_wdParamNumero.getInt());
    return new WDEntier4(resultat == null ? 0 : resultat.m_tabLignes.size());
  }

  // Passe à la ligne suivante du résultat ; faux quand il n'y en a plus
  public WDObjet fWD_mySQLFetch( WDObjet _wdParamNumero )
  {
    Resultat resultat = m_tabResultats.get(_wdParamNumero.getInt());
    // The cursor never moves past the last row. With 2 rows, three calls return true (cursor 0),
    // true (cursor 1), then false with the cursor left at 1.
    if (resultat == null || resultat.m_nLigneCourante + 1 >= resultat.m_tabLignes.size())
      return new WDBooleen(false);
    resultat.m_nLigneCourante++;
    return new WDBooleen(true);
  }

  // Colonne de la ligne courante, numérotée à partir de 1 ; "" si elle n'existe pas
  public WDObjet fWD_mySQLLitCol( WDObjet _wdParamNumero, WDObjet _wdParamColonne )
  {
    Resultat resultat = m_tabResultats.get(_wdParamNumero.getInt());
    // Converts the 1-based column number to an index. Column 0, a negative number or one past the
    // row's width all give an empty string.
    int nColonne = _wdParamColonne.getInt() - 1;
    // Before the first successful fetch the cursor is -1, so nothing is read until fWD_mySQLFetch
    // has returned true.
    if (resultat == null || resultat.m_nLigneCourante < 0 || resultat.m_nLigneCourante >= resultat.m_tabLignes.size())
      return new WDChaineU("");
    String[] tabLigne = resultat.m_tabLignes.get(resultat.m_nLigneCourante);
    return new WDChaineU(nColonne >= 0 && nColonne < tabLigne.length ? tabLigne[nColonne] : "");
  }

  /**
   * Looks for the first column whose name matches, ignoring case, and reads it through
   * fWD_mySQLLitCol, turning index i into column number i + 1. An unknown name gives an empty
   * string.
   */
  public WDObjet fWD_mySQLLitColParNom( WDObjet _wdParamNumero, WDObjet _wdParamNom )
  {
    Resultat resultat = m_tabResultats.get(_wdParamNumero.getInt());
    if (resultat == null)
      return new WDChaineU("");
    for (int i = 0; i < resultat.m_tabColonnes.size(); i++)
      if (resultat.m_tabColonnes.get(i).equalsIgnoreCase(_wdParamNom.getString()))
        return fWD_mySQLLitCol(_wdParamNumero, new WDEntier4(i + 1));
    return new WDChaineU("");
  }

  public WDObjet fWD_mySQLGetErrorMessage()
  {
    return new WDChaineU(m_sMessageErreur);
  }

  // Envoie une requête à la passerelle : rend la ligne des colonnes puis les lignes de données,
  // ou null avec le message d'erreur retenu
  private String[] envoyer( String sRequete )
  {
    try {
      Charset charset = Charset.forName(mWD_charset.getString());
      // Every request re-sends the account, password, database and query as form fields, each
      // encoded with the configured charset.
      String sCorps = "compte=" + URLEncoder.encode(ms_sCompte, charset) + "&motdepasse=" + URLEncoder.encode(ms_sMotDePasse, charset)
          + "&base=" + URLEncoder.encode(ms_sBase, charset) + "&requete=" + URLEncoder.encode(sRequete, charset);
      HttpURLConnection connexion = (HttpURLConnection) new URL(ms_sServeur).openConnection();
      // Waits at most 10 s to connect and 60 s for each read. A timeout is an IOException, so it
      // ends in the catch below as a failed call.
      connexion.setConnectTimeout(10000);
      connexion.setReadTimeout(60000);
      connexion.setRequestMethod("POST");
      connexion.setDoOutput(true);
      connexion.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset.name());
      try (OutputStream sortie = connexion.getOutputStream()) {
        sortie.write(sCorps.getBytes(charset));
      }
      // Any status other than 200 fails without the body being read.
      if (connexion.getResponseCode() != HttpURLConnection.HTTP_OK)
      {
        m_sMessageErreur = "Erreur HTTP " + connexion.getResponseCode() + " de la passerelle";
        return null;
      }
      String sReponse;
      try (InputStream entree = connexion.getInputStream()) {
        // The reply is decoded as UTF-8, whatever mWD_charset holds.
        sReponse = new String(entree.readAllBytes(), StandardCharsets.UTF_8);
      }
      int nFinLigne = sReponse.indexOf('\n');
      // The first line must be exactly OK. Otherwise the text after the first newline becomes the
      // error message, or the whole reply when it contains no newline.
      if (nFinLigne < 0 || !sReponse.substring(0, nFinLigne).equals("OK"))
      {
        m_sMessageErreur = nFinLigne < 0 ? sReponse : sReponse.substring(nFinLigne + 1);
        return null;
      }
      // chaque ligne se termine par un saut de ligne : le dernier morceau est vide
      String[] tabLignes = sReponse.substring(nFinLigne + 1).split("\n", -1);
      m_sMessageErreur = "";
      // Drops the empty piece after the final newline. For example, "OK\nid\tnom\n1\tA\n" splits
      // into "id\tnom", "1\tA" and "", and the copy keeps only the first two.
      return Arrays.copyOf(tabLignes, tabLignes.length - 1);
    } catch (IOException | IllegalArgumentException e) {
      // Malformed addresses, I/O errors, timeouts and unknown charset names all end here as a null
      // result.
      m_sMessageErreur = "Passerelle injoignable : " + e.getMessage();
      return null;
    }
  }

  // \\ \t \n \r de la passerelle redeviennent les caractères qu'ils remplacent
  private static String desechapper( String sChamp )
  {
    StringBuilder sResultat = new StringBuilder();
    for (int i = 0; i < sChamp.length(); i++)
    {
      char c = sChamp.charAt(i);
      // A backslash as the last character has nothing after it and is kept as it is. Backslash
      // followed by t, n or r gives a tab, newline or carriage return. Backslash followed by any
      // other character, a second backslash included, keeps only that character.
      if (c == '\\' && i + 1 < sChamp.length())
      {
        c = sChamp.charAt(++i);
        c = c == 't' ? '\t' : c == 'n' ? '\n' : c == 'r' ? '\r' : c;
      }
      sResultat.append(c);
    }
    return sResultat.toString();
  }

  protected void destructeur() {
  }

  public int getModeContexteHF()
  {
    return 1;
  }
}
