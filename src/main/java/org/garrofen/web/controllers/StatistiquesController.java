/*
 * Serves the statistics page for one year. It gives each of six data set producers the year taken
 * from the "annee" parameter, then exposes them as request attributes for the "statistiques" view.
 * The producers are the controller's own fields, set through the setters, so the year stays stored
 * on them after the request ends.
 */
package org.garrofen.web.controllers;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.garrofen.modele.stat.AccueilDataSetProducer;
import org.garrofen.modele.stat.CNIDataSetProducer;
import org.garrofen.modele.stat.GlobaleDataSetProducer;
import org.garrofen.modele.stat.PassDataSetProducer;
import org.garrofen.modele.stat.PlisDataSetProducer;
import org.garrofen.modele.stat.SortieDataSetProducer;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;

public class StatistiquesController implements Controller {

	private CNIDataSetProducer cnidataset;
	private PassDataSetProducer passdataset;
	private AccueilDataSetProducer accueildataset;
	private SortieDataSetProducer sortiedataset;
	private PlisDataSetProducer plisdataset;
	private GlobaleDataSetProducer globaledataset;

	

	

	public ModelAndView handleRequest(HttpServletRequest req, HttpServletResponse res) throws Exception {
	
		// "annee" is parsed again for each producer. If it is missing or not numeric, the first
		// parse throws NumberFormatException before any producer is changed.
		cnidataset.setYear(Integer.parseInt(req.getParameter("annee")));
		passdataset.setYear(Integer.parseInt(req.getParameter("annee")));
		accueildataset.setYear(Integer.parseInt(req.getParameter("annee")));
		sortiedataset.setYear(Integer.parseInt(req.getParameter("annee")));
		plisdataset.setYear(Integer.parseInt(req.getParameter("annee")));
		globaledataset.setYear(Integer.parseInt(req.getParameter("annee")));
		
		// The producers go on the request itself, not in the ModelAndView, so the view finds them
		// under these attribute names.
		req.setAttribute("nbCniDS", cnidataset);
		req.setAttribute("nbPassDS", passdataset);
		req.setAttribute("nbAccueilDS", accueildataset);
		req.setAttribute("nbSortieDS", sortiedataset);
		req.setAttribute("nbPlisDS", plisdataset);
		req.setAttribute("globaleDS", globaledataset);
		
		
		
		return new ModelAndView("statistiques");
		
	}

	public CNIDataSetProducer getCnidataset() {
		return cnidataset;
	}

	public void setCnidataset(CNIDataSetProducer cnidataset) {
		this.cnidataset = cnidataset;
	}

	public PassDataSetProducer getPassdataset() {
		return passdataset;
	}

	public void setPassdataset(PassDataSetProducer passdataset) {
		this.passdataset = passdataset;
	}

	public AccueilDataSetProducer getAccueildataset() {
		return accueildataset;
	}

	public void setAccueildataset(AccueilDataSetProducer accueildataset) {
		this.accueildataset = accueildataset;
	}

	public SortieDataSetProducer getSortiedataset() {
		return sortiedataset;
	}

	public void setSortiedataset(SortieDataSetProducer sortiedataset) {
		this.sortiedataset = sortiedataset;
	}

	public PlisDataSetProducer getPlisdataset() {
		return plisdataset;
	}

	public void setPlisdataset(PlisDataSetProducer plisdataset) {
		this.plisdataset = plisdataset;
	}

	public GlobaleDataSetProducer getGlobaledataset() {
		return globaledataset;
	}

	public void setGlobaledataset(GlobaleDataSetProducer globaledataset) {
		this.globaledataset = globaledataset;
	}
	
}
