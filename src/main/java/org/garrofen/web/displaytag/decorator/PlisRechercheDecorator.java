package org.garrofen.web.displaytag.decorator;

import org.garrofen.beans.Plis;
import org.displaytag.decorator.TableDecorator;
import org.springframework.web.util.HtmlUtils;

/**
 * Classe "PlisRechercheDecorator"
 * 
 * 
 */
public class PlisRechercheDecorator extends TableDecorator {

	/**
	 * Cette méthode va chercher le nom et prénom du destinataire dans un
	 * objet 'Plis'.
	 * 
	 * @return Le destinataire de la lettre sous format String.
	 */
	public String getNomdestinataire() {
		Plis plis = (Plis) this.getCurrentRowObject();
		StringBuffer action = new StringBuffer();
		// The recipient's names are HTML-escaped before they are concatenated.
		action.append(HtmlUtils.htmlEscape(plis.getNomdestinataire()))
				.append(" ").append(
						HtmlUtils.htmlEscape(plis.getPrenomdestinataire()));

		return action.toString();
	}

	/**
	 * Cette méthode va chercher le nom et prénom de l'huissier dans un
	 * objet 'Plis'.
	 * 
	 * @return La méthode retourne le nom ainsi que le
	 *         prénom de l'huissier dans une String.
	 */
	public String getNomhuissier() {
		Plis plis = (Plis) this.getCurrentRowObject();
		StringBuffer action = new StringBuffer();
		// Every plis must have a huissier, or this throws NullPointerException.
		action.append(HtmlUtils.htmlEscape(plis.getHuissier().getNomhuissier()))
				.append(" ").append(
						HtmlUtils.htmlEscape(plis.getHuissier().getPrenomhuissier()));

		return action.toString();
	}

	/**
	 * Cette méthode va chercher la clef
	 * dans un objet 'Plis'.
	 * 
	 * @return Le numero de plis est retourné
	 *         dans une String.
	 */
	public String getClepli() {
		Plis plis = (Plis) this.getCurrentRowObject();
		StringBuffer action = new StringBuffer();
		// The link is keyed by clepli alone, with no year. An archived plis keeps its link and
		// gets a suffix.
		action.append("<a href=\"plis.action?id=");
		action.append(plis.getClepli()).append("\">");
		action.append(plis.getClepli());
		if (plis.isArchive()) {
			action.append(" - (Archiv&eacute;)");
		}
		action.append("</a>");
		return action.toString();
	}
}
