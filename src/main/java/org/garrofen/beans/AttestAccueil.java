/*
 * Holds one record as a flat mutable JavaBean of int, float, boolean, String and Date fields, each
 * with a getter that returns it and a setter that stores it. No method validates, converts or
 * links fields, and the class references no other bean. Whatever a caller sets is exactly what it
 * reads back, and setting one field never changes another, even where two fields cover related
 * steps or dates.
 */
package org.garrofen.beans;

import java.io.Serializable;
import java.util.Date;

/**
 * No constructor is declared, so only Java's implicit public no-argument constructor exists. Every
 * field starts at 0, 0.0f, false or null. All field types are primitives, String or Date, which
 * are serializable, so the whole record serializes with no extra code.
 */
public class AttestAccueil implements Serializable {
	/**
	 * num and annee are separate ints. Nothing here checks that either is positive or that any
	 * combination of them is unique.
	 */
	private int num;
	private int annee;
	/**
	 * The Date getters return the stored object itself, so changing it through setTime alters this
	 * record without calling a setter.
	 */
	private Date datedossier;
	private String agent;
	private String nocerfa;
	private int civilitehebergeant;
	private String nomhebergeant;
	private String prenomhebergeant;
	private String nomepousehebergeant;
	private String nomusagehebergeant;
	private String nationalitehebergeant;
	private String telephonehebergeant;
	private String smshebergeant;
	private String emailhebergeant;
	private String lienparentehebergeant;
	private int civiliteheberge;
	private String nomheberge;
	private String prenomheberge;
	private String nomepouseheberge;
	private String nomusageheberge;
	private String nationaliteheberge;
	private boolean avecconjoint;
	/**
	 * Accepts any int, including negative values. No link to avecconjoint is enforced.
	 */
	private int nbfils;
	/**
	 * Start and end are stored as given. Nothing checks that the start comes before the end or
	 * that either is non-null.
	 */
	private Date datedebutsejour;
	private Date datefinsejour;
	private String observations;
	private boolean conformiteressource;
	/**
	 * A float keeps about seven significant digits, so large amounts round. For example,
	 * 12345678.9 is stored as 12345679.0, because floats near that size are spaced 1.0 apart.
	 */
	private float euroannuel;
	private boolean conformitelogement;
	private String adresse;
	private String numadresse;
	private String numetage;
	private String numbatiment;
	private String codebatiment;
	/**
	 * The occupant and room counts are independent ints with no range check. A zero read back may
	 * mean unset or a stored 0.
	 */
	private int nboccupantpermanent;
	private int nboccupanttemp;
	private int nbpiece;
	/**
	 * The flag, dates and int result in this group are set separately. The bean does not require a
	 * date or a result when the flag is true.
	 */
	private boolean enqueteomi;
	private Date dateenvoiomi;
	/**
	 * Defaults to 0, so an unset result and a stored 0 read the same.
	 */
	private int resultatomi;
	private Date dateretouromi;
	private boolean avis;
	private Date datebordereau;
	private Date dateenvoimaire;
	private Date dateretourmaire;
	/**
	 * Both bordereau ints default to 0 and are not tied to datebordereau.
	 */
	private int nobordereau;
	private int typebordereau;
	private boolean visaconsulat;
	private Date dateretrait;
	private boolean archive;
	private String typerefus;
	/**
	 * annuler and archive are independent flags, and either or both may be true.
	 */
	private boolean annuler;

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public int getAnnee() {
		return annee;
	}

	public void setAnnee(int annee) {
		this.annee = annee;
	}

	public Date getDatedossier() {
		return datedossier;
	}

	public void setDatedossier(Date datedossier) {
		this.datedossier = datedossier;
	}

	public String getAgent() {
		return agent;
	}

	public void setAgent(String agent) {
		this.agent = agent;
	}

	public String getNocerfa() {
		return nocerfa;
	}

	public void setNocerfa(String nocerfa) {
		this.nocerfa = nocerfa;
	}

	public int getCivilitehebergeant() {
		return civilitehebergeant;
	}

	public void setCivilitehebergeant(int civilitehebergeant) {
		this.civilitehebergeant = civilitehebergeant;
	}

	public String getNomhebergeant() {
		return nomhebergeant;
	}

	public void setNomhebergeant(String nomhebergeant) {
		this.nomhebergeant = nomhebergeant;
	}

	public String getPrenomhebergeant() {
		return prenomhebergeant;
	}

	public void setPrenomhebergeant(String prenomhebergeant) {
		this.prenomhebergeant = prenomhebergeant;
	}

	public String getNomepousehebergeant() {
		return nomepousehebergeant;
	}

	public void setNomepousehebergeant(String nomepousehebergeant) {
		this.nomepousehebergeant = nomepousehebergeant;
	}

	public String getNomusagehebergeant() {
		return nomusagehebergeant;
	}

	public void setNomusagehebergeant(String nomusagehebergeant) {
		this.nomusagehebergeant = nomusagehebergeant;
	}

	public String getNationalitehebergeant() {
		return nationalitehebergeant;
	}

	public void setNationalitehebergeant(String nationalitehebergeant) {
		this.nationalitehebergeant = nationalitehebergeant;
	}

	public String getTelephonehebergeant() {
		return telephonehebergeant;
	}

	public void setTelephonehebergeant(String telephonehebergeant) {
		this.telephonehebergeant = telephonehebergeant;
	}

	public String getSmshebergeant() {
		return smshebergeant;
	}

	public void setSmshebergeant(String smshebergeant) {
		this.smshebergeant = smshebergeant;
	}

	public String getEmailhebergeant() {
		return emailhebergeant;
	}

	/**
	 * The parameter name does not affect the bean property. Introspection takes the name
	 * emailhebergeant from the method names.
	 */
	public void setEmailhebergeant(String email) {
		this.emailhebergeant = email;
	}

	public String getLienparentehebergeant() {
		return lienparentehebergeant;
	}

	public void setLienparentehebergeant(String lienparentehebergeant) {
		this.lienparentehebergeant = lienparentehebergeant;
	}

	public int getCiviliteheberge() {
		return civiliteheberge;
	}

	public void setCiviliteheberge(int civiliteheberge) {
		this.civiliteheberge = civiliteheberge;
	}

	public String getNomheberge() {
		return nomheberge;
	}

	public void setNomheberge(String nomheberge) {
		this.nomheberge = nomheberge;
	}

	public String getPrenomheberge() {
		return prenomheberge;
	}

	public void setPrenomheberge(String prenomheberge) {
		this.prenomheberge = prenomheberge;
	}

	public String getNomepouseheberge() {
		return nomepouseheberge;
	}

	public void setNomepouseheberge(String nomepouseheberge) {
		this.nomepouseheberge = nomepouseheberge;
	}

	public String getNomusageheberge() {
		return nomusageheberge;
	}

	public void setNomusageheberge(String nomusageheberge) {
		this.nomusageheberge = nomusageheberge;
	}

	public String getNationaliteheberge() {
		return nationaliteheberge;
	}

	public void setNationaliteheberge(String nationaliteheberge) {
		this.nationaliteheberge = nationaliteheberge;
	}

	public boolean isAvecconjoint() {
		return avecconjoint;
	}

	public void setAvecconjoint(boolean avecconjoint) {
		this.avecconjoint = avecconjoint;
	}

	public int getNbfils() {
		return nbfils;
	}

	public void setNbfils(int nbfils) {
		this.nbfils = nbfils;
	}

	public Date getDatedebutsejour() {
		return datedebutsejour;
	}

	public void setDatedebutsejour(Date datedebutsejour) {
		this.datedebutsejour = datedebutsejour;
	}

	public Date getDatefinsejour() {
		return datefinsejour;
	}

	public void setDatefinsejour(Date datefinsejour) {
		this.datefinsejour = datefinsejour;
	}

	public String getObservations() {
		return observations;
	}

	public void setObservations(String observations) {
		this.observations = observations;
	}

	public boolean isConformiteressource() {
		return conformiteressource;
	}

	public void setConformiteressource(boolean conformiteressource) {
		this.conformiteressource = conformiteressource;
	}

	public float getEuroannuel() {
		return euroannuel;
	}

	public void setEuroannuel(float euroannuel) {
		this.euroannuel = euroannuel;
	}

	public boolean isConformitelogement() {
		return conformitelogement;
	}

	public void setConformitelogement(boolean conformitelogement) {
		this.conformitelogement = conformitelogement;
	}

	public String getAdresse() {
		return adresse;
	}

	public void setAdresse(String adresse) {
		this.adresse = adresse;
	}

	public String getNumadresse() {
		return numadresse;
	}

	public void setNumadresse(String numadresse) {
		this.numadresse = numadresse;
	}

	public String getNumetage() {
		return numetage;
	}

	public void setNumetage(String numetage) {
		this.numetage = numetage;
	}

	public String getNumbatiment() {
		return numbatiment;
	}

	public void setNumbatiment(String numbatiment) {
		this.numbatiment = numbatiment;
	}

	public String getCodebatiment() {
		return codebatiment;
	}

	public void setCodebatiment(String codebatiment) {
		this.codebatiment = codebatiment;
	}

	public int getNboccupantpermanent() {
		return nboccupantpermanent;
	}

	public void setNboccupantpermanent(int nboccupantpermanent) {
		this.nboccupantpermanent = nboccupantpermanent;
	}

	public int getNboccupanttemp() {
		return nboccupanttemp;
	}

	public void setNboccupanttemp(int nboccupanttemp) {
		this.nboccupanttemp = nboccupanttemp;
	}

	public int getNbpiece() {
		return nbpiece;
	}

	public void setNbpiece(int nbpiece) {
		this.nbpiece = nbpiece;
	}

	public boolean isEnqueteomi() {
		return enqueteomi;
	}

	public void setEnqueteomi(boolean enqueteomi) {
		this.enqueteomi = enqueteomi;
	}

	public Date getDateenvoiomi() {
		return dateenvoiomi;
	}

	public void setDateenvoiomi(Date dateenvoiomi) {
		this.dateenvoiomi = dateenvoiomi;
	}

	public int getResultatomi() {
		return resultatomi;
	}

	public void setResultatomi(int resultatomi) {
		this.resultatomi = resultatomi;
	}

	public Date getDateretouromi() {
		return dateretouromi;
	}

	public void setDateretouromi(Date dateretouromi) {
		this.dateretouromi = dateretouromi;
	}

	/**
	 * Uses the get prefix rather than is. JavaBeans introspection also accepts a get method for a
	 * boolean, so avis stays a read-write property paired with setAvis.
	 */
	public boolean getAvis() {
		return this.avis;
	}

	public void setAvis(boolean avis) {
		this.avis = avis;
	}

	public Date getDatebordereau() {
		return datebordereau;
	}

	public void setDatebordereau(Date datebordereau) {
		this.datebordereau = datebordereau;
	}

	public Date getDateenvoimaire() {
		return dateenvoimaire;
	}

	public void setDateenvoimaire(Date dateenvoimaire) {
		this.dateenvoimaire = dateenvoimaire;
	}

	public Date getDateretourmaire() {
		return dateretourmaire;
	}

	public void setDateretourmaire(Date dateretourmaire) {
		this.dateretourmaire = dateretourmaire;
	}

	public int getNobordereau() {
		return nobordereau;
	}

	public void setNobordereau(int nobordereau) {
		this.nobordereau = nobordereau;
	}

	public int getTypebordereau() {
		return typebordereau;
	}

	public void setTypebordereau(int typebordereau) {
		this.typebordereau = typebordereau;
	}

	public boolean isVisaconsulat() {
		return visaconsulat;
	}

	public void setVisaconsulat(boolean visaconsulat) {
		this.visaconsulat = visaconsulat;
	}

	public Date getDateretrait() {
		return dateretrait;
	}

	/**
	 * Stores the reference as given, including null, which clears the date.
	 */
	public void setDateretrait(Date dateretrait) {
		this.dateretrait = dateretrait;
	}

	public boolean isArchive() {
		return archive;
	}

	public void setArchive(boolean archive) {
		this.archive = archive;
	}

	public String getTyperefus() {
		return typerefus;
	}

	/**
	 * Accepts any string, including null or empty. No set of allowed values is checked here.
	 */
	public void setTyperefus(String typerefus) {
		this.typerefus = typerefus;
	}

	public boolean isAnnuler() {
		return annuler;
	}

	/**
	 * Setting this flag changes no other field, and archive keeps its value.
	 */
	public void setAnnuler(boolean annuler) {
		this.annuler = annuler;
	}
}
