/*
 * Spring form controller for an AsterEnfant record, which carries an AsterParent.
 * formBackingObject either loads an existing record by id and year or prepares a new one for the
 * current year. initBinder puts the drop-down lists in the request and registers strict dd/MM/yyyy
 * date editors plus the parent editor. onSubmit saves the bound object and redirects to the
 * success view with its id and year. The managers, combos and editor are injected through the
 * setters and must be set before any request arrives.
 */
package org.garrofen.web.controllers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.garrofen.beans.AsterEnfant;
import org.garrofen.beans.AsterParent;
import org.garrofen.beans.ComboBean;
import org.garrofen.manager.AsterManager;
import org.garrofen.manager.ParametreManager;
import org.garrofen.web.editors.AsterParentProperty;
import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.validation.BindException;
import org.springframework.web.bind.ServletRequestDataBinder;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.SimpleFormController;
import org.springframework.web.servlet.view.RedirectView;

public class AsterController extends SimpleFormController {
	private AsterManager asterManager;
	private ParametreManager paramManager;
	private AsterParentProperty parentEditor;
	private ComboBean cboCivilite;
	private ComboBean cboautoriteparentale;
	private ComboBean cbosexeenfant;

	/**
	 * Runs after binding succeeds; the redirect carries both id and annee because a record is only
	 * loaded by that pair, so the form comes back in edit mode.
	 */
	@Override
	protected ModelAndView onSubmit(Object command, BindException errors) throws Exception {
		AsterEnfant enfant = (AsterEnfant) command;

		this.asterManager.saveAsterEnfant(enfant);
		return new ModelAndView(new RedirectView(getSuccessView() + "?id=" + enfant.getId() + "&annee=" + enfant.getAnnee()));
	}

	@Override
	protected Object formBackingObject(HttpServletRequest request) throws Exception {
		String id = request.getParameter("id");
		String annee = request.getParameter("annee");
		AsterEnfant aster;
		String idparent = request.getParameter("idparent");
		// Both id and annee are needed to load a record; if either is missing, the form starts
		// blank.
		if (id == null || annee == null){
			aster = new AsterEnfant();
			aster.setDatedossier(new Date());
			aster.setParent(new AsterParent());
			aster.setAgent(request.getRemoteUser());

			// The year comes from the current calendar, and the id is whatever the manager returns
			// for that year.
			aster.setAnnee(Calendar.getInstance().get(Calendar.YEAR));
			aster.setId(asterManager.getLastIdForYear(Calendar.getInstance().get(Calendar.YEAR)));
			aster.setAgent(request.getRemoteUser());
			
			// A non-numeric idparent makes Integer.parseInt throw NumberFormatException. When
			// idparent is present, the stored parent replaces the empty one set above.
			if (idparent != null){
				aster.setParent(asterManager.getParent(Integer.parseInt(idparent)));
			}	
			
		}else {
			aster = asterManager.getAsterEnfant(Integer.parseInt(id),Integer.parseInt(annee));
		}
		return aster;

	}

	@Override
	protected void initBinder(HttpServletRequest request,
			ServletRequestDataBinder binder) throws Exception {

		// Spring builds a binder both when showing and when submitting the form, so setting the
		// lists here makes them available to the view each time.
		request.setAttribute("civilites", this.cboCivilite.getCombo());
		request.setAttribute("sexeenfant", this.cbosexeenfant.getCombo());
		request.setAttribute("autoriteParentalaster", this.cboautoriteparentale.getCombo());

		
		// Strict parsing rejects impossible values such as day 32. Each editor is built with
		// allowEmpty true, so a blank field binds as null.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		dateFormat.setLenient(false);
		

		binder.registerCustomEditor(Date.class, "datedivorce",
				new CustomDateEditor(dateFormat, true));
		binder.registerCustomEditor(Date.class, "datedenaissance",
				new CustomDateEditor(dateFormat, true));
		binder.registerCustomEditor(Date.class, "datedelivrcni",
				new CustomDateEditor(dateFormat, true));
		binder.registerCustomEditor(Date.class, "datedebutsejour",
				new CustomDateEditor(dateFormat, true));
		binder.registerCustomEditor(Date.class, "datefinsejour",
				new CustomDateEditor(dateFormat, true));
		binder.registerCustomEditor(Date.class, "dateretour",
				new CustomDateEditor(dateFormat, true));
	binder.registerCustomEditor(Date.class, "dateretrait",
			new CustomDateEditor(dateFormat, true));
		// The injected editor converts the submitted parent field into an AsterParent.
		binder.registerCustomEditor(AsterParent.class, "parent", parentEditor);

	}

	public ParametreManager getParamManager() {
		return paramManager;
	}

	public ComboBean getCboCivilite() {
		return cboCivilite;
	}

	public ComboBean getCboautoriteparentale() {
		return cboautoriteparentale;
	}

	public ComboBean getCbosexeenfant() {
		return cbosexeenfant;
	}

	public void setParamManager(ParametreManager paramManager) {
		this.paramManager = paramManager;
	}

	public void setCboCivilite(ComboBean cboCivilite) {
		this.cboCivilite = cboCivilite;
	}

	public void setCboautoriteparentale(ComboBean cboautoriteparentale) {
		this.cboautoriteparentale = cboautoriteparentale;
	}

	public void setCbosexeenfant(ComboBean cbosexeenfant) {
		this.cbosexeenfant = cbosexeenfant;
	}

	public AsterManager getAsterManager() {
		return asterManager;
	}

	public void setAsterManager(AsterManager asterManager) {
		this.asterManager = asterManager;
	}

	public AsterParentProperty getParentEditor() {
		return parentEditor;
	}

	public void setParentEditor(AsterParentProperty parentEditor) {
		this.parentEditor = parentEditor;
	}


}
