/*
 * Builds printable slips of reception certificates from a search form. onSubmit turns the
 * submitted "dossier", "annee" and "nobordereau" fields into a criteria map, and asks
 * AttestAccueilManager for the matching records split into pages. It hands the pages, the date
 * range, prefecture details, logo and combo choices to the success view under "modele".
 * referenceData supplies only the combo choices when the form is shown. The managers and the
 * ComboBean are injected through setters and shared by all requests.
 */
package org.garrofen.web.controllers.bordereaux;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.garrofen.beans.AttestAccueil;
import org.garrofen.beans.ComboBean;
import org.garrofen.manager.AttestAccueilManager;
import org.garrofen.manager.ParametreManager;
import org.springframework.validation.BindException;
import org.springframework.validation.Errors;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.SimpleFormController;

public class BordereauACCUEILControler extends SimpleFormController {
    /**
     * Manager des attestations d'accueil.
     */
    private AttestAccueilManager accueilManager;

    /**
     * le manageer de paramètre.
     */
    private ParametreManager param;

    /**
     * Le composant des combo box.
     */
    private ComboBean types;

    @Override
    protected ModelAndView onSubmit(HttpServletRequest request,
            HttpServletResponse response, Object command, BindException errors)
            throws Exception {
        HashMap<String, Object> modele = new HashMap<String, Object>();

        HashMap<String, Object> params = new HashMap<String, Object>();

        // "dossier" must be present and a whole number; absent or non-numeric input throws
        // NumberFormatException instead of returning to the form.
        params
                .put("typebordereau", Integer.parseInt(request
                        .getParameter("dossier")));

        // An empty year defaults to the current calendar year; an absent "annee" parameter fails
        // here with NullPointerException.
        if (request.getParameter("annee").equalsIgnoreCase("")) {
            params.put("annee", Calendar.getInstance().get(Calendar.YEAR));
        } else {
            params.put("annee", Integer.parseInt(request.getParameter("annee")));
        }

        // An empty slip number means slip 1.
        if (request.getParameter("nobordereau").isEmpty()) {
            params.put("nobordereau", 1);
        } else {

            params.put("nobordereau", Integer.parseInt(request
                    .getParameter("nobordereau")));
        }

        // The result is a list of pages, each page being a list of certificates.
        List<List<AttestAccueil>> bordereau = this.accueilManager
                .parsePageAccueil(accueilManager.findbyParameter(params));

        System.out
                .println("Taille du bordrereau =====================>"
                        + bordereau.size());
        int taille = bordereau.size();
        // Size of the last page, or 0 when there are no pages; it locates the final certificate.
        int taille2 = taille == 0 ? 0 : bordereau.get(taille - 1).size();

        // With no pages both dates are today. Otherwise the first entry of the first page and the
        // last entry of the last page give the range: with 3 pages whose last holds 2 entries, the
        // end date comes from bordereau.get(2).get(1). If the last page is empty, neither date is
        // set.
        if (taille == 0) {
            modele.put("datedebut", new Date());
            modele.put("datefin", new Date());
        } else if (taille2 >= 1) {
            modele.put("datedebut", bordereau.get(0).get(0)
                    .getDatedossier());
            modele.put("datefin", bordereau.get(taille - 1).get(
                    taille2 - 1).getDatedossier());
        }

        modele.put("prefecture", this.param.getParametre("Prefecture"));
        modele.put("souspref", this.param.getParametre("Sous-Prefecture"));
        modele.put("logo", this.param.getParametre("logo_papier"));
        modele.put("type", this.types.getCombo());
        modele.put("datejour", new Date());
        modele.put("bordereau", bordereau);
        return new ModelAndView(this.getSuccessView(), "modele", modele);
    }

    /**
     * @return the param
     */
    public ParametreManager getParam() {
        return this.param;
    }

    /**
     * @param pParam the param to set
     */
    public void setParam(ParametreManager pParam) {
        this.param = pParam;
    }

    /**
     * @return the types
     */
    public ComboBean getTypes() {
        return this.types;
    }

    /**
     * @param pTypes the types to set
     */
    public void setTypes(ComboBean pTypes) {
        this.types = pTypes;
    }

    /**
     * @return the accueilManager
     */
    public AttestAccueilManager getAccueilManager() {
        return this.accueilManager;
    }

    /**
     * @param pAccueilManager the accueilManager to set
     */
    public void setAccueilManager(AttestAccueilManager pAccueilManager) {
        this.accueilManager = pAccueilManager;
    }

    @Override
    protected Map referenceData(HttpServletRequest pRequest, Object pCommand,
            Errors pErrors) throws Exception {
        HashMap<String, Object> modele = new HashMap<String, Object>();
        modele.put("type", this.types.getCombo());
        return modele;

    }

}
