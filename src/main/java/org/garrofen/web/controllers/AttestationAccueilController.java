/*
 * Spring form controller for an AttestAccueil record, which is keyed by number and year.
 * formBackingObject loads an existing record or builds a new one for the current year. initBinder
 * publishes the drop-down lists, two settings from ParametreManager and the manager's current
 * number for the year, then registers strict dd/MM/yyyy editors for six date fields. onSubmit
 * saves through createAttestAccueil and redirects with num and annee. All collaborators come in
 * through the setters.
 */
package org.garrofen.web.controllers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.garrofen.beans.AttestAccueil;
import org.garrofen.beans.ComboBean;
import org.garrofen.manager.AttestAccueilManager;
import org.garrofen.manager.ParametreManager;
import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.web.bind.ServletRequestDataBinder;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.SimpleFormController;
import org.springframework.web.servlet.view.RedirectView;

public class AttestationAccueilController extends SimpleFormController {
	private AttestAccueilManager attestationManager;
	private ParametreManager paramManager;
	protected final Log logger = LogFactory.getLog(getClass());
	private ComboBean cboCivilite;
	private ComboBean cboanaem;
	private ComboBean cbotypebordereau;
	private ComboBean cbomotifrefus;


	public ComboBean getCbomotifrefus() {
		return cbomotifrefus;
	}

	public void setCbomotifrefus(ComboBean cbomotifrefus) {
		this.cbomotifrefus = cbomotifrefus;
	}

	public ComboBean getCboanaem() {
		return cboanaem;
	}

	public void setCboanaem(ComboBean cboanaem) {
		this.cboanaem = cboanaem;
	}

	public ComboBean getCboCivilite() {
		return cboCivilite;
	}

	public void setCboCivilite(ComboBean cboCivilite) {
		this.cboCivilite = cboCivilite;
	}

	@Override
	protected Object formBackingObject(HttpServletRequest request)
			throws Exception {
		String id = request.getParameter("id");
		String annee = request.getParameter("annee");
		AttestAccueil attestation;
		// Only id decides whether a record is loaded. When id is given, annee must also be a
		// number, or Integer.parseInt throws NumberFormatException.
		if (id == null) {
			attestation = new AttestAccueil();
			attestation.setDatedossier(new Date());
			attestation.setAnnee(Calendar.getInstance().get(Calendar.YEAR));
			// A new record starts with bordereau number 0. Its num is taken from the manager for
			// the current year, and the logged-in user is recorded as agent.
			attestation.setNobordereau(0);
			attestation.setNum(attestationManager.getLastIdForYear(Calendar.getInstance()
					.get(Calendar.YEAR)));
			attestation.setAgent(request.getRemoteUser());
		} else {
			attestation = attestationManager.findAttestAccueilById(Integer
					.parseInt(id), Integer.parseInt(annee));

		}
		return attestation;
	}

	@Override
	protected ModelAndView onSubmit(Object command) throws Exception {
		AttestAccueil attestation = (AttestAccueil) command;
		// The same create call handles both new and loaded records. The redirect passes num as id,
		// so the success view finds the record by num and year.
		attestationManager.createAttestAccueil(attestation);
		return new ModelAndView(new RedirectView(getSuccessView() + "?id="
				+ attestation.getNum() + "&annee=" + attestation.getAnnee()));
	}

	@Override
	protected void initBinder(HttpServletRequest request,
			ServletRequestDataBinder binder) throws Exception {
		// These attributes are set whenever Spring creates the binder, on display and on submit
		// alike. The anaem list is published under the name "ouinon".
		request.setAttribute("civilites", cboCivilite.getCombo());
		request.setAttribute("ouinon", cboanaem.getCombo());
		request.setAttribute("typebordereau", cbotypebordereau.getCombo());
		request.setAttribute("motifrefus",cbomotifrefus.getCombo());
		// The smic and delaiAttestation settings are passed on exactly as ParametreManager returns
		// them. lastIdOfYear repeats the manager query used for new records.
		request.setAttribute("smic", paramManager.getParametre("smic"));
		request.setAttribute("dureesejour",paramManager.getParametre("delaiAttestation"));
		request.setAttribute("lastIdOfYear",attestationManager.getLastIdForYear(Calendar.getInstance()
				.get(Calendar.YEAR)));
		

		// Non-lenient parsing refuses out-of-range parts such as month 13, and allowEmpty true
		// turns a blank field into null.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		dateFormat.setLenient(false);

		binder.registerCustomEditor(Date.class, "dateenvoimaire",
				new CustomDateEditor(dateFormat, true));
		binder.registerCustomEditor(Date.class, "dateretourmaire",
				new CustomDateEditor(dateFormat, true));
		binder.registerCustomEditor(Date.class, "datedebutsejour",
				new CustomDateEditor(dateFormat, true));
		binder.registerCustomEditor(Date.class, "datefinsejour",
				new CustomDateEditor(dateFormat, true));
		binder.registerCustomEditor(Date.class, "dateenvoiomi",
				new CustomDateEditor(dateFormat, true));
		binder.registerCustomEditor(Date.class, "dateretouromi",
				new CustomDateEditor(dateFormat, true));
	}

	public AttestAccueilManager getAttestationManager() {
		return attestationManager;
	}

	public void setAttestationManager(AttestAccueilManager attestationManager) {
		this.attestationManager = attestationManager;
	}

	public ParametreManager getParamManager() {
		return paramManager;
	}

	public void setParamManager(ParametreManager paramManager) {
		this.paramManager = paramManager;
	}

	public ComboBean getCbotypebordereau() {
		return cbotypebordereau;
	}

	public void setCbotypebordereau(ComboBean cbotypebordereau) {
		this.cbotypebordereau = cbotypebordereau;
	}

}
