package org.garrofen.web.controllers.registre;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.garrofen.beans.ComboBean;
import org.garrofen.beans.Plis;
import org.garrofen.manager.ParametreManager;
import org.garrofen.manager.PlisManager;
import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.validation.BindException;
import org.springframework.web.bind.ServletRequestDataBinder;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.SimpleFormController;

/**
 * RegistrePLISControler
 * 
 * 
 */
public class RegistrePLISControler extends SimpleFormController {

	/** Manager du plis */
	private PlisManager plisManager;

	/** Manage de la table de paramètres */
	private ParametreManager param;

	/** Liste des types */
	private ComboBean types;

	/**
	 * getter du manager de plis
	 * 
	 * @return retourne une instance du manager de plis
	 */
	public PlisManager getPlisManager() {
		return plisManager;
	}

	/**
	 * Setter du manager de plis
	 * 
	 * @param plisManager
	 */
	public void setPlisManager(PlisManager plisManager) {
		this.plisManager = plisManager;
	}

	/**
	 * 
	 * Recherche les plis par date ou par numéro pour le registre
	 */
	@Override
	protected ModelAndView onSubmit(HttpServletRequest request,
			HttpServletResponse response, Object command, BindException errors)
			throws Exception {
		// These entries are added whether or not a search runs below, so the success view always
		// has them.
		HashMap<String, Object> modele = new HashMap<String, Object>();
		// Nom de la mairie
		modele.put("mairie", param.getParametre("Nom Mairie"));
		// Logo
		modele.put("logo", param.getParametre("logo_papier"));
		// Type des états
		modele.put("type", types.getCombo());
		// Date du jour
		modele.put("datejour", new Date());
		// Both kinds of search share one try, so bad input in either ends on the form with a
		// single global error.
		try {
			// Si recherche par date
			if (request.getParameter("typerecherche").equalsIgnoreCase("date")
					&& !request.getParameter("datedeb").isEmpty()) {
				// Création d'un calendar
				Calendar cal = Calendar.getInstance();
				// Date de début de recherche
				cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(request
						.getParameter("datedeb").substring(0, 2)));
				// Characters 3-4 of "jj/mm/aaaa" give the month. One is subtracted because
				// Calendar months start at 0, so "01" becomes 0 (JANUARY).
				cal.set(Calendar.MONTH, Integer.parseInt(request
						.getParameter("datedeb").substring(3, 5)) - 1);
				cal.set(Calendar.YEAR, Integer.parseInt(request
						.getParameter("datedeb").substring(6, 10)));
				// The start is set to midnight with milliseconds cleared, so the range begins
				// exactly at the start of that day.
				cal.set(Calendar.HOUR_OF_DAY, 0);
				cal.set(Calendar.MINUTE, 0);
				cal.set(Calendar.SECOND, 0);
				cal.set(Calendar.MILLISECOND, 0);
				// Every field down to the millisecond has been set, so nothing from the current
				// time is left in datedeb.
				Date datedeb = cal.getTime();
				// Date de fin de recherche
				cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(request
						.getParameter("datefin").substring(0, 2)));
				cal.set(Calendar.MONTH, Integer.parseInt(request
						.getParameter("datefin").substring(3, 5)) - 1);
				cal.set(Calendar.YEAR, Integer.parseInt(request
						.getParameter("datefin").substring(6, 10)));
				cal.set(Calendar.HOUR_OF_DAY, 23);
				cal.set(Calendar.MINUTE, 59);
				cal.set(Calendar.SECOND, 59);
				Date datefin = cal.getTime();
				// Appel manager
				List<List<Plis>> list = plisManager.getListPlisBetweenDate(datedeb,
						datefin);
				modele.put("registre", list);
			}
			// Si recherche à partir d'une clef
			if (request.getParameter("typerecherche").equalsIgnoreCase("numero")
					&& !request.getParameter("clepli").isEmpty()
					&& !request.getParameter("annee").isEmpty()) {
				int clepli = request.getParameter("clepli") != null ? Integer
						.parseInt(request.getParameter("clepli")) : 0;
				int annee = request.getParameter("annee") != null ? Integer
						.parseInt(request.getParameter("annee")) : 0;
				// Appel manager
				List<List<Plis>> list = plisManager.getListPlisSinceKey(clepli,
						annee);
				modele.put("registre", list);
			}
		} catch (NumberFormatException | IndexOutOfBoundsException e) {
			// Date absente ou hors du format jj/mm/aaaa, numéro ou année non entiers : retour au
			// formulaire
			errors.reject("registreplis.saisie.nonvalide");
			return showForm(request, response, errors);
		}
		// Insertion dans le model
		return new ModelAndView(this.getSuccessView(), "modele", modele);
	}

	/**
	 * getter Param
	 * 
	 * @return retourne une instance du manager Param
	 */
	public ParametreManager getParam() {
		return param;
	}

	/**
	 * Setter du manager de Param
	 * 
	 * @param param
	 */
	public void setParam(ParametreManager param) {
		this.param = param;
	}

	/**
	 * getter Types
	 * 
	 * @return types
	 */
	public ComboBean getTypes() {
		return types;
	}

	/**
	 * Setter du combobox de types
	 * 
	 * @param types
	 */
	public void setTypes(ComboBean types) {
		this.types = types;
	}

	@Override
	protected void initBinder(HttpServletRequest request,
			ServletRequestDataBinder binder) throws Exception {
		// Applies only to bound fields. onSubmit parses the raw datedeb/datefin parameters itself
		// by character position. Lenient is off, so a day such as 31/02 is rejected instead of
		// rolling over, and the true flag lets an empty field bind as null.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		dateFormat.setLenient(false);
		binder.registerCustomEditor(Date.class, "datedeb",
				new CustomDateEditor(dateFormat, true));
		binder.registerCustomEditor(Date.class, "datefin",
				new CustomDateEditor(dateFormat, true));
		super.initBinder(request, binder);
	}

}
