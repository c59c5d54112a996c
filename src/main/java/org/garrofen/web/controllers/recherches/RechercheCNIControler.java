/*
 * Runs the identity-card search: each filled-in form field of the bound Cni becomes an entry in a
 * filter map. typeDePiece is always set to Cni.TYPE_CNI, which separates these results from the
 * passport search, since that search uses the same Cni bean and CniManager. The list returned by
 * findbyParameter is kept in the session under "recherchecni". initBinder sets up parsing for the
 * three date fields and the bordereau number before onSubmit runs.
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

public class RechercheCNIControler extends SimpleFormController{
	
	/**
	 * Injected through setCniManager and needed by onSubmit.
	 */
	private CniManager cniManager;
	
	protected ModelAndView onSubmit(HttpServletRequest request,
			HttpServletResponse response, Object command, BindException errors)
			throws Exception {
		Cni cni = (Cni) command;
		
		Map parameters = new HashMap(); 

		if(cni.getNom()!=null && !"".equals(cni.getNom()))
		{
			// The name is upper-cased before it is wrapped, so "dupont" becomes "%DUPONT%". The
			// passport search keeps the case as typed.
			parameters.put("nom", "%" + cni.getNom().toUpperCase() + "%");
		}
		if(cni.getDateDeRemise() != null)
		{
			parameters.put("dateDeRemise", cni.getDateDeRemise());
		}
		// Every value except the empty string is added as is, including null.
		if(!"".equals(cni.getNumeroDemande()))
		{
			parameters.put("numeroDemande", cni.getNumeroDemande());
		}
		if(cni.getDateCreation() != null)
		{
			parameters.put("dateCreation", cni.getDateCreation());
		}
		// Zero stands for an empty bordereau number and adds no filter.
		if(cni.getNoBordereau() != 0)
		{
			parameters.put("noBordereau", cni.getNoBordereau());
		}
		// Restitution narrows the search only when it is checked: true adds cniRestituer=true, and
		// false adds no key.
		if(cni.getCniRestituer() == true)
		{
			parameters.put("cniRestituer", cni.getCniRestituer());
		}
		if(cni.getDateDeNaissance()!=null)
		{
			parameters.put("dateDeNaissance", cni.getDateDeNaissance());
		}
		// An unchecked archive box adds archive=false, and a checked one adds no archive key.
		if(cni.isArchive()!=true)
		{
			parameters.put("archive", cni.isArchive());
		}
		// The piece type is added every time, whatever the form held.
		parameters.put("typeDePiece", Cni.TYPE_CNI);
		request.getSession().setAttribute("recherchecni", cniManager.findbyParameter(parameters));
				
		return new ModelAndView(getSuccessView(), "cni", cni);
	
	}
	  protected void initBinder(HttpServletRequest request,
	            ServletRequestDataBinder binder) throws Exception {
	        // One strict dd/MM/yyyy format is shared by all three date editors. Blank input binds
	        // as null, so that date is not used as a filter.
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
