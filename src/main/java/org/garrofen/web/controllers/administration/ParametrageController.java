/*
 * Lists parameters for the "parametrage" view. When the request carries a "categorie" value, only
 * that category's parameters are fetched from the ParametreManager; otherwise all of them are
 * fetched. The list goes under "parametres" in a map that the view receives as "modele".
 */
package org.garrofen.web.controllers.administration;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.garrofen.manager.ParametreManager;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;

public class ParametrageController implements Controller {
    /**
     * Manager de parametre.
     */
    private ParametreManager paramManager;

    /**
     * @return the paramManager
     */
    public ParametreManager getParamManager() {
        return this.paramManager;
    }

    /**
     * @param pParamManager the paramManager to set
     */
    public void setParamManager(ParametreManager pParamManager) {
        this.paramManager = pParamManager;
    }

    @Override
    public ModelAndView handleRequest(HttpServletRequest pRequest,
            HttpServletResponse pResponse) throws ServletException, IOException {
        Map<String, Object> modele = new HashMap<String, Object>();
        String categorie = pRequest.getParameter("categorie");
        // Only an absent parameter selects everything; an empty string is still passed to
        // getParametresByCategorie as a category name.
        if (categorie == null) {
            modele.put("parametres", this.paramManager.getParametres());
        } else {
            modele.put("parametres", this.paramManager
                    .getParametresByCategorie(categorie));
        }
        return new ModelAndView("parametrage", "modele", modele);
    }
}
