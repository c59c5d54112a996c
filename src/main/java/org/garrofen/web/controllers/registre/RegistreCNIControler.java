package org.garrofen.web.controllers.registre;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.garrofen.beans.Cni;
import org.garrofen.beans.ComboBean;
import org.garrofen.manager.CniManager;
import org.garrofen.manager.ParametreManager;
import org.springframework.validation.BindException;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.SimpleFormController;

/**
 * Controller de page JSP page_cni.jsp
 * 
 */
public class RegistreCNIControler extends SimpleFormController {

	private CniManager cniManager;

	private ParametreManager param;

	private ComboBean types;

	public CniManager getCniManager() {
		return cniManager;
	}

	public void setCniManager(CniManager cniManager) {
		this.cniManager = cniManager;
	}

	/**
	 * 
	 * Générer le bordereau des CNI et si il reste des CNI généré un nouveau
	 * bordereau
	 */
	@Override
	protected ModelAndView onSubmit(HttpServletRequest request,
			HttpServletResponse response, Object command, BindException errors)
			throws Exception {

		// Filled before the branch so that every view returned below receives the town name, the
		// logo, the types and today's date.
		HashMap<String, Object> modele = new HashMap<String, Object>();
		modele.put("mairie", param.getParametre("Nom Mairie"));
		modele.put("logo", param.getParametre("logo_papier"));
		// Récupère toutes les CNI et les types de CNI
		modele.put("type", types.getCombo());
		// Affiche la date du jour
		modele.put("datejour", new Date());
		// Création du registre des CNI
		if (request.getParameter("creer") != null) {
			//1 CNI
			// Will genere registre and bordereaux
			List<List<Cni>> registre = cniManager.genererRegistre(Cni.TYPE_CNI);
			// Set a model "bordereau" to return
			modele.put("bordereau", registre);
			// Kept in the session under "registreCni" so that a later "affiche" submit can show
			// the same register without generating it again.
			request.getSession().setAttribute("registreCni", registre);
			// The view reads these flags: creer=1/affiche=0 means a new register, 0/0 a redisplay,
			// and 0/1 a search result.
			modele.put("creer", new Integer(1));
			modele.put("affiche", new Integer(0));
			return new ModelAndView(this.getSuccessView(), "modele", modele);
		}
		// Liste les CNI de ce registre
		else if (request.getParameter("affiche") != null) {
			// Reads back the list stored by the last "creer" submit of this session. If none was
			// made, the model holds null.
			modele.put("bordereau", request.getSession().getAttribute(
					"registreCni"));
			modele.put("creer", new Integer(0));
			modele.put("affiche", new Integer(0));
			return new ModelAndView("registre/page_cni", "modele", modele);
		}
		// Liste les CNI en fonction de la recherche
		else if (request.getParameter("recherche") != null) {
			try {
				// An empty field keeps 0 for that bound, and 0 is passed to selectRegistre as is.
				int noMin = 0;
				if (!"".equals(request.getParameter("nomin"))) {
					noMin = Integer.parseInt(request.getParameter("nomin"));
				}
				int noMax = 0;
				if (!"".equals(request.getParameter("nomax"))) {
					noMax = Integer.parseInt(request.getParameter("nomax"));
				}
				int annee = 0;
				if (!"".equals(request.getParameter("annee"))) {
					annee = Integer.parseInt(request.getParameter("annee"));
				}
				// Will genere registre and bordereaux
				List<List<Cni>> bordereaux = cniManager.selectRegistre(noMin,
						noMax, annee,Cni.TYPE_CNI);
				// Set a model "bordereau" to return
				modele.put("bordereau", bordereaux);
				modele.put("creer", new Integer(0));
				modele.put("affiche", new Integer(1));
				// CNI search results use the label view, while the passport controller reuses
				// page_cni.
				return new ModelAndView("registre/page_cni_etiquette", "modele",
						modele);
			} catch (NumberFormatException e) {
				// Une page ou une année absente ou non entière : retour au formulaire
				errors.reject("recherche.nombre.nonvalide");
				return showForm(request, response, errors);
			}
		} else {
			System.out.println("Else");
		}
		// Reached only when the request has none of creer, affiche or recherche. It returns the
		// bare form view with no model.
		return new ModelAndView(this.getFormView());
	}

	public ParametreManager getParam() {
		return param;
	}

	public void setParam(ParametreManager param) {
		this.param = param;
	}

	public ComboBean getTypes() {
		return types;
	}

	public void setTypes(ComboBean types) {
		this.types = types;
	}

	@Override
	protected Map referenceData(HttpServletRequest request) throws Exception {

		HashMap<String, Object> ref = new HashMap<String, Object>();
		// Date du jour
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date());
		// Looked up for the year of the server's current date, so the value shown changes at the
		// new year.
		ref.put("date", cniManager.getLastBordereauForYear(cal
				.get(Calendar.YEAR),Cni.TYPE_CNI));

		return ref;
	}
}
