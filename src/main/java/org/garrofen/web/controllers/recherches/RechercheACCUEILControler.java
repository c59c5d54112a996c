/*
 * Turns the submitted accueil search form into a map of filters and runs it through
 * AttestAccueilManager.findbyParameter. The result list is left in the HTTP session under
 * "rechercheaccueil" for the success view to read. SimpleFormController uses the editors from
 * initBinder to bind the request into an AttestAccueil command, then calls onSubmit. Only the
 * fields the user filled in become filters.
 */
package org.garrofen.web.controllers.recherches;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.garrofen.beans.AttestAccueil;
import org.garrofen.manager.AttestAccueilManager;
import org.garrofen.web.editors.NumeroProperty;
import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.validation.BindException;
import org.springframework.web.bind.ServletRequestDataBinder;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.SimpleFormController;

public class RechercheACCUEILControler extends SimpleFormController{
	
	/**
	 * Injected through setAccueilManager, and it must be set before the first submission reaches
	 * onSubmit.
	 */
	private AttestAccueilManager accueilManager;
	
	protected ModelAndView onSubmit(HttpServletRequest request,
			HttpServletResponse response, Object command, BindException errors)
			throws Exception {
		AttestAccueil accueil = (AttestAccueil) command;
		Map parameters= new HashMap();
		// A non-blank name is wrapped in % on both sides, so "dupont" is sent as "%dupont%".
		if(accueil.getNomhebergeant() != null && !"".equals(accueil.getNomhebergeant()))
		{
			parameters.put("nomhebergeant", "%" + accueil.getNomhebergeant() + "%");
		}
		// Zero means the number field was left empty, so num is added only when it is non-zero.
		if(accueil.getNum()!=0)
		{
			parameters.put("num", accueil.getNum());
		}
		if(accueil.getDatedossier()!=null)
		{
			parameters.put("datedossier", accueil.getDatedossier());
		}
		if(accueil.getNocerfa()!=null && !"".equals(accueil.getNocerfa()))
		{
			parameters.put("nocerfa", accueil.getNocerfa());
		}
		// Archive is filtered only when the box is unchecked: false adds archive=false, and true
		// adds no archive key at all.
		if(accueil.isArchive()!=true)
		{
			parameters.put("archive", accueil.isArchive());
		}
		request.getSession().setAttribute("rechercheaccueil", accueilManager.findbyParameter(parameters));
		return new ModelAndView(getSuccessView(), "accueil", accueil);
	}
	  protected void initBinder(HttpServletRequest request,
	            ServletRequestDataBinder binder) throws Exception {
	        // Non-lenient dd/MM/yyyy parsing rejects out-of-range parts such as day 32 instead of
	        // rolling them into the next month. Because allowEmpty is true, a blank date binds as
	        // null, which onSubmit then skips.
	        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	        dateFormat.setLenient(false);
	        binder.registerCustomEditor(Date.class, "datedossier", new CustomDateEditor(dateFormat, true));
	        binder.registerCustomEditor(Integer.class, "num", new NumeroProperty());
}
	public AttestAccueilManager getAccueilManager() {
		return accueilManager;
	}
	public void setAccueilManager(AttestAccueilManager accueilManager) {
		this.accueilManager = accueilManager;
	}
}
