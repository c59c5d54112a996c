/*
 * Spring form controller that edits a Huissier through PlisManager. formBackingObject returns a
 * fresh Huissier when no id is given and otherwise loads the one with that numeric id; onSubmit
 * saves it.
 */
package org.garrofen.web.controllers;

import javax.servlet.http.HttpServletRequest;

import org.garrofen.beans.Huissier;
import org.garrofen.manager.PlisManager;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.SimpleFormController;
import org.springframework.web.servlet.view.RedirectView;

public class HuissierController extends SimpleFormController {
	private PlisManager plismanager;

	
	@Override
	protected Object formBackingObject(HttpServletRequest request) throws Exception {
		String id = request.getParameter("id");
		Huissier huissier;

		if (id == null){
			huissier = new Huissier();
			
		}else {
			huissier = plismanager.getHuissierById(Integer.parseInt(id));
		}
		return huissier;
		
	}

	@Override
	protected ModelAndView onSubmit(Object command) throws Exception {
		Huissier huissier= (Huissier) command;
		plismanager.saveHuissier(huissier);
		
		// The redirect uses clehuissier as read after the saveHuissier call, so the success view
		// receives the key of the saved record.
		return new ModelAndView(new RedirectView(getSuccessView() +"?id=" + huissier.getClehuissier()));
	}

	public PlisManager getPlismanager() {
		return plismanager;
	}

	public void setPlismanager(PlisManager plismanager) {
		this.plismanager = plismanager;
	}
}
