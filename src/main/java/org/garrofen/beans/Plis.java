/*
 * Holds one deposited item as a mutable serializable record: its key, a year and a number within
 * that year, deposit and handover dates, size and proxy flags, recipient name or company name, an
 * archive flag, a linked Huissier object and a gererpar string. Each field has a getter and a
 * setter that store or return the value unchanged, with no validation.
 */
package org.garrofen.beans;

import java.io.Serializable;
import java.util.Date;

public class Plis implements Serializable
{
	private int clepli;
	/**
	 * The year and the per-year number are separate ints, both 0 by default; nothing here ensures
	 * the pair is unique or matches datededepot.
	 */
	private int annee;
	private int nodossierdansannee;
	private Date datededepot;
	/**
	 * Null until set. datederemise is independent of datededepot, so no order between the two
	 * dates is enforced.
	 */
	private Date datederemise;
	private boolean grandpli;
	private String adresse;
	private boolean parprocuration;
	private String nomdestinataire;
	private String prenomdestinataire;
	private String raisonsocialdestinataire;
	private boolean archive;
	/**
	 * Held by reference. Serializing a Plis with a non-null huissier requires Huissier to be
	 * serializable too; otherwise Java serialization throws NotSerializableException.
	 */
	private Huissier huissier;
	private String gererpar;

	public int getClepli() {
		return clepli;
	}
	public int getAnnee() {
		return annee;
	}
	public int getNodossierdansannee() {
		return nodossierdansannee;
	}
	public Date getDatededepot() {
		return datededepot;
	}
	public Date getDatederemise() {
		return datederemise;
	}
	public boolean isGrandpli() {
		return grandpli;
	}
	public String getAdresse() {
		return adresse;
	}
	public boolean isParprocuration()
	{
		return parprocuration;
	}
	public String getNomdestinataire() {
		return nomdestinataire;
	}
	public String getPrenomdestinataire() {
		return prenomdestinataire;
	}
	public String getRaisonsocialdestinataire() {
		return raisonsocialdestinataire;
	}
	public boolean isArchive() {
		return archive;
	}
	public void setClepli(int clepli) {
		this.clepli = clepli;
	}
	public void setAnnee(int annee)
	{
		this.annee = annee;
	}
	public void setNodossierdansannee(int nodossierdansannee)
	{
		this.nodossierdansannee = nodossierdansannee;
	}
	public void setDatededepot(Date datededepot)
	{
		this.datededepot = datededepot;
	}
	public void setDatederemise(Date datederemise)
	{
		this.datederemise = datederemise;
	}
	public void setGrandpli(boolean grandpli) {
		this.grandpli = grandpli;
	}
	public void setAdresse(String adresse) {
		this.adresse = adresse;
	}
	public void setParprocuration(boolean parprocuration)
	{
		this.parprocuration = parprocuration;
	}
	public void setNomdestinataire(String nomdestinataire) {
		this.nomdestinataire = nomdestinataire;
	}
	public void setPrenomdestinataire(String prenomdestinataire)
	{
		this.prenomdestinataire = prenomdestinataire;
	}
	public void setRaisonsocialdestinataire(String raisonsocialdestinataire) {
		this.raisonsocialdestinataire = raisonsocialdestinataire;
	}
	public void setArchive(boolean archive) {
		this.archive = archive;
	}
	public Huissier getHuissier() {
		return huissier;
	}
	public void setHuissier(Huissier huissier) {
		this.huissier = huissier;
	}
	public String getGererpar() {
		return gererpar;
	}
	public void setGererpar(String gererpar) {
		this.gererpar = gererpar;
	}
}
