/*
 * Builds a filter map from the ASTER search form and passes it to AsterManager.findbyParameter.
 * The result is stored in the session under "rechercheaster", and the bound AsterEnfant goes back
 * to the success view as "enfant". formBackingObject supplies the command with a nested parent,
 * initBinder converts the date and id text, and onSubmit adds a filter only for each field that
 * was filled in.
 */
package org.garrofen.web.controllers.recherches;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.garrofen.beans.AsterEnfant;
import org.garrofen.beans.AsterParent;
import org.garrofen.manager.AsterManager;
import org.garrofen.web.editors.NumeroProperty;
import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.validation.BindException;
import org.springframework.web.bind.ServletRequestDataBinder;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.SimpleFormController;

public class RechercheASTERControler extends SimpleFormController{
	
	/**
	 * Injected through setAsterManager, and onSubmit needs it before the first search.
	 */
	private AsterManager asterManager;
	
	/**
	 * A new AsterParent is attached so that binding the nested field parent.nomparent, and the
	 * getParent() calls in onSubmit, find an object instead of null.
	 */
	protected Object formBackingObject(HttpServletRequest request) throws Exception {
		AsterEnfant enfant = new AsterEnfant();
		enfant.setParent(new AsterParent());
		return enfant;
	}

	@Override
		protected ModelAndView onSubmit(HttpServletRequest request,
				HttpServletResponse response, Object command, BindException errors)
				throws Exception {
			AsterEnfant enfant = (AsterEnfant) command;
			
			Map parameters = new HashMap(); 

			// The parent name is keyed by its nested path, parent.nomparent, and wrapped in % so
			// that "martin" becomes "%martin%". The child name below is handled the same way.
			if(!"".equals(enfant.getParent().getNomparent()) && enfant.getParent().getNomparent()!=null)
			{
				parameters.put("parent.nomparent", "%" + enfant.getParent().getNomparent() + "%");
			}
			if(!"".equals(enfant.getNomenfant())  && enfant.getNomenfant() !=null)
			{
				parameters.put("nomenfant", "%" + enfant.getNomenfant() + "%");
			}
			// An id of zero means no number was entered, so it is not used as a filter.
			if(enfant.getId() != 0)
			{
				parameters.put("id", enfant.getId());
			}
			if(enfant.getDatedossier()!=null)
			{
				parameters.put("datedossier", enfant.getDatedossier());
			}
			// Only an unchecked archive box adds archive=false. A checked box leaves the archive
			// key out of the map.
			if(enfant.isArchive()!=true)
				{
				parameters.put("archive", enfant.isArchive());
				}
			
			request.getSession().setAttribute("rechercheaster", asterManager.findbyParameter(parameters));
			return new ModelAndView(getSuccessView(), "enfant", enfant);
		}
		  protected void initBinder(HttpServletRequest request,
		            ServletRequestDataBinder binder) throws Exception {
		        // Strict dd/MM/yyyy parsing rejects values such as month 13, and a blank
		        // datedossier binds as null.
		        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		        dateFormat.setLenient(false);
		        binder.registerCustomEditor(Date.class, "datedossier", new CustomDateEditor(dateFormat, true));
		        binder.registerCustomEditor(Integer.class, "id", new NumeroProperty());
		    }
		
	

	public AsterManager getAsterManager() {
		return asterManager;
	}

	public void setAsterManager(AsterManager asterManager) {
		this.asterManager = asterManager;
	}
	
}
