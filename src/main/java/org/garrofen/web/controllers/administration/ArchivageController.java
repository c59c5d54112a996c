package org.garrofen.web.controllers.administration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.garrofen.manager.AsterManager;
import org.garrofen.manager.AttestAccueilManager;
import org.garrofen.manager.CniManager;
import org.garrofen.manager.PlisManager;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;

/**
 * controller de la page d'archivage.
 */
public class ArchivageController implements Controller {

    /**
     * The four managers are only injected and exposed through accessors; handleRequest reads none
     * of them.
     */
    private CniManager cniManager;

    private AttestAccueilManager accueilManager;

    private AsterManager asterManager;

    private PlisManager plisManager;

    /**
     * @return the cniManager
     */
    public CniManager getCniManager() {
        return cniManager;
    }

    /**
     * @param pCniManager the cniManager to set
     */
    public void setCniManager(CniManager pCniManager) {
        this.cniManager = pCniManager;
    }

    /**
     * @return the accueilManager
     */
    public AttestAccueilManager getAccueilManager() {
        return accueilManager;
    }

    /**
     * @param pAccueilManager the accueilManager to set
     */
    public void setAccueilManager(AttestAccueilManager pAccueilManager) {
        this.accueilManager = pAccueilManager;
    }

    /**
     * @return the asterManager
     */
    public AsterManager getAsterManager() {
        return asterManager;
    }

    /**
     * @param pAsterManager the asterManager to set
     */
    public void setAsterManager(AsterManager pAsterManager) {
        this.asterManager = pAsterManager;
    }

    /**
     * @return the plisManager
     */
    public PlisManager getPlisManager() {
        return plisManager;
    }

    /**
     * @param pPlisManager the plisManager to set
     */
    public void setPlisManager(PlisManager pPlisManager) {
        this.plisManager = pPlisManager;
    }

    /**
     * Ignores the request entirely and always renders the "archivage" view with an empty model.
     */
    @Override
    public ModelAndView handleRequest(HttpServletRequest pArg0,
            HttpServletResponse pArg1) throws Exception {
        return new ModelAndView("archivage");
    }
}
