/*
 * Checks an AsterEnfant form and its nested parent for missing values, recording each problem on
 * Errors against a nested property path such as parent.nomparent. Every check runs, so all gaps
 * are reported together.
 */
package org.garrofen.web.validators;

import org.garrofen.beans.AsterEnfant;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class AsterValidator implements Validator {
	/**
	 * Only the exact AsterEnfant class is accepted; a subclass makes this false.
	 */
	public boolean supports(Class classe) {
		return classe.equals(AsterEnfant.class);
	}

	public void validate(Object enfant, Errors errors) {
		// getParent() and the string fields must be non-null, since they are dereferenced
		// directly; a civility or sexe of 0 counts as not chosen.
		AsterEnfant enf = (AsterEnfant) enfant;

		// Validation du parent
		if (enf.getParent().getCiviliteparent() == 0)
			errors.rejectValue("parent.civiliteparent", "parent.civiliteparent.vide", null, "Pas de civilite pour le parent");

		if (enf.getParent().getNomparent().equalsIgnoreCase(""))
			errors.rejectValue("parent.nomparent", "parent.nom.vide", null, "Pas de nom Parent");

		if (enf.getParent().getPrenomparent().equalsIgnoreCase(""))
			errors.rejectValue("parent.prenomparent", "parent.prenom.vide", null, "Pas de prenom Parent");

		if (enf.getParent().getRueadresse().equalsIgnoreCase(""))
			errors.rejectValue("parent.rueadresse", "parent.rue.vide", null, "Pas de rue d'adresse");

		// Validation de l'enfant
		if (enf.getSexe() == 0)
			errors.rejectValue("sexe", "enfant.sexe.vide", null, "Pas de sexe pour l'enfant parent");

		if (enf.getNomenfant().equalsIgnoreCase(""))
			errors.rejectValue("nomenfant", "enfant.nom.vide", null, "Pas de nom Enfant");

		if (enf.getPrenomenfant().equalsIgnoreCase(""))
			errors.rejectValue("prenomenfant", "enfant.prenom.vide", null, "Pas de prenom Enfant");

	}
}
