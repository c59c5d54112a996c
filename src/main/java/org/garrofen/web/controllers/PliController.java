/*
 * Spring form controller for a Plis record. formBackingObject loads one by id, or starts a new one
 * for the current year with an in-year number from PlisManager and the current user in gererpar.
 * initBinder registers date-time editors and the Huissier editor, and publishes the list of
 * huissiers. onSubmit saves the record and redirects with clepli.
 */
package org.garrofen.web.controllers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.garrofen.beans.Huissier;
import org.garrofen.beans.Plis;
import org.garrofen.manager.PlisManager;
import org.garrofen.web.editors.HuissierProperty;
import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.web.bind.ServletRequestDataBinder;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.SimpleFormController;
import org.springframework.web.servlet.view.RedirectView;

public class PliController extends SimpleFormController {
	private PlisManager plismanager;
	private HuissierProperty huissierEditor;
	

	public HuissierProperty getHuissierEditor() {
		return huissierEditor;
	}

	public void setHuissierEditor(HuissierProperty huissierEditor) {
		this.huissierEditor = huissierEditor;
	}

	
	
	@Override
	protected Object formBackingObject(HttpServletRequest request) throws Exception {
		String id = request.getParameter("id");
		Plis plis;
		if( id == null){
			plis = new Plis();
			// The in-year number comes from getIdDansAnnee for the same year that is set on the
			// record.
			plis.setAnnee(Calendar.getInstance().get(Calendar.YEAR));
			plis.setNodossierdansannee(plismanager.getIdDansAnnee(Calendar.getInstance().get(Calendar.YEAR)));
			plis.setGererpar(request.getRemoteUser());
		}else {
			plis = plismanager.getPliById(Integer.parseInt(id));
		}
		return plis;
	}
	
	public PlisManager getPlismanager() {
		return plismanager;
	}

	@Override
	protected void initBinder(HttpServletRequest request,
			ServletRequestDataBinder binder) throws Exception {
		
		// These dates carry a time: kk is the 1-to-24 hour-of-day field, so input such as 14:30
		// follows the day, and strict parsing rejects minute 61. Blank fields bind as null.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");
		dateFormat.setLenient(false);

		binder.registerCustomEditor(Date.class, "datededepot",
				new CustomDateEditor(dateFormat, true));
		binder.registerCustomEditor(Date.class, "datederemise",
				new CustomDateEditor(dateFormat, true));
		// The injected editor turns the submitted huissier field into a Huissier, and the
		// huissiers attribute gives the view its choices.
		binder.registerCustomEditor(Huissier.class, "huissier", huissierEditor);
		request.setAttribute("huissiers", plismanager.getListeHuissiers());
	}

	@Override
	protected ModelAndView onSubmit(Object command) throws Exception {
		Plis plis = (Plis)command;
		plismanager.savePlis(plis);
		
		
		return new ModelAndView(new RedirectView(getSuccessView() +"?id=" + plis.getClepli()));
	}

	public void setPlismanager(PlisManager plismanager) {
		this.plismanager = plismanager;
	}

}
