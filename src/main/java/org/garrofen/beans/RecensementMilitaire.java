/*
 * Holds one census record as a mutable serializable bean: registration data (date, agent, year,
 * period, order, act number, notice date, list), the person's names, sex, birth and death details,
 * nationality and address, both parents' identities and births, household counts, profession,
 * diploma and status flags. Every field has one getter and one setter that store or return the
 * value unchanged, with no validation, so coded ints and consistency between related fields rest
 * on the callers. Dates default to null, ints to 0 and booleans to false.
 */
package org.garrofen.beans;

import java.io.Serializable;
import java.util.Date;

public class RecensementMilitaire implements Serializable
{
	/**
	 * Int key, 0 on a new object until setIdRecensement runs.
	 */
	private int idRecensement;
	private Date dateRecens;
	private String nomagentRec;
	private int annee;
	/**
	 * Period and list number are plain ints defaulting to 0, while ordre and noActe are Strings
	 * that stay null until set.
	 */
	private int periode;
	private String ordre;
	private String noActe;
	
	private	String nomRec;
	private	String nomUsageRec;
	private	String prenomRec;
	private	String autresPrenomRec;
	private	Date dateNaissRec;
	/**
	 * Sex is stored as a boolean, so only two states exist and a new object reads false.
	 * getSexeRec uses a get prefix, while grandInfirme and invalide use is.
	 */
	private	boolean sexeRec;
	private	String villeNaisRec;
	/**
	 * Department numbers are held as ints, here and for both parents. A value written with a
	 * leading zero, such as 01, is kept as 1, and a value containing letters cannot be stored.
	 */
	private int deptNais;
	private	String paysNaiss;
	/**
	 * Null while no death date is set; the death date and death city are independent of the birth
	 * fields and of each other.
	 */
	private	Date dateDecesRec;
	private	String villeDecesRec;
	/**
	 * Separate from dateRecens. Each Date setter keeps the caller's reference, so later changes to
	 * that object show through here.
	 */
	private Date dateAvis; // dateRecencement dans'aurore
	private int listeRecensement;
	private String nationaliteRec;
	/**
	 * Nationality, dual nationality and convention are free Strings, and no link between them is
	 * enforced.
	 */
	private String binationalite;
	private String convInternat;
	/**
	 * Street number and postal code are ints: 0 when unset, unable to hold a letter suffix, and a
	 * postal code written as 01234 is held as 1234.
	 */
	private int numRue;
	private String nomRue;
	private String immeuble;
	private int cPostal;
	private String commune;
	private String pays;
	/**
	 * Father and mother each get the same seven-field block (name, first name, birth date, birth
	 * city, department, nationality, birth country), all optional and unchecked.
	 */
	private	String nomPere;
	private	String prenomPere;
	private	Date dNaissPere;
	private	String villeNaissPere;
	private	int deptNaissPere;
	private	String nationalitePere;
	private	String paysNaissPere;
	private	String nomMere;
	private	String prenomMere;
	private	Date dNaissMere;
	private	String villeNaissMere;
	private	int deptNaissMere;
	private	String nationaliteMere;
	private	String paysNaissMere;
	/**
	 * Counts default to 0 and accept negative values, since setNbFrSo and setNbEnfant store any
	 * int.
	 */
	private	int nbFrSo;
	private	int nbEnfant;
	/**
	 * Coded ints defaulting to 0. nomDeptPupille is a String, unlike the int department fields
	 * above.
	 */
	private int situationFamiliale;
	private	int pupille;
	private	String nomDeptPupille;
	private	String profession;
	private	String diplome;
	private	boolean grandInfirme;
	private	boolean invalide;

	public int getIdRecensement() {
		return idRecensement;
	}
	public void setIdRecensement(int idRecensement) {
		this.idRecensement = idRecensement;
	}
	public Date getDateRecens() {
		return dateRecens;
	}
	public void setDateRecens(Date dateRecens) {
		this.dateRecens = dateRecens;
	}
	public int getAnnee() {
		return annee;
	}
	public void setAnnee(int annee) {
		this.annee = annee;
	}
	public int getPeriode() {
		return periode;
	}
	public void setPeriode(int periode) {
		this.periode = periode;
	}
	public String getOrdre() {
		return ordre;
	}
	public void setOrdre(String ordre) {
		this.ordre = ordre;
	}
	public String getNoActe() {
		return noActe;
	}
	public void setNoActe(String nomAgent) {
		this.noActe = nomAgent;
	}
	public String getNomRec() {
		return nomRec;
	}
	public void setNomRec(String nomRec) {
		this.nomRec = nomRec;
	}
	public String getNomUsageRec() {
		return nomUsageRec;
	}
	public void setNomUsageRec(String nomUsageRec) {
		this.nomUsageRec = nomUsageRec;
	}
	public String getPrenomRec() {
		return prenomRec;
	}
	public void setPrenomRec(String prenomRec) {
		this.prenomRec = prenomRec;
	}
	public String getAutresPrenomRec() {
		return autresPrenomRec;
	}
	public void setAutresPrenomRec(String autresPrenomRec) {
		this.autresPrenomRec = autresPrenomRec;
	}
	public Date getDateNaissRec() {
		return dateNaissRec;
	}
	public void setDateNaissRec(Date dateNaissRec) {
		this.dateNaissRec = dateNaissRec;
	}
	public boolean getSexeRec() {
		return sexeRec;
	}
	public void setSexeRec(boolean sexeRec) {
		this.sexeRec = sexeRec;
	}
	public String getVilleNaisRec() {
		return villeNaisRec;
	}
	public void setVilleNaisRec(String villeNaisRec) {
		this.villeNaisRec = villeNaisRec;
	}
	public int getDeptNais() {
		return deptNais;
	}
	public void setDeptNais(int deptNais) {
		this.deptNais = deptNais;
	}
	public String getPaysNaiss() {
		return paysNaiss;
	}
	public void setPaysNaiss(String paysNaiss) {
		this.paysNaiss = paysNaiss;
	}
	public Date getDateDecesRec() {
		return dateDecesRec;
	}
	public void setDateDecesRec(Date dateDecesRec) {
		this.dateDecesRec = dateDecesRec;
	}
	public String getVilleDecesRec() {
		return villeDecesRec;
	}
	public void setVilleDecesRec(String villeDecesRec) {
		this.villeDecesRec = villeDecesRec;
	}
	public Date getDateAvis() {
		return dateAvis;
	}
	public void setDateAvis(Date dateAvis) {
		this.dateAvis = dateAvis;
	}
	public int getListeRecensement() {
		return listeRecensement;
	}
	public void setListeRecensement(int listeRecensement) {
		this.listeRecensement = listeRecensement;
	}
	public String getNationaliteRec() {
		return nationaliteRec;
	}
	public void setNationaliteRec(String nationaliteRec) {
		this.nationaliteRec = nationaliteRec;
	}
	public String getBinationalite() {
		return binationalite;
	}
	public void setBinationalite(String binationalite) {
		this.binationalite = binationalite;
	}
	public String getConvInternat() {
		return convInternat;
	}
	public void setConvInternat(String convInternat) {
		this.convInternat = convInternat;
	}
	public int getNumRue() {
		return numRue;
	}
	public void setNumRue(int numRue) {
		this.numRue = numRue;
	}
	public String getNomRue() {
		return nomRue;
	}
	public void setNomRue(String nomRue) {
		this.nomRue = nomRue;
	}
	public String getImmeuble() {
		return immeuble;
	}
	public void setImmeuble(String immeuble) {
		this.immeuble = immeuble;
	}
	/**
	 * Accessor names keep the field's lowercase first letter (getcPostal, getdNaissPere,
	 * getdNaissMere), so callers and property lookups must use those exact spellings.
	 */
	public int getcPostal() {
		return cPostal;
	}
	public void setcPostal(int cPostal) {
		this.cPostal = cPostal;
	}
	public String getCommune() {
		return commune;
	}
	public void setCommune(String commune) {
		this.commune = commune;
	}
	public String getPays() {
		return pays;
	}
	public void setPays(String pays) {
		this.pays = pays;
	}
	public String getNomPere() {
		return nomPere;
	}
	public void setNomPere(String nomPere) {
		this.nomPere = nomPere;
	}
	public String getPrenomPere() {
		return prenomPere;
	}
	public void setPrenomPere(String prenomPere) {
		this.prenomPere = prenomPere;
	}
	public Date getdNaissPere() {
		return dNaissPere;
	}
	public void setdNaissPere(Date dNaissPere) {
		this.dNaissPere = dNaissPere;
	}
	public String getVilleNaissPere() {
		return villeNaissPere;
	}
	public void setVilleNaissPere(String villeNaissPere) {
		this.villeNaissPere = villeNaissPere;
	}
	public int getDeptNaissPere() {
		return deptNaissPere;
	}
	public void setDeptNaissPere(int deptNaissPere) {
		this.deptNaissPere = deptNaissPere;
	}
	public String getNationalitePere() {
		return nationalitePere;
	}
	public void setNationalitePere(String nationalitePere) {
		this.nationalitePere = nationalitePere;
	}
	public String getPaysNaissPere() {
		return paysNaissPere;
	}
	public void setPaysNaissPere(String paysNaissPere) {
		this.paysNaissPere = paysNaissPere;
	}
	public String getNomMere() {
		return nomMere;
	}
	public void setNomMere(String nomMere) {
		this.nomMere = nomMere;
	}
	public String getPrenomMere() {
		return prenomMere;
	}
	public void setPrenomMere(String prenomMere) {
		this.prenomMere = prenomMere;
	}
	public Date getdNaissMere() {
		return dNaissMere;
	}
	public void setdNaissMere(Date dNaissMere) {
		this.dNaissMere = dNaissMere;
	}
	public String getVilleNaissMere() {
		return villeNaissMere;
	}
	public void setVilleNaissMere(String villeNaissMere) {
		this.villeNaissMere = villeNaissMere;
	}
	public int getDeptNaissMere() {
		return deptNaissMere;
	}
	public void setDeptNaissMere(int deptNaissMere) {
		this.deptNaissMere = deptNaissMere;
	}
	public String getNationaliteMere() {
		return nationaliteMere;
	}
	public void setNationaliteMere(String nationaliteMere) {
		this.nationaliteMere = nationaliteMere;
	}
	public String getPaysNaissMere() {
		return paysNaissMere;
	}
	public void setPaysNaissMere(String paysNaissMere) {
		this.paysNaissMere = paysNaissMere;
	}
	public int getNbFrSo() {
		return nbFrSo;
	}
	public void setNbFrSo(int nbFrSo) {
		this.nbFrSo = nbFrSo;
	}
	public int getNbEnfant() {
		return nbEnfant;
	}
	public void setNbEnfant(int nbEnfant) {
		this.nbEnfant = nbEnfant;
	}
	public int getSituationFamiliale() {
		return situationFamiliale;
	}
	public void setSituationFamiliale(int situationFamiliale) {
		this.situationFamiliale = situationFamiliale;
	}
	public int getPupille() {
		return pupille;
	}
	public void setPupille(int pupille) {
		this.pupille = pupille;
	}
	public String getNomDeptPupille() {
		return nomDeptPupille;
	}
	public void setNomDeptPupille(String nomDeptPupille) {
		this.nomDeptPupille = nomDeptPupille;
	}
	public String getProfession() {
		return profession;
	}
	public void setProfession(String profession) {
		this.profession = profession;
	}
	public String getDiplome() {
		return diplome;
	}
	public void setDiplome(String diplome) {
		this.diplome = diplome;
	}
	/**
	 * Boolean flags read through is methods, false on a new object.
	 */
	public boolean isGrandInfirme() {
		return grandInfirme;
	}
	public void setGrandInfirme(boolean grandInfirme) {
		this.grandInfirme = grandInfirme;
	}
	public boolean isInvalide() {
		return invalide;
	}
	public void setInvalide(boolean invalide) {
		this.invalide = invalide;
	}


	/**
	 * Accessors for nomagentRec, the String declared next to dateRecens. They are placed last in
	 * the class with the setter before the getter, and both pass the value through unchanged.
	 */
	public void setNomagentRec(String nomagentRec)
	{
		this.nomagentRec = nomagentRec;
	}


	public String getNomagentRec()
	{
		return nomagentRec;
	}
}
