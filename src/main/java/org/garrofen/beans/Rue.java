package org.garrofen.beans;

import java.io.Serializable;

/**
 * Serializable bean for one street of the town.
 */
public class Rue implements Serializable
{
	private int id;
	/**
	 * findRues matches a fragment found anywhere in this name.
	 */
	private String nom;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getNom() {
		return nom;
	}
	public void setNom(String nom) {
		this.nom = nom;
	}
}
