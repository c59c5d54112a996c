/*
 * Rejects a Huissier whose name or city is the empty string, recording each missing field on
 * Errors under its own message code.
 */
package org.garrofen.web.validators;

import org.garrofen.beans.Huissier;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class HuissierValidator implements Validator {

	public boolean supports(Class classe) {
		// Matches only the exact Huissier class.
		return classe.equals(Huissier.class);
	}

	public void validate(Object obj, Errors errors) {
		Huissier huissier = (Huissier) obj;

		if (huissier.getNomhuissier().equalsIgnoreCase(""))
			errors.rejectValue("nomhuissier", "huissier.nom.vide", null, "Pas de nom");

		if (huissier.getVille().equalsIgnoreCase(""))
			errors.rejectValue("ville", "huissier.ville.vide", null, "Pas de ville");
	}
}
