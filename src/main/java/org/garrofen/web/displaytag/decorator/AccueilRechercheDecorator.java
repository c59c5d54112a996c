/*
 * Renders columns of a display table of attestations d'accueil: each getter reads the current
 * row's AttestAccueil and returns the HTML for one column. getNum links to the attestation by
 * number and year, getNomhebergeant joins the escaped host names, and getAvis derives a status
 * label from the OMI and mayor dates.
 */
package org.garrofen.web.displaytag.decorator;

import java.util.Calendar;

import org.garrofen.beans.AttestAccueil;
import org.displaytag.decorator.TableDecorator;
import org.springframework.web.util.HtmlUtils;

/**
 * AccueilRechercheDecorator
 * 
 */
public class AccueilRechercheDecorator extends TableDecorator {

	/**
	 * Retourne le n° de l'attestation d'accueil avec un raccourci sur la page
	 */
	public String getNum() {
		AttestAccueil accueil = (AttestAccueil) this.getCurrentRowObject();
		StringBuffer action = new StringBuffer();
		action.append("<a href=\"accueil.action?id=").append(accueil.getNum())
				.append("&annee=").append(accueil.getAnnee()).append("\">");
		action.append(accueil.getNum()).append("/").append(accueil.getAnnee());
		// A cancelled attestation shows only the cancelled mark, even if it is also archived.
		if (accueil.isAnnuler()) {
			action.append(" - (Annul&eacute;)");
		} else if (accueil.isArchive()) {
			action.append(" - (Archiv&eacute;)");
		}
		action.append("</a>");
		return action.toString();
	}

	/**
	 * Retourne le nom concaténé de l'hébergeant
	 */
	public String getNomhebergeant() {
		AttestAccueil accueil = (AttestAccueil) this.getCurrentRowObject();
		StringBuffer action = new StringBuffer();
		action.append(HtmlUtils.htmlEscape(accueil.getNomhebergeant()))
				.append(" ").append(
						HtmlUtils.htmlEscape(accueil.getPrenomhebergeant()));
		return action.toString();
	}

	/**
	 * Retourne l'avis de l'attestation d'accueil
	 */
	public String getAvis() {
		AttestAccueil accueil = (AttestAccueil) this.getCurrentRowObject();
		Calendar calomi;
		// Later checks overwrite this label, so the last rule that matches wins.
		String action = "En cours de traitement";

		if (accueil.isEnqueteomi()) {
			if (accueil.getDateenvoiomi() != null) {
				calomi = Calendar.getInstance();
				calomi.setTime(accueil.getDateenvoiomi());
				action = "OMI: " + calomi.get(Calendar.DAY_OF_MONTH) + "/"
						+ (calomi.get(Calendar.MONTH) + 1) + "/"
						+ calomi.get(Calendar.YEAR);
				// Once the OMI return date is set, the label goes back to the default.
				if (accueil.getDateretouromi() != null) {
					action = "En cours de traitement";
				}
			} else {
				action = "OMI: Aucune date d'envoi";
			}
		}

		if (accueil.getDateenvoimaire() != null) {
			action = "Envoy&eacute; au maire";
		}

		// Only bordereau types 1 and 2 change the label; other types keep the earlier one, such as
		// the sent-to-mayor label.
		if (accueil.getDateretourmaire() != null) {
			if (accueil.getTypebordereau() == 1) {
				action = "Oui accept&eacute;";
			}
			if (accueil.getTypebordereau() == 2) {
				action = "Refus&eacute;";
			}
		}

		return action;
	}
}
