package org.garrofen.web.controllers.bordereaux;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.garrofen.beans.Cni;
import org.garrofen.beans.ComboBean;
import org.garrofen.manager.CniManager;
import org.garrofen.manager.ParametreManager;
import org.springframework.validation.BindException;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.SimpleFormController;

/**
 * Controller pour la generation du bordereau. Permet la generation du bordereau
 * avec chacune des méthode du manager.
 * 
 */
public class BordereauPASSControler extends SimpleFormController {

    /**
     * Manager des CNI et passeports.
     */
    private CniManager cniManager;

    /**
     * le manageer de paramètre.
     */
    private ParametreManager param;

    /**
     * Le composant des combo box.
     */
    private ComboBean types;

    /**
     * @return the cniManager
     */
    public CniManager getCniManager() {
        return this.cniManager;
    }

    /**
     * @param pCniManager the cniManager to set
     */
    public void setCniManager(CniManager pCniManager) {
        this.cniManager = pCniManager;
    }

    /**
     * Same flow as the identity-card controller, using type 2 for passports and the passport page
     * views.
     */
    @Override
    protected ModelAndView onSubmit(HttpServletRequest request,
            HttpServletResponse response, Object command, BindException errors)
            throws Exception {

        HashMap<String, Object> modele = new HashMap<String, Object>();

        modele.put("prefecture", this.param.getParametre("Prefecture"));
        modele.put("souspref", this.param.getParametre("Sous-Prefecture"));
        modele.put("logo", this.param.getParametre("logo_papier"));
        modele.put("type", this.types.getCombo());
        modele.put("datejour", new Date());
        if (request.getParameter("creer") != null) {

            // Passport slips are kept under their own session attribute for a later "affiche"
            // request.
            List<List<Cni>> bordereaux = this.cniManager.genererBordereaux(Cni.TYPE_PASSEPORT);

            modele.put("bordereau", bordereaux);
            request.getSession().setAttribute("bordereauxPass", bordereaux);
            modele.put("creer", new Integer(1));
            modele.put("affiche", new Integer(0));
            return new ModelAndView(this.getSuccessView(), "modele", modele);

        } else if (request.getParameter("affiche") != null) {
            // Redisplays the passport slips last generated in this session; null if none were
            // created.
            modele.put("bordereau", request.getSession().getAttribute(
                    "bordereauxPass"));
            modele.put("creer", new Integer(0));
            modele.put("affiche", new Integer(0));
            return new ModelAndView("bordereau/page_passeport", "modele",
                    modele);

        } else if (request.getParameter("recherche") != null) {
            int noMin;
            int noMax;
            int annee;
            // An empty field becomes 0; an absent parameter, or one that is not a whole number,
            // sends the form back with a message.
            try {
                if (!"".equals(request.getParameter("nomin"))) {
                    noMin = Integer.parseInt(request.getParameter("nomin"));

                } else {
                    noMin = 0;
                }
                if (!"".equals(request.getParameter("nomax"))) {
                    noMax = Integer.parseInt(request.getParameter("nomax"));
                } else {
                    noMax = 0;
                }
                if (!"".equals(request.getParameter("annee"))) {
                    annee = Integer.parseInt(request.getParameter("annee"));
                } else {
                    annee = 0;

                }
            } catch (NumberFormatException e) {
                errors.reject("recherche.nombre.nonvalide");
                return showForm(request, response, errors);
            }
            List<List<Cni>> bordereaux = this.cniManager
                    .selectBordereau(noMin, noMax, annee, Cni.TYPE_PASSEPORT);
            modele.put("bordereau", bordereaux);

            modele.put("creer", new Integer(0));
            modele.put("affiche", new Integer(1));
            return new ModelAndView("bordereau/page_passeport", "modele", modele);
        } else {
            System.out.println("Else");
            return new ModelAndView(this.getFormView());
        }

    }

    /**
     * @return the param
     */
    public ParametreManager getParam() {
        return param;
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
        return types;
    }

    /**
     * @param pTypes the types to set
     */
    public void setTypes(ComboBean pTypes) {
        this.types = pTypes;
    }

    /**
     * Gives the form the last passport slip (type 2) for the current year.
     */
    protected Map referenceData(HttpServletRequest pRequest) throws Exception {
        HashMap<String, Object> ref = new HashMap<String, Object>();
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());

        ref.put("date", this.cniManager.getLastBordereauForYear(cal
                .get(Calendar.YEAR), Cni.TYPE_PASSEPORT));
        return ref;

    }

}
