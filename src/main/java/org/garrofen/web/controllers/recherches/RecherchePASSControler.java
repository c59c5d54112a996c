/*
 * Runs the passport search with the same Cni bean and CniManager as the identity-card search, but
 * typeDePiece is always set to Cni.TYPE_PASSEPORT. Each filled-in form field becomes a key in a
 * filter map. The list from findbyParameter is stored in the session under "recherchepass", and
 * the command goes back to the success view as "cni". initBinder prepares the date and bordereau
 * conversions that binding applies before onSubmit.
 */
package org.garrofen.web.controllers.recherches;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.garrofen.beans.Cni;
import org.garrofen.manager.CniManager;
import org.garrofen.web.editors.NumeroProperty;
import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.validation.BindException;
import org.springframework.web.bind.ServletRequestDataBinder;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.SimpleFormController;

public class RecherchePASSControler extends SimpleFormController{
	
	/**
	 * Injected through setCniManager, and onSubmit uses it for the lookup.
	 */
	private CniManager cniManager;

	
	protected ModelAndView onSubmit(HttpServletRequest request,
			HttpServletResponse response, Object command, BindException errors)
			throws Exception {
		Cni cni = (Cni) command;
		
		Map parameters = new HashMap(); 

		if(cni.getNom()!=null && !"".equals(cni.getNom()))
		{
			// The name keeps the case it was typed in, only wrapped in %, so "Dupont" becomes
			// "%Dupont%".
			parameters.put("nom", "%" + cni.getNom() + "%");
		}
		if(cni.getDateDeRemise() != null)
		{
			parameters.put("dateDeRemise", cni.getDateDeRemise());
		}
		// Any value other than the empty string is put in the map unchanged, and that includes
		// null.
		if(!"".equals(cni.getNumeroDemande()))
		{
			parameters.put("numeroDemande", cni.getNumeroDemande());
		}
		if(cni.getDateCreation() != null)
		{
			parameters.put("dateCreation", cni.getDateCreation());
		}
		// A bordereau number of zero means nothing was entered.
		if(cni.getNoBordereau() != 0)
		{
			parameters.put("noBordereau", cni.getNoBordereau());
		}
		// A checked restitution box adds cniRestituer=true, and an unchecked one leaves the key
		// out.
		if(cni.getCniRestituer() == true)
		{
			parameters.put("cniRestituer", cni.getCniRestituer());
		}
		if(cni.getDateDeNaissance()!=null)
		{
			parameters.put("dateDeNaissance", cni.getDateDeNaissance());
		}
		// Only an unchecked archive box adds archive=false. A checked box sends no archive key.
		if(cni.isArchive()!=true)
		{
			parameters.put("archive", cni.isArchive());
		}
		// This constant is added on every submission, whichever fields are filled.
		parameters.put("typeDePiece", Cni.TYPE_PASSEPORT);
		request.getSession().setAttribute("recherchepass", cniManager.findbyParameter(parameters));
				
		return new ModelAndView(getSuccessView(), "cni", cni);
	}
	  protected void initBinder(HttpServletRequest request,
	            ServletRequestDataBinder binder) throws Exception {
	        // The strict dd/MM/yyyy format rejects parts that would otherwise roll over, such as
	        // day 32. A blank date field binds as null.
	        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	        dateFormat.setLenient(false);
	        binder.registerCustomEditor(Date.class, "dateDeNaissance", new CustomDateEditor(dateFormat, true));
	        binder.registerCustomEditor(Date.class, "dateDeRemise", new CustomDateEditor(dateFormat, true));
	        binder.registerCustomEditor(Date.class, "dateCreation", new CustomDateEditor(dateFormat, true));
	        binder.registerCustomEditor(Integer.class, "noBordereau", new NumeroProperty());
	    }
	
	public CniManager getCniManager() {
		return cniManager;
	}
	public void setCniManager(CniManager cniManager) {
		this.cniManager = cniManager;
	}
	
}
