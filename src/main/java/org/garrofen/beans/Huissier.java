/*
 * Holds one huissier's name, first name and postal address. PlisManager reads and saves it through
 * its DAO, and a pli points to one, which the tests search by huissier.nomhuissier.
 */
package org.garrofen.beans;

import java.io.Serializable;

/**
 * Serializable bean for one huissier, the sender of plis; plain accessors with no checks.
 */
public class Huissier implements Serializable
{
	/**
	 * clehuissier stays 0 until set; the tests save new huissiers without setting it.
	 */
	private int clehuissier;
	private String nomhuissier;
	private String prenomhuissier;
	private String adresse;
	/**
	 * codepostal is a String, so a code with a leading zero keeps it.
	 */
	private String codepostal;
	private String ville;

	public int getClehuissier() {
		return clehuissier;
	}
	public void setClehuissier(int clehuissier) {
		this.clehuissier = clehuissier;
	}
	public String getNomhuissier() {
		return nomhuissier;
	}
	public void setNomhuissier(String nomhuissier) {
		this.nomhuissier = nomhuissier;
	}
	public String getPrenomhuissier() {
		return prenomhuissier;
	}
	public void setPrenomhuissier(String prenomhuissier) {
		this.prenomhuissier = prenomhuissier;
	}
	public String getAdresse() {
		return adresse;
	}
	public void setAdresse(String adresse) {
		this.adresse = adresse;
	}
	public String getCodepostal() {
		return codepostal;
	}
	public void setCodepostal(String codepostal) {
		this.codepostal = codepostal;
	}
	public String getVille() {
		return ville;
	}
	public void setVille(String ville) {
		this.ville = ville;
	}
}
