/*
 * Edits one Parametre through Spring's form workflow. formBackingObject loads the parameter named
 * by the request's "param" value from the ParametreManager, and the framework binds the submitted
 * fields onto that object. onSubmit then stamps it with the remote user and the current time,
 * saves it, and redirects to the success view filtered on the parameter's category. The manager
 * must be injected through its setter before any request is handled.
 */
package org.garrofen.web.controllers.administration;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.garrofen.beans.Parametre;
import org.garrofen.manager.ParametreManager;
import org.springframework.validation.BindException;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.SimpleFormController;
import org.springframework.web.servlet.view.RedirectView;

public class FormulaireParametreController extends SimpleFormController {

    private ParametreManager parametreManager;

    /**
     * @return the parametreManager
     */
    public ParametreManager getParametreManager() {
        return parametreManager;
    }

    /**
     * @param pParametreManager the parametreManager to set
     */
    public void setParametreManager(ParametreManager pParametreManager) {
        this.parametreManager = pParametreManager;
    }

    @Override
    protected ModelAndView onSubmit(HttpServletRequest pRequest,
            HttpServletResponse pResponse, Object pCommand, BindException pErrors)
            throws Exception {
        Parametre param = (Parametre) pCommand;
        param.setUtilisateur(pRequest.getRemoteUser());
        param.setMaj(new Date());
        this.parametreManager.saveParametre(param);
        this.logger.debug("Enregistrement du parametre " + param + "-->ok");
        // For a success view "x" and category "A" the redirect target is "x?categorie=A"; the
        // category is appended as is, without URL encoding.
        return new ModelAndView(new RedirectView(this.getSuccessView().concat(
                "?categorie=".concat(param.getCategorie()))));
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.springframework.web.servlet.mvc.AbstractFormController#formBackingObject(javax.servlet.http.HttpServletRequest)
     */
    @Override
    protected Object formBackingObject(HttpServletRequest pRequest)
            throws Exception {
        this.logger.debug("Recuperation du parametre : "
                + pRequest.getParameter("param"));
        return this.parametreManager.getParametre(pRequest
                .getParameter("param"));
    }
}
