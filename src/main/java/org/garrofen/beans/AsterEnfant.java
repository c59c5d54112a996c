/*
 * Holds one record as a mutable JavaBean: a public no-argument constructor plus a getter and
 * setter for each private field, with no validation or derived values. Each setter changes only
 * its own field. The record points to one AsterParent through parent, and AsterParent keeps a Set
 * of these records. Neither side's setter updates the other, so callers must keep both links in
 * step.
 */
package org.garrofen.beans;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializing an instance also writes the referenced AsterParent and, through its enfants set, the
 * sibling records. Java serialization writes each object once and uses back-references after that,
 * so the parent-child cycle does not loop.
 */
public class AsterEnfant implements Serializable {
	/**
	 * Primitive fields start at 0 or false until set, so an unset id reads as 0, the same as an id
	 * set to 0.
	 */
	private int id;
	/**
	 * Date fields start as null. The getters return the stored java.util.Date object itself, so
	 * calling setTime on it changes this record.
	 */
	private Date datedossier;
	/**
	 * annee is never computed from datedossier. Setting one leaves the other unchanged, so a
	 * caller must set both.
	 */
	private int annee;
	private String agent;
	private int sexe;
	private String nomenfant;
	private String prenomenfant;
	private Date datedenaissance;
	private String villedenaissance;
	private int dptnaissance;
	private String nocni;
	private Date datedelivrcni;
	private int autoriteparentale;
	private Date datedivorce;
	private String tgidivorce;
	private String pereoumere;
	/**
	 * Boolean flags use is-prefixed getters, the JavaBeans form for boolean properties, so
	 * introspecting tools see properties named after the fields.
	 */
	private boolean apieceidentite;
	private boolean alivretfamleg;
	private boolean alivretfamnat;
	private boolean aactenaissance;
	private boolean ajustdomicile;
	private Date datedebutsejour;
	private Date datefinsejour;
	private Date dateretour;
	private boolean oppositionsp;
	private Date dateretrait;
	private String observation;
	private boolean archive;
	private boolean annuler;
	/**
	 * Stays null until setParent is called. Nothing checks that this record is in that parent's
	 * enfants set.
	 */
	private AsterParent parent;

	/**
	 * Leaves every field at its default, so reflection-based tools can create an empty instance
	 * and then fill it through setters.
	 */
	public AsterEnfant() {
	}

	public int getId() {
		return id;
	}

	public Date getDatedossier() {
		return datedossier;
	}

	public int getAnnee() {
		return annee;
	}

	public String getAgent() {
		return agent;
	}

	public int getSexe() {
		return sexe;
	}

	public String getNomenfant() {
		return nomenfant;
	}

	public String getPrenomenfant() {
		return prenomenfant;
	}

	public Date getDatedenaissance() {
		return datedenaissance;
	}

	public String getVilledenaissance() {
		return villedenaissance;
	}

	public int getDptnaissance() {
		return dptnaissance;
	}

	public String getNocni() {
		return nocni;
	}

	public Date getDatedelivrcni() {
		return datedelivrcni;
	}

	public int getAutoriteparentale() {
		return autoriteparentale;
	}

	public Date getDatedivorce() {
		return datedivorce;
	}

	public String getTgidivorce() {
		return tgidivorce;
	}

	public String getPereoumere() {
		return pereoumere;
	}

	public boolean isApieceidentite() {
		return apieceidentite;
	}

	public boolean isAlivretfamleg() {
		return alivretfamleg;
	}

	public boolean isAlivretfamnat() {
		return alivretfamnat;
	}

	public boolean isAactenaissance() {
		return aactenaissance;
	}

	public boolean isAjustdomicile() {
		return ajustdomicile;
	}

	public Date getDatedebutsejour() {
		return datedebutsejour;
	}

	public Date getDatefinsejour() {
		return datefinsejour;
	}

	public Date getDateretour() {
		return dateretour;
	}

	public boolean isOppositionsp() {
		return oppositionsp;
	}

	public Date getDateretrait() {
		return dateretrait;
	}

	public String getObservation() {
		return observation;
	}

	public boolean isArchive() {
		return archive;
	}

	public AsterParent getParent() {
		return parent;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setDatedossier(Date datedossier) {
		this.datedossier = datedossier;
	}

	public void setAnnee(int annee) {
		this.annee = annee;
	}

	public void setAgent(String agent) {
		this.agent = agent;
	}

	public void setSexe(int sexe) {
		this.sexe = sexe;
	}

	public void setNomenfant(String nomenfant) {
		this.nomenfant = nomenfant;
	}

	public void setPrenomenfant(String prenomenfant) {
		this.prenomenfant = prenomenfant;
	}

	public void setDatedenaissance(Date datedenaissance) {
		this.datedenaissance = datedenaissance;
	}

	public void setVilledenaissance(String villedenaissance) {
		this.villedenaissance = villedenaissance;
	}

	public void setDptnaissance(int dptnaissance) {
		this.dptnaissance = dptnaissance;
	}

	public void setNocni(String nocni) {
		this.nocni = nocni;
	}

	public void setDatedelivrcni(Date datedelivrcni) {
		this.datedelivrcni = datedelivrcni;
	}

	public void setAutoriteparentale(int autoriteparentale) {
		this.autoriteparentale = autoriteparentale;
	}

	public void setDatedivorce(Date datedivorce) {
		this.datedivorce = datedivorce;
	}

	public void setTgidivorce(String tgidivorce) {
		this.tgidivorce = tgidivorce;
	}

	public void setPereoumere(String pereoumere) {
		this.pereoumere = pereoumere;
	}

	public void setApieceidentite(boolean apieceidentite) {
		this.apieceidentite = apieceidentite;
	}

	public void setAlivretfamleg(boolean alivretfamleg) {
		this.alivretfamleg = alivretfamleg;
	}

	public void setAlivretfamnat(boolean alivretfamnat) {
		this.alivretfamnat = alivretfamnat;
	}

	public void setAactenaissance(boolean aactenaissance) {
		this.aactenaissance = aactenaissance;
	}

	public void setAjustdomicile(boolean ajustdomicile) {
		this.ajustdomicile = ajustdomicile;
	}

	public void setDatedebutsejour(Date datedebutsejour) {
		this.datedebutsejour = datedebutsejour;
	}

	public void setDatefinsejour(Date datefinsejour) {
		this.datefinsejour = datefinsejour;
	}

	public void setDateretour(Date dateretour) {
		this.dateretour = dateretour;
	}

	public void setOppositionsp(boolean oppositionsp) {
		this.oppositionsp = oppositionsp;
	}

	public void setDateretrait(Date dateretrait) {
		this.dateretrait = dateretrait;
	}

	public void setObservation(String observation) {
		this.observation = observation;
	}

	public void setArchive(boolean archive) {
		this.archive = archive;
	}

	/**
	 * Replaces the link on this side only. To move the record to another parent, callers must also
	 * remove it from the old parent's enfants set and add it to the new one.
	 */
	public void setParent(AsterParent parent) {
		this.parent = parent;
	}

	public boolean isAnnuler() {
		return annuler;
	}

	public void setAnnuler(boolean annuler) {
		this.annuler = annuler;
	}
}
