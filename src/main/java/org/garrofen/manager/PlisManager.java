/*
 * Serves plis and huissiers through the PlisDAO set through setPlisDAO, which must be set first.
 * Most calls pass straight through. The two registre lists are cut by Pagination.decouper into
 * pages of ten, so callers get pages, not one flat list.
 */
package org.garrofen.manager;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.garrofen.beans.Huissier;
import org.garrofen.beans.Plis;
import org.garrofen.dao.PlisDAO;

/**
 * Plis d'huissier, numbered within their year, the huissiers and the registre of plis.
 */
public class PlisManager {
	private PlisDAO plisDAO;

	public Plis getPliById(int id) {
		return plisDAO.getPliById(id);
	}

	public void savePlis(Plis plis) {
		plisDAO.savePlis(plis);
	}

	/**
	 * Returns the next number within the year: 1 when the year has none, 5 once number 4 exists.
	 */
	public int getIdDansAnnee(int annee) {
		return plisDAO.getIdDansAnnee(annee);
	}

	public Huissier getHuissierById(int id) {
		return plisDAO.getHuissierById(id);
	}

	public List<Huissier> getListeHuissiers() {
		return plisDAO.getListeHuissiers();
	}

	public void saveHuissier(Huissier huissier) {
		plisDAO.saveHuissier(huissier);
	}

	public List<Plis> findbyParameter(Map<String, Object> params) {
		return plisDAO.findbyParameter(params);
	}

	public void archiveFile(Date date) {
		plisDAO.archiveFile(date);
	}

	public List<List<Plis>> getListPlisBetweenDate(Date debut, Date fin) {
		return Pagination.decouper(plisDAO.getListPlisBetweenDate(debut, fin));
	}

	/**
	 * An empty result gives an empty list of pages, not one empty page.
	 */
	public List<List<Plis>> getListPlisSinceKey(int clepli, int annee) {
		return Pagination.decouper(plisDAO.getListPlisSinceKey(clepli, annee));
	}

	public PlisDAO getPlisDAO() {
		return plisDAO;
	}

	public void setPlisDAO(PlisDAO plisDAO) {
		this.plisDAO = plisDAO;
	}
}
