/*
 * Renders parameter table columns: getCommentaire returns a help icon whose tooltip shows the
 * comment, or the image itself when the value contains "/img". getModifier links to the edit form
 * by parameter name.
 */
package org.garrofen.web.displaytag.decorator;

import org.garrofen.beans.Parametre;
import org.displaytag.decorator.TableDecorator;

public class PropertyDecorator extends TableDecorator {

	/**
	 * Get tip on css for paramater
	 */
	public String getCommentaire() {
		Parametre monObjet = (Parametre) getCurrentRowObject();
		// commentaire
		String commentaire = monObjet.getCommentaire();
		if (monObjet.getCommentaire() == null) {
			commentaire = "";
		}
		if (monObjet.getValeur().contains("/img")) {
			commentaire = "<img src='../"+monObjet.getValeur()+ "'></img>";
		}
		// Each single quote gets a backslash so it cannot close the JavaScript string passed to
		// Tip.
		commentaire = commentaire.replaceAll("'", "\\\\'");
		return "<span onmouseover=\"Tip('" + commentaire
				+ "')\" onmouseout='UnTip()'><img src='../img/aide.gif'/></span>";
	}

	/**
	 * Get action on paramater
	 */
	public String getModifier() {
		Parametre monObjet = (Parametre) getCurrentRowObject();
		StringBuffer action = new StringBuffer();

		action.append("<a href='formulaireParametre.action?");
		action.append("param=").append(monObjet.getNom());
		action.append("'>Modifier</a>");
		return action.toString();
	}

}
