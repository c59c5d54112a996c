/*
 * Requires a Plis to have a huissier, a deposit date and a non-empty recipient name, adding one
 * error per missing item.
 */
package org.garrofen.web.validators;

import org.garrofen.beans.Plis;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class PlisValidator implements Validator {

	public boolean supports(Class classe) {
		return classe.equals(Plis.class);
	}

	public void validate(Object obj, Errors errors) {
		Plis plis = (Plis) obj;

		// When the huissier field is bound through HuissierProperty, ids that fail to parse or
		// load arrive here as null and are reported as missing.
		if (plis.getHuissier() == null)
			errors.rejectValue("huissier", "plis.huissier.vide", null, "Pas d'Huissier");

		if (plis.getDatededepot() == null)
			errors.rejectValue("datededepot", "plis.datededepot.vide", null, "Pas de date");

		if (plis.getNomdestinataire().equalsIgnoreCase(""))
			errors.rejectValue("nomdestinataire", "plis.nomdestinataire.vide", null, "Pas de nom");
	}
}
