/*
 * Checks a Cni form: required text must not be empty, the folder type, sex and parental-authority
 * choices must not be 0, the birth date must be set, and a non-empty email must fully match the
 * same address pattern used for attestations. All failures are collected on Errors rather than
 * stopping at the first.
 */
package org.garrofen.web.validators;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.garrofen.beans.Cni;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class CniValidator implements Validator {

	public boolean supports(Class classe) {
		return classe.equals(Cni.class);
	}

	public void validate(Object obj, Errors errors) {
		Cni cni = (Cni) obj;

		if (cni.getTypeDeDossier() == 0)
			errors.rejectValue("typeDeDossier", "cni.typeDossier.vide", null, "Selectionner un type de dossier");

		if (cni.getSexe() == 0)
			errors.rejectValue("sexe", "cni.sexe.vide", null, "Civilit\u00e9 vide");

		if (cni.getNom().equalsIgnoreCase(""))
			errors.rejectValue("nom", "cni.nom.vide", null, "Nom vide");

		if (cni.getPrenom().equalsIgnoreCase(""))
			errors.rejectValue("prenom", "cni.prenom.vide", null, "Pr\u00e9nom vide");

		if (cni.getDateDeNaissance() == null)
			errors.rejectValue("dateDeNaissance", "cni.dateDeNaissance.vide", null, "date de naissance non valide");

		if (cni.getLieuDeNaissance().equalsIgnoreCase(""))
			errors.rejectValue("lieuDeNaissance", "cni.lieuDeNaissance.vide", null, "Lieu de naissance non valide");

		if (cni.getAdresse().equalsIgnoreCase(""))
			errors.rejectValue("adresse", "cni.adresse.vide", null, "Adresse non valide");

		if (!cni.getEmail().equalsIgnoreCase("")) {
			Pattern pattern = Pattern.compile("^[^@%*<> ]+@[^@%*<> ]{2,255}\\.[^@%*<> ]{2,5}");
			Matcher matcher = pattern.matcher(cni.getEmail());
			if (!matcher.matches())
				errors.rejectValue("email", "cni.email.nonvalide", null, "Email non valide");
		}

		if (cni.getAutoriteParentale() == 0)
			errors.rejectValue("autoriteParentale", "cni.autorite.vide", null, "autorit\u00e9 vide");

		// The request number is kept as text, so only the empty string is rejected.
		if (cni.getNumeroDemande().equalsIgnoreCase(""))
			errors.rejectValue("numeroDemande", "cni.numeroDemande.vide", null, "N\u00b0 de demande non valide");

	}
}
