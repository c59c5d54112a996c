/*
 * Searches the plis records: onSubmit turns the filled-in fields of the bound Plis, including the
 * name of its nested Huissier, into a filter map for PlisManager.findbyParameter. The matches are
 * stored in the session under "resultatplis", and the command is returned to the success view as
 * "plis". formBackingObject must provide the nested Huissier before binding, and initBinder
 * registers the date and clepli conversions used during binding.
 */
package org.garrofen.web.controllers.recherches;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.garrofen.beans.Huissier;
import org.garrofen.beans.Plis;
import org.garrofen.manager.PlisManager;
import org.garrofen.web.editors.NumeroProperty;
import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.validation.BindException;
import org.springframework.web.bind.ServletRequestDataBinder;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.SimpleFormController;

public class RecherchePLISControler extends SimpleFormController {
	
/**
 * Injected through setPlisManager, and onSubmit needs it.
 */
private PlisManager plisManager;
	
	/**
	 * The command gets a new Huissier so that binding huissier.nomhuissier, and getHuissier() in
	 * onSubmit, never meet a null huissier.
	 */
	protected Object formBackingObject(HttpServletRequest request) throws Exception {
		Plis plis = new Plis();
		plis.setHuissier(new Huissier());
		return plis;
	}

	@Override
		protected ModelAndView onSubmit(HttpServletRequest request,
				HttpServletResponse response, Object command, BindException errors)
				throws Exception {
			Plis plis = (Plis) command;
			
			Map parameters = new HashMap(); 

			// The huissier name uses the nested key huissier.nomhuissier and is wrapped in %, so
			// "leroy" becomes "%leroy%". The recipient name below gets the same wrapping under its
			// own key.
			if(!"".equals(plis.getHuissier().getNomhuissier()) && plis.getHuissier().getNomhuissier()!=null)
			{
				parameters.put("huissier.nomhuissier", "%" + plis.getHuissier().getNomhuissier() + "%");
			}
			if(plis.getNomdestinataire()!= null && !"".equals(plis.getNomdestinataire()))
			{
				parameters.put("nomdestinataire", "%" + plis.getNomdestinataire() + "%");
			}
			// A clepli of zero means the field was left empty, so no key filter is added.
			if(plis.getClepli()!=0)
			{
				parameters.put("clepli", plis.getClepli());
			}
			if(plis.getDatededepot()!=null)
			{
				parameters.put("datededepot", plis.getDatededepot());
			}
			// Only an unchecked archive box adds archive=false. A checked one leaves the archive
			// key out.
			if(plis.isArchive()!=true)
			{
				parameters.put("archive", plis.isArchive());
			}
			
			request.getSession().setAttribute("resultatplis", plisManager.findbyParameter(parameters));
			
			return new ModelAndView(getSuccessView(), "plis", plis);
		}
		  protected void initBinder(HttpServletRequest request,
		            ServletRequestDataBinder binder) throws Exception {
		        // Both date fields use strict dd/MM/yyyy parsing, and blanks bind as null.
		        // datederemise gets an editor for binding, but onSubmit does not use it as a
		        // filter.
		        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		        dateFormat.setLenient(false);
		        binder.registerCustomEditor(Date.class, "datededepot", new CustomDateEditor(dateFormat, true));
		        binder.registerCustomEditor(Date.class, "datederemise", new CustomDateEditor(dateFormat, true));
                binder.registerCustomEditor(Integer.class, "clepli", new NumeroProperty());
		    }
		
	

	public PlisManager getPlisManager() {
		return plisManager;
	}

	public void setPlisManager(PlisManager plisManager) {
		this.plisManager = plisManager;
	}
	
}
