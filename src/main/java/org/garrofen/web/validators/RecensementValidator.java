/*
 * Checks a RecensementMilitaire form field by field: names, birth place, nationality and address
 * text must not be empty, the birth date must be set, and the numeric department and postal code
 * must not be 0. Every failure is added to the Errors object passed in as erreur, so all missing
 * fields are reported in one pass.
 */
package org.garrofen.web.validators;

import org.garrofen.beans.RecensementMilitaire;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class RecensementValidator implements Validator {

	public boolean supports(Class classe) {
		return classe.equals(RecensementMilitaire.class);
	}

	public void validate(Object in, Errors erreur) {
		System.out.println("VALIDATOR");
		RecensementMilitaire rec = (RecensementMilitaire) in;

		if (rec.getNomRec().equalsIgnoreCase(""))
			erreur.rejectValue("nomRec", "recensement.nom.vide", null, "Nom vide");

		if (rec.getPrenomRec().equalsIgnoreCase(""))
			erreur.rejectValue("prenomRec", "recensement.prenom.vide", null, "Pr\u00e9nom vide");

		if (rec.getDateNaissRec() == null)
			erreur.rejectValue("dateNaissRec", "recensement.dateNaiss.vide", null, "Date de naissance vide");

		if (rec.getVilleNaisRec().equalsIgnoreCase(""))
			erreur.rejectValue("villeNaisRec", "recensement.villeNaiss.vide", null, "Ville de naissance vide");

		// Department and postal code are numbers, so 0 stands for not filled in; a postal code
		// such as 75001 passes.
		if (rec.getDeptNais() == 0)
			erreur.rejectValue("deptNais", "recensement.deptNaiss.vide", null, "D\u00e9partement de naissance vide");

		if (rec.getPaysNaiss().equalsIgnoreCase(""))
			erreur.rejectValue("paysNaiss", "recensement.paysNaiss.vide", null, "Pays de naissance vide");

		// This message code contains an accented letter, so the message source key must be spelled
		// the same way to resolve.
		if (rec.getNationaliteRec().equalsIgnoreCase(""))
			erreur.rejectValue("nationaliteRec", "recensement.nationalit\u00e9.vide", null, "Nationalit\u00e9 non renseign\u00e9e");

		if (rec.getNomRue().equalsIgnoreCase(""))
			erreur.rejectValue("nomRue", "recensement.rue.vide", null, "Rue non renseign\u00e9e");

		if (rec.getcPostal() == 0)
			erreur.rejectValue("cPostal", "recensement.cPostal.vide", null, "Code postal vide");

		if (rec.getCommune().equalsIgnoreCase(""))
			erreur.rejectValue("commune", "recensement.commune.vide", null, "Commune non renseign\u00e9e");

		if (rec.getPays().equalsIgnoreCase(""))
			erreur.rejectValue("pays", "recensement.pays.vide", null, "Pays non renseign\u00e9e");
	}
}
