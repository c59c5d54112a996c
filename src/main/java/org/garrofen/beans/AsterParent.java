/*
 * Holds a parent record as a mutable JavaBean, with one plain getter and setter per field, plus a
 * Set of AsterEnfant records that can point back to it.
 */
package org.garrofen.beans;

import java.io.Serializable;
import java.util.Set;

public class AsterParent implements Serializable{
	private int idparent;
	private int civiliteparent;
	private String nomparent;
	private String prenomparent;
	private String nomepouse;
	private String nomusage;
	private String numadresse;
	private String rueadresse;
	private String telephone;
	/**
	 * Null until setEnfants is called, and the setter keeps the caller's set object, so later
	 * changes to that set show here. AsterEnfant inherits equals and hashCode from Object, so two
	 * separate objects with the same id are two elements.
	 */
	private Set<AsterEnfant> enfants;

	public AsterParent() {
	}

	public int getIdparent() {
		return idparent;
	}

	public int getCiviliteparent() {
		return civiliteparent;
	}

	public String getNomparent() {
		return nomparent;
	}

	public String getPrenomparent() {
		return prenomparent;
	}

	public String getNomepouse() {
		return nomepouse;
	}

	public String getNomusage() {
		return nomusage;
	}

	public String getNumadresse() {
		return numadresse;
	}

	public String getRueadresse() {
		return rueadresse;
	}

	public String getTelephone() {
		return telephone;
	}

	public Set<AsterEnfant> getEnfants() {
		return enfants;
	}

	public void setIdparent(int idparent) {
		this.idparent = idparent;
	}

	public void setCiviliteparent(int civiliteparent) {
		this.civiliteparent = civiliteparent;
	}

	public void setNomparent(String nomparent) {
		this.nomparent = nomparent;
	}

	public void setPrenomparent(String prenomparent) {
		this.prenomparent = prenomparent;
	}

	public void setNomepouse(String nomepouse) {
		this.nomepouse = nomepouse;
	}

	public void setNomusage(String nomusage) {
		this.nomusage = nomusage;
	}

	public void setNumadresse(String numadresse) {
		this.numadresse = numadresse;
	}

	public void setRueadresse(String rueadresse) {
		this.rueadresse = rueadresse;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public void setEnfants(Set<AsterEnfant> enfants) {
		this.enfants = enfants;
	}
}
