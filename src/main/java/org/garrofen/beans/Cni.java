/*
 * Holds one identity-card or passport application as a mutable serializable record: applicant
 * identity and contacts, parents or guardian, filing and register numbering, processing dates and
 * status flags. Every field has one getter and one setter that return or store the value
 * unchanged, with no validation, so the integer codes noted beside several fields hold only if
 * callers keep them. Flags and dates are set independently, so pairs such as rejete and
 * motifDuRejet stay consistent only through the caller's order of calls. toString is the one
 * method that builds a value from fields.
 */
package org.garrofen.beans;

import java.io.Serializable;
import java.util.Date;

public class Cni implements Serializable
{
	/**
	 * Public codes 1 and 2. setTypeDePiece accepts any int, so nothing in this class ties
	 * typeDePiece to these values, and a new object holds 0, which matches neither.
	 */
	public static final int TYPE_CNI = 1;
	public static final int TYPE_PASSEPORT = 2;

	/**
	 * Defaults to false on a new object and is read through isAnnuler, whereas most other boolean
	 * flags here use a get prefix.
	 */
	private boolean annuler;
	private int id;
	/**
	 * A new object starts at 0, the first code in the list below; setEtape stores any int without
	 * checking it against that list.
	 */
	private int etape; // 0 = demande enregistrée
						// 1 = demande CNI
						// 2 = demande passeport
	private int typeDePiece;
	private String nom;
	private String prenom;
	private String nomEpouse;
	private String nomUsage;
	private String nomVeuve;
	private Date dateDeNaissance;
	private String lieuDeNaissance;
	/**
	 * Defaults to 0, which is neither listed code, until setSexe is called.
	 */
	private int sexe; // 1 homme; 2 femme
	private int numadresse;
	private String adresse;
	private String telDom;
	private String telBur;
	/**
	 * The default 0 is the first listed code, so a record whose setter was never called reads as
	 * that answer.
	 */
	private int autoriteParentale; // 0 = ne se prononce pas, 1 = non 2 =oui
	private boolean perduVole;
	/**
	 * Defaults to 0, outside both listed codes, until setTypeDeDossier runs.
	 */
	private int typeDeDossier; // 1 = renouvellement; 2 = première demande 
	/**
	 * The request number is kept as a String, so leading zeros and non-digit characters are
	 * preserved, unlike the int numbering fields that follow.
	 */
	private String numeroDemande;
	/**
	 * Register numbering is spread over separate ints (year, slip number, position in page,
	 * delivery page and position); each defaults to 0, and none is checked against the others or
	 * against dateBordereau.
	 */
	private int anneeBordereau;
	private Date dateBordereau;
	private int noBordereau;
	private int noDansPage;
	private int anneeRegistre;
	private int noPageDelivr;
	private int noDansPageDelivr;
	/**
	 * Date fields default to null. Their setters keep the caller's Date reference, so changing
	 * that object afterwards also changes this record.
	 */
	private Date dateCreation;
	private Date dateDeRetour;
	private Date dateEtablTitre;
	private String noDuTitre;
	/**
	 * Each status flag and its reason string are set by separate calls, so a true flag with a null
	 * reason, or a reason with a false flag, is accepted.
	 */
	private boolean rejete;
	private String motifDuRejet;
	private boolean instance;
	private String motifInstance;
	private boolean payant;
	private Date dateDeRemise;
	private boolean archive;
	private String observations;
	private String codeInternet;
	/**
	 * Defaults to 0, the first listed code.
	 */
	private int ae; // 0 = aucun, 1 = CNI seule, 2 = CNI et Adresse, 3 = ADRESSE seule
	private String sms; // inutilisé
	private String email;
	/**
	 * Boolean, false on a new object; it is read through getNotified rather than an is method.
	 */
	private boolean notified;
	private Date dateUrgence;
	private boolean cniRestituer;
	private String pere;
	private String mere;
	private String tuteur;
	private String suivi; // inutilisé
	private String delai; // inutilisé


	/**
	 * Returns the int id, 0 on a new object until setId is called; toString prints it first.
	 */
	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public int getEtape() {
		return etape;
	}

	public void setEtape(int etape) {
		this.etape = etape;
	}

	public int getTypeDePiece() {
		return typeDePiece;
	}

	public void setTypeDePiece(int typeDePiece) {
		this.typeDePiece = typeDePiece;
	}

	public String getNom() {
		return nom;
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	public String getPrenom()
	{
		return prenom;
	}

	public void setPrenom(String prenom) {
		this.prenom = prenom;
	}

	public String getNomEpouse() {
		return nomEpouse;
	}

	public void setNomEpouse(String nomEpouse) {
		this.nomEpouse = nomEpouse;
	}

	public String getNomUsage()
	{
		return nomUsage;
	}

	public void setNomUsage(String nomUsage) {
		this.nomUsage = nomUsage;
	}

	public String getNomVeuve() {
		return nomVeuve;
	}

	public void setNomVeuve(String nomVeuve) {
		this.nomVeuve = nomVeuve;
	}

	public Date getDateDeNaissance() {
		return dateDeNaissance;
	}

	public void setDateDeNaissance(Date dateDeNaissance) {
		this.dateDeNaissance = dateDeNaissance;
	}

	public String getLieuDeNaissance() {
		return lieuDeNaissance;
	}

	public void setLieuDeNaissance(String lieuDeNaissance) {
		this.lieuDeNaissance = lieuDeNaissance;
	}

	public int getSexe() {
		return sexe;
	}

	public void setSexe(int sexe) {
		this.sexe = sexe;
	}

	public String getAdresse()
	{
		return adresse;
	}

	public void setAdresse(String adresse) {
		this.adresse = adresse;
	}

	public String getTelDom() {
		return telDom;
	}

	public void setTelDom(String telDom) {
		this.telDom = telDom;
	}

	public String getTelBur() {
		return telBur;
	}

	public void setTelBur(String telBur) {
		this.telBur = telBur;
	}

	public int getAutoriteParentale() {
		return autoriteParentale;
	}

	public void setAutoriteParentale(int autoriteParentale) {
		this.autoriteParentale = autoriteParentale;
	}

	public boolean getPerduVole()
	{
		return perduVole;
	}

	public void setPerduVole(boolean perduVole) {
		this.perduVole = perduVole;
	}

	public int getTypeDeDossier()
	{
		return typeDeDossier;
	}

	public void setTypeDeDossier(int typeDeDossier)
	{
		this.typeDeDossier = typeDeDossier;
	}

	public String getNumeroDemande() {
		return numeroDemande;
	}

	public void setNumeroDemande(String numeroDemande) {
		this.numeroDemande = numeroDemande;
	}

	public int getAnneeBordereau() {
		return anneeBordereau;
	}

	public void setAnneeBordereau(int anneeBordereau) {
		this.anneeBordereau = anneeBordereau;
	}

	public Date getDateBordereau() {
		return dateBordereau;
	}

	public void setDateBordereau(Date dateBordereau) {
		this.dateBordereau = dateBordereau;
	}

	public int getNoBordereau() {
		return noBordereau;
	}

	public void setNoBordereau(int noBordereau) {
		this.noBordereau = noBordereau;
	}

	public int getNoDansPage() {
		return noDansPage;
	}

	public void setNoDansPage(int noDansPage) {
		this.noDansPage = noDansPage;
	}

	public int getAnneeRegistre() {
		return anneeRegistre;
	}

	public void setAnneeRegistre(int anneeRegistre) {
		this.anneeRegistre = anneeRegistre;
	}

	public int getNoPageDelivr() {
		return noPageDelivr;
	}

	public void setNoPageDelivr(int noPageDelivr) {
		this.noPageDelivr = noPageDelivr;
	}

	public int getNoDansPageDelivr() {
		return noDansPageDelivr;
	}

	public void setNoDansPageDelivr(int noDansPageDelivr) {
		this.noDansPageDelivr = noDansPageDelivr;
	}

	public Date getDateCreation() {
		return dateCreation;
	}

	public void setDateCreation(Date dateCreation) {
		this.dateCreation = dateCreation;
	}

	public Date getDateDeRetour() {
		return dateDeRetour;
	}

	public void setDateDeRetour(Date dateDeRetour) {
		this.dateDeRetour = dateDeRetour;
	}

	public Date getDateEtablTitre() {
		return dateEtablTitre;
	}

	public void setDateEtablTitre(Date dateEtablTitre) {
		this.dateEtablTitre = dateEtablTitre;
	}

	public String getNoDuTitre() {
		return noDuTitre;
	}

	public void setNoDuTitre(String noDuTitre) {
		this.noDuTitre = noDuTitre;
	}

	public boolean getRejete() {
		return rejete;
	}

	public void setRejete(boolean rejete) {
		this.rejete = rejete;
	}

	public String getMotifDuRejet() {
		return motifDuRejet;
	}

	public void setMotifDuRejet(String motifDuRejet) {
		this.motifDuRejet = motifDuRejet;
	}

	public boolean getInstance() {
		return instance;
	}

	public void setInstance(boolean instance) {
		this.instance = instance;
	}

	public String getMotifInstance() {
		return motifInstance;
	}

	public void setMotifInstance(String motifInstance) {
		this.motifInstance = motifInstance;
	}

	public boolean getPayant() {
		return payant;
	}

	public void setPayant(boolean payant) {
		this.payant = payant;
	}

	public Date getDateDeRemise()
	{
		return dateDeRemise;
	}

	public void setDateDeRemise(Date dateDeRemise) {
		this.dateDeRemise = dateDeRemise;
	}

	public boolean isArchive()
	{
		return archive;
	}

	public void setArchive(boolean archive)
	{
		this.archive = archive;
	}

	public String getObservations()
	{
		return observations;
	}

	public void setObservations(String observations)
	{
		this.observations = observations;
	}

	public String getCodeInternet()
	{
		return codeInternet;
	}

	public void setCodeInternet(String codeInternet)
	{
		this.codeInternet = codeInternet;
	}

	public int getAe()
	{
		return ae;
	}

	public void setAe(int ae)
	{
		this.ae = ae;
	}

	public String getSms()
	{
		return sms;
	}

	public void setSms(String sms)
	{
		this.sms = sms;
	}

	public boolean getNotified()
	{
		return notified;
	}

	public void setNotified(boolean notified)
	{
		this.notified = notified;
	}

	public Date getDateUrgence()
	{
		return dateUrgence;
	}

	public void setDateUrgence(Date dateUrgence)
	{
		this.dateUrgence = dateUrgence;
	}

	public boolean getCniRestituer()
	{
		return cniRestituer;
	}

	public void setCniRestituer(boolean cniRestituer)
	{
		this.cniRestituer = cniRestituer;
	}

	public String getPere()
	{
		return pere;
	}

	public void setPere(String pere)
	{
		this.pere = pere;
	}

	public String getMere()
	{
		return mere;
	}

	public void setMere(String mere)
	{
		this.mere = mere;
	}

	public String getTuteur()
	{
		return tuteur;
	}

	public void setTuteur(String tuteur)
	{
		this.tuteur = tuteur;
	}

	public String getSuivi()
	{
		return suivi;
	}

	public void setSuivi(String suivi)
	{
		this.suivi = suivi;
	}

	public String getDelai()
	{
		return delai;
	}

	public void setDelai(String delai)
	{
		this.delai = delai;
	}

	/**
	 * Joins id and nom with one space by string concatenation. For example, id 12 with nom "ABC"
	 * gives "12 ABC", and a null nom gives "12 null" rather than an exception.
	 */
	public String toString()
	{
		return this.getId() + " " + this.getNom();
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public int getNumadresse()
	{
		return numadresse;
	}

	public void setNumadresse(int numadresse)
	{
		this.numadresse = numadresse;
	}

	/**
	 * Pairs with setAnnuler; annuler and archive are the two flags here read through is methods.
	 */
	public boolean isAnnuler() {
		return annuler;
	}

	public void setAnnuler(boolean annuler) {
		this.annuler = annuler;
	}
}
