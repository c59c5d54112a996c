/*
 * Checks an AttestAccueil form before it is accepted: required text fields must not be empty,
 * choice fields must not be 0, both stay dates must be set, and a non-empty host email must match
 * a simple address pattern. Each failure is recorded on Errors with a message code and a default
 * message, and checking continues so every problem is reported.
 */
package org.garrofen.web.validators;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.garrofen.beans.AttestAccueil;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class AttestationAccueilValidator implements Validator {

	public boolean supports(Class classe) {
		return classe.equals(AttestAccueil.class);
	}

	public void validate(Object obj, Errors errors) {
		AttestAccueil attestation = (AttestAccueil) obj;

		if (attestation.getNocerfa().equalsIgnoreCase(""))
			errors.rejectValue("nocerfa", "attestationaccueil.nocerfa.vide", null, "No Cerfa vide");

		if (attestation.getCivilitehebergeant() == 0)
			errors.rejectValue("civilitehebergeant", "attestationaccueil.civilitehebergeant.vide", null, "Civilit\u00e9 hebergeant vide");

		if (attestation.getNomhebergeant().equalsIgnoreCase(""))
			errors.rejectValue("nomhebergeant", "attestationaccueil.nomhebergeant.vide", null, "Nom hebergeant vide");

		if (attestation.getPrenomhebergeant().equalsIgnoreCase(""))
			errors.rejectValue("prenomhebergeant", "attestationaccueil.prenomhebergeant.vide", null, "Pr\u00e9nom hebergeant vide");

		if (attestation.getCiviliteheberge() == 0)
			errors.rejectValue("civiliteheberge", "attestationaccueil.civiliteheberge.vide", null, "Civilit\u00e9 heberg\u00e9 vide");

		if (attestation.getNomheberge().equalsIgnoreCase(""))
			errors.rejectValue("nomheberge", "attestationaccueil.nomheberge.vide", null, "Nom heberg\u00e9 vide");

		if (attestation.getPrenomheberge().equalsIgnoreCase(""))
			errors.rejectValue("prenomheberge", "attestationaccueil.prenomheberge.vide", null, "Pr\u00e9nom heberg\u00e9 vide");

		if (!attestation.getEmailhebergeant().equalsIgnoreCase("")) {
			Pattern pattern = Pattern.compile("^[^@%*<> ]+@[^@%*<> ]{2,255}\\.[^@%*<> ]{2,5}");
			Matcher matcher = pattern.matcher(attestation.getEmailhebergeant());
			if (!matcher.matches())
				errors.rejectValue("emailhebergeant", "attestation.email.nonvalide", null, "Email non valide");
		}

		if (attestation.getDatedebutsejour() == null)
			errors.rejectValue("datedebutsejour", "attestationaccueil.datedebutsejour.vide", null, "Date d\u00e9but de s\u00e9jour vide");

		if (attestation.getDatefinsejour() == null)
			errors.rejectValue("datefinsejour", "attestationaccueil.datefinsejour.vide", null, "Date fin de s\u00e9jour vide");

		if (attestation.getAdresse().equalsIgnoreCase(""))
			errors.rejectValue("adresse", "attestationaccueil.adresse.vide", null, "Adresse Vide");

		// A num of 0 is rejected under the editionLettre code, so the attestation must carry a
		// non-zero num to pass.
		if (attestation.getNum() == 0)
			errors.rejectValue("num", "attestationaccueil.editionLettre", null, "Vueillez enregistrer");
	}
}
