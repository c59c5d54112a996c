package org.garrofen.web.displaytag.decorator;

import org.garrofen.beans.RecensementMilitaire;
import org.displaytag.decorator.TableDecorator;
import org.springframework.web.util.HtmlUtils;

/**
 * Decorator de tableau de recensement militaire
 * 
 * 
 */
public class RecMilRechercheDecorator extends TableDecorator {

	/**
	 * Getter de liste recensement militaire
	 * 
	 * @return le nom prenom
	 */
	public String getNom() {
		System.out.println("ICI");
		RecensementMilitaire recMil = (RecensementMilitaire) getCurrentRowObject();
		StringBuffer action = new StringBuffer();

		// Both parts of the name are HTML-escaped, since the column is rendered as markup.
		action.append(HtmlUtils.htmlEscape(recMil.getNomRec())).append(" ").append(
				HtmlUtils.htmlEscape(recMil.getPrenomRec()));
		System.out.println("action========>" + action);

		return action.toString();
	}

	/**
	 * Getter de liste recensement militaire
	 * 
	 * @return le numaro du recensement militaire
	 */
	public String getIdRecensement() {
		RecensementMilitaire recMil = (RecensementMilitaire) getCurrentRowObject();
		StringBuffer action = new StringBuffer();
		// The link uses idRecensement alone, with no year, and archived status is not shown here.
		action.append("<a href=\"recensement.action?idRecensement=");
		action.append(recMil.getIdRecensement()).append("\">");
		action.append(recMil.getIdRecensement());
		action.append("</a>");

		return action.toString();
	}
}
