/*
 * Handles the recensement search: the bound RecensementMilitaire supplies a surname and a first
 * name, which are handed straight to RecensementMiliManager.findbyParametres. The result is stored
 * in the session under "resultatRecMil", and the command goes back to the success view as
 * "recMil". formBackingObject gives each form display an empty RecensementMilitaire, and no custom
 * editors are registered.
 */
package org.garrofen.web.controllers.recherches;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.garrofen.beans.RecensementMilitaire;
import org.garrofen.manager.RecensementMiliManager;
import org.springframework.validation.BindException;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.SimpleFormController;

public class RechercheRECMILController extends SimpleFormController {

	/**
	 * Injected through setRecmilMana, and onSubmit calls it on each submission.
	 */
	private RecensementMiliManager recmilMana;

	@Override
	protected Object formBackingObject(HttpServletRequest request) throws Exception {
		return new RecensementMilitaire();
	}

	@Override
	protected ModelAndView onSubmit(HttpServletRequest request,
			HttpServletResponse response, Object command,
			BindException errors) throws Exception {

		RecensementMilitaire recMil = (RecensementMilitaire) command;

		Map parameters = new HashMap();

		parameters.put("nom", recMil.getNomRec());

		// The surname and first name are passed as two separate arguments exactly as bound,
		// without % wrapping or an archive filter.
		request.getSession().setAttribute("resultatRecMil", recmilMana.findbyParametres(recMil.getNomRec(), recMil.getPrenomRec()));

		return new ModelAndView(getSuccessView(), "recMil", recMil);
	}

	public RecensementMiliManager getRecmilMana() {
		return recmilMana;
	}

	public void setRecmilMana(RecensementMiliManager recmilMana) {
		this.recmilMana = recmilMana;
	}

}
