package org.garrofen.web.controllers.administration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.garrofen.beans.Cni;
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
     * Archives the closed files up to the posted "date" (dd/MM/yyyy), then shows the page again.
     */
    @Override
    public ModelAndView handleRequest(HttpServletRequest pRequest,
            HttpServletResponse pResponse) throws Exception {
        ModelAndView mav = new ModelAndView("archivage");
        if (pRequest.getParameter("date") != null) {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
            format.setLenient(false);
            try {
                Date date = format.parse(pRequest.getParameter("date"));
                cniManager.archiveFile(date, Cni.TYPE_CNI);
                cniManager.archiveFile(date, Cni.TYPE_PASSEPORT);
                accueilManager.archiveFile(date);
                asterManager.archiveFile(date);
                plisManager.archiveFile(date);
                mav.addObject("archive", date);
            } catch (ParseException e) {
                mav.addObject("erreur", Boolean.TRUE);
            }
        }
        return mav;
    }
}
