/*
 * Carries one parameter: its name, its value and unit, its category, a comment, and the user and
 * date of the last change. ParametreManager fetches it by name or by category.
 */
package org.garrofen.beans;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable bean for one application parameter, keyed by its name and grouped by categorie.
 */
public class Parametre implements Serializable
{
	private String nom;
	/**
	 * valeur is always text, so a numeric parameter such as smic is parsed by whoever reads it.
	 */
	private String valeur;
	private String unite;
	private String categorie;
	private String commentaire;
	/**
	 * utilisateur and maj are stored as given; nothing here stamps them on save.
	 */
	private String utilisateur;
	private Date maj;

	public String getNom() {
		return nom;
	}
	public void setNom(String nom) {
		this.nom = nom;
	}
	public String getValeur() {
		return valeur;
	}
	public void setValeur(String valeur) {
		this.valeur = valeur;
	}
	public String getUnite() {
		return unite;
	}
	public void setUnite(String unite) {
		this.unite = unite;
	}
	public String getCategorie() {
		return categorie;
	}
	public void setCategorie(String categorie) {
		this.categorie = categorie;
	}
	public String getCommentaire() {
		return commentaire;
	}
	public void setCommentaire(String commentaire) {
		this.commentaire = commentaire;
	}
	public String getUtilisateur() {
		return utilisateur;
	}
	public void setUtilisateur(String utilisateur) {
		this.utilisateur = utilisateur;
	}
	public Date getMaj() {
		return maj;
	}
	public void setMaj(Date maj) {
		this.maj = maj;
	}
}
