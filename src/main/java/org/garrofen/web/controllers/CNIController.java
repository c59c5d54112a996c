/*
 * Spring form controller for an identity-card Cni record. formBackingObject loads a record by id,
 * or prepares a new one of type TYPE_CNI whose delay comes from the delaiCNI setting. onSubmit
 * fills in an internet code when none is set, saves through createCni and redirects with the id.
 * initBinder registers strict dd/MM/yyyy date editors and publishes three drop-down lists.
 */
package org.garrofen.web.controllers;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.garrofen.beans.Cni;
import org.garrofen.beans.ComboBean;
import org.garrofen.beans.Parametre;
import org.garrofen.manager.CniManager;
import org.garrofen.manager.ParametreManager;
import org.garrofen.utils.CodeGenerator;
import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.web.bind.ServletRequestDataBinder;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.SimpleFormController;
import org.springframework.web.servlet.view.RedirectView;

public class CNIController extends SimpleFormController {
	private CniManager cniManager;
	private ParametreManager paramManager;
	private ComboBean cboTypesDossier;
	private ComboBean cboCivilite;
	private ComboBean cboAutorite;
	
	protected final Log logger = LogFactory.getLog(getClass());

	public CniManager getCniManager() {
		return cniManager;
	}

	public void setCniManager(CniManager cnimanager) {
		cniManager = cnimanager;
	}

	
	
	@Override
	protected Object formBackingObject(HttpServletRequest request) throws Exception {
		String id = request.getParameter("id");
		Cni cni;
		// Without an id a new record is made. An id that is not a number makes Integer.parseInt
		// throw NumberFormatException.
		if (id == null) {
			cni = new Cni();
			Parametre p = this.paramManager.getParametre("delaiCNI");
			cni.setDateCreation(new Date());
			cni.setTypeDePiece(Cni.TYPE_CNI);
			// The delay text joins the setting's value and unit with a space, so a value of 3 with
			// the unit "weeks" gives "3 weeks".
			cni.setDelai(p.getValeur()+ " " + p.getUnite());
			// The register and bordereau counters start at 0, and the logged-in user is recorded
			// through setSuivi.
			cni.setNoBordereau(0);
			cni.setAnneeBordereau(0);
			cni.setAnneeRegistre(0);
			cni.setNoDansPage(0);
			cni.setNoDansPageDelivr(0);
			cni.setSuivi(request.getRemoteUser());
		}
		else{
		cni = cniManager.findCniById(Integer.parseInt(id));

		
		}
		return cni;

	}
	
	@Override
	protected ModelAndView onSubmit(Object command) throws Exception {
		Cni cni = (Cni)command;
		// A code is generated only when the field is null or empty, so an edited record keeps the
		// code it already has. For example, a record named "Ab" gets "ABA" plus seven digits.
		if (cni.getCodeInternet()==null || cni.getCodeInternet().equals("")){
			cni.setCodeInternet(CodeGenerator.genereCode(cni.getNom()));
		}
		cniManager.createCni(cni);
		return new ModelAndView(new RedirectView(getSuccessView() + "?id="
				+ cni.getId() ));
	}
	
	@Override
	protected void initBinder(HttpServletRequest request,
			ServletRequestDataBinder binder) throws Exception {
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		dateFormat.setLenient(false);

		// All five date fields are optional: allowEmpty true binds a blank value as null, and
		// non-lenient parsing rejects values such as day 32.
		binder.registerCustomEditor(Date.class, "dateDeNaissance",
				new CustomDateEditor(dateFormat, true));
		binder.registerCustomEditor(Date.class, "dateDeRemise",
				new CustomDateEditor(dateFormat, true));
		binder.registerCustomEditor(Date.class, "dateDeRetour",
				new CustomDateEditor(dateFormat, true));
		binder.registerCustomEditor(Date.class, "dateEtablTitre",
				new CustomDateEditor(dateFormat, true));
		binder.registerCustomEditor(Date.class, "dateUrgence",
				new CustomDateEditor(dateFormat, true));

		// These are set while the binder is built, so the form view receives the lists on both
		// display and submit.
		request.setAttribute("typesDossier", this.cboTypesDossier.getCombo());
		request.setAttribute("civilites", this.cboCivilite.getCombo());
		request.setAttribute("autorites", this.cboAutorite.getCombo());
		


	}

	public ComboBean getCboTypesDossier() {
		return cboTypesDossier;
	}

	public void setCboTypesDossier(ComboBean cboTypesDossier) {
		this.cboTypesDossier = cboTypesDossier;
	}

	public ComboBean getCboCivilite() {
		return cboCivilite;
	}

	public void setCboCivilite(ComboBean cboCivilite) {
		this.cboCivilite = cboCivilite;
	}

	public ComboBean getCboAutorite() {
		return cboAutorite;
	}

	public void setCboAutorite(ComboBean cboAutorite) {
		this.cboAutorite = cboAutorite;
	}

	public ParametreManager getParamManager() {
		return paramManager;
	}

	public void setParamManager(ParametreManager paramManager) {
		this.paramManager = paramManager;
	}

}
