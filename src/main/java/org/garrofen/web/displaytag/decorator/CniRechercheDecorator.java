package org.garrofen.web.displaytag.decorator;

import org.garrofen.beans.Cni;
import org.displaytag.decorator.TableDecorator;
import org.springframework.web.util.HtmlUtils;

/**
 * Classe de décoration pour la recherche des cartes nationales d'identité
 * 
 * 
 */
public class CniRechercheDecorator extends TableDecorator {

	/**
	 * Récupère le nom du demandeur de la CNI
	 * 
	 * @return Le nom et prénom concaténés
	 */
	public String getNom() {
		Cni cni = (Cni) this.getCurrentRowObject();
		StringBuffer action = new StringBuffer();
		// Names are escaped because the column output is rendered as HTML.
		action.append(HtmlUtils.htmlEscape(cni.getNom())).append(" ").append(
				HtmlUtils.htmlEscape(cni.getPrenom()));

		return action.toString();
	}

	/**
	 * Récupère le n° de la CNI
	 * 
	 * @return Le n° de la CNI
	 */
	public String getId() {
		Cni cni = (Cni) this.getCurrentRowObject();
		StringBuffer action = new StringBuffer();
		// CNI rows link to cni.action and passport rows to pass.action. The same id is used for
		// both.
		if (cni.getTypeDePiece() == Cni.TYPE_CNI)
			action.append("<a href=\"cni.action?id=");
		if (cni.getTypeDePiece() == Cni.TYPE_PASSEPORT)
			action.append("<a href=\"pass.action?id=");
		action.append(cni.getId()).append("\">");
		action.append(cni.getId());
		// Cancelled and archived are checked separately, so a row can show both the text and the
		// folder icon.
		if (cni.isAnnuler()) {
			action.append(" (Annul&eacute;)");

		}
		if (cni.isArchive()) {
			action.append(" <img src='img/folder-closed.png'/>");
		}
		action.append("</a>");
		return action.toString();
	}
}
