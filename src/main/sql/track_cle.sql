-- Schéma de la base de Track Cle (MySQL / MariaDB) : les tables et colonnes que nomme le SQL du
-- code. Les colonnes lues par leur numéro (mySQLLitCol) gardent ce numéro : utilisateur 1 id,
-- 2 id_entreprise, 9 matricule, 10 password, 18 nom_complet, 38 id_origine ; clef 1 id_clef,
-- 3 numcode, 6 emplacement, 8 entreprise propriétaire. Les colonnes champ_NN ne tiennent que
-- ces numéros.

CREATE TABLE IF NOT EXISTS utilisateur (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  id_entreprise INT,
  mobile1 VARCHAR(30),
  champ_04 VARCHAR(255),
  champ_05 VARCHAR(255),
  champ_06 VARCHAR(255),
  champ_07 VARCHAR(255),
  champ_08 VARCHAR(255),
  matricule VARCHAR(50),
  password VARCHAR(255),
  champ_11 VARCHAR(255),
  champ_12 VARCHAR(255),
  champ_13 VARCHAR(255),
  champ_14 VARCHAR(255),
  champ_15 VARCHAR(255),
  champ_16 VARCHAR(255),
  champ_17 VARCHAR(255),
  nom_complet VARCHAR(100),
  champ_19 VARCHAR(255),
  champ_20 VARCHAR(255),
  champ_21 VARCHAR(255),
  champ_22 VARCHAR(255),
  champ_23 VARCHAR(255),
  champ_24 VARCHAR(255),
  champ_25 VARCHAR(255),
  champ_26 VARCHAR(255),
  champ_27 VARCHAR(255),
  champ_28 VARCHAR(255),
  champ_29 VARCHAR(255),
  champ_30 VARCHAR(255),
  champ_31 VARCHAR(255),
  champ_32 VARCHAR(255),
  champ_33 VARCHAR(255),
  champ_34 VARCHAR(255),
  champ_35 VARCHAR(255),
  champ_36 VARCHAR(255),
  champ_37 VARCHAR(255),
  id_origine INT
);

CREATE TABLE IF NOT EXISTS clef (
  id_clef INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  champ_02 VARCHAR(255),
  numcode VARCHAR(100),
  champ_04 VARCHAR(255),
  champ_05 VARCHAR(255),
  emplacement VARCHAR(255),
  champ_07 VARCHAR(255),
  id_entreprise INT
);

CREATE TABLE IF NOT EXISTS clef_controle (
  id_controle INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  numcode VARCHAR(100),
  id_entreprise INT,
  nom_preneur VARCHAR(100),
  nom_complet VARCHAR(100),
  photo VARCHAR(255),
  date_sortie DATE,
  heure_sortie TIME,
  etat INT,
  date_retour DATE,
  heure_retour TIME,
  nom_autre_retourneur VARCHAR(100),
  photo_autre_retourneur LONGTEXT
);

CREATE TABLE IF NOT EXISTS clef_beneficiaire (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  id_clef INT,
  id_entreprise INT,
  emplacement VARCHAR(255),
  nom_complet VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS donneur_ordre (
  id_donneur INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  id_entreprise INT,
  nom_complet VARCHAR(100),
  actif INT
);

CREATE TABLE IF NOT EXISTS structure (
  id_structure INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  id_entreprise INT,
  nom_complet VARCHAR(100),
  contact VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS admin (
  ID INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  NOM VARCHAR(100),
  MAIL VARCHAR(255),
  TYPE VARCHAR(50)
);

CREATE TABLE IF NOT EXISTS produits (
  ID INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  NOM VARCHAR(255),
  PRIX VARCHAR(50),
  DATEPUB VARCHAR(50),
  IMAGE VARCHAR(255)
);
