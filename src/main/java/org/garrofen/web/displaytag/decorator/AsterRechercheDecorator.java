package org.garrofen.web.displaytag.decorator;

import org.garrofen.beans.AsterEnfant;
import org.displaytag.decorator.TableDecorator;
import org.springframework.web.util.HtmlUtils;

/**
 * Decorator de tableau des enfants
 * 
 */
public class AsterRechercheDecorator extends TableDecorator {

	/**
	 * Retourne le n° avec un lien vers la fiche de sortie
	 */
	public String getId() {
		AsterEnfant monObjet = (AsterEnfant) getCurrentRowObject();
		StringBuffer action = new StringBuffer();
		// The label is id/annee, with the same pair passed in the link. Archived rows get a suffix
		// inside the link.
		action.append("<a href='sortie.action?id=").append(monObjet.getId())
				.append("&annee=").append(monObjet.getAnnee()).append("'>");
		action.append(monObjet.getId()).append("/").append(monObjet.getAnnee());
		if (monObjet.isArchive()) {
			action.append(" - (Archiv&eacute;)");
		}
		action.append("</a>");
		return action.toString();
	}

	/**
	 * Getter du père/mère
	 * 
	 * @return Le père/la mère concaténé
	 */
	public String getParent() {
		AsterEnfant monObjet = (AsterEnfant) getCurrentRowObject();
		StringBuffer action = new StringBuffer();
		// Every row must have a parent, or this throws NullPointerException. Names are escaped
		// because this column is written as markup.
		action.append(HtmlUtils.htmlEscape(monObjet.getParent().getNomparent()))
				.append(" ").append(
						HtmlUtils.htmlEscape(monObjet.getParent().getPrenomparent()));
		return action.toString();
	}
	/**
	 * Getter de l'enfant
	 * @return Nom/Prenom concaténé de l'enfant
	 */
	public String getEnfant() {
		AsterEnfant obj = (AsterEnfant) getCurrentRowObject();
		StringBuffer action = new StringBuffer();
		// Escaped because the returned text is inserted into the page as HTML, like the link
		// column.
		action.append(HtmlUtils.htmlEscape(obj.getNomenfant())).append(" ").append(
				HtmlUtils.htmlEscape(obj.getPrenomenfant()));
		return action.toString();

	}


}
