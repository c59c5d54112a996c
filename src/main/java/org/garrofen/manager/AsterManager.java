/*
 * Forwards every call to the AsterDAO given through setAsterDAO, so that DAO must be set before
 * any other call. A child is found by its number together with its year, and archiving goes by a
 * cut-off date.
 */
package org.garrofen.manager;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.garrofen.beans.AsterEnfant;
import org.garrofen.beans.AsterParent;
import org.garrofen.dao.AsterDAO;

/**
 * Autorisations de sortie: the children, numbered within their year, and their parents.
 */
public class AsterManager {
	private AsterDAO asterDAO;

	public AsterEnfant getAsterEnfant(int id, int annee) {
		return asterDAO.getAsterEnfant(id, annee);
	}

	public void saveAsterEnfant(AsterEnfant enfant) {
		asterDAO.saveAsterEnfant(enfant);
	}

	public AsterParent getParent(int id) {
		return asterDAO.getParent(id);
	}

	/**
	 * Gives the next free number for the year: 1 for an empty year, 3 after 1 and 2.
	 */
	public int getLastIdForYear(int annee) {
		return asterDAO.getLastIdForYear(annee);
	}

	public List<AsterEnfant> findbyParameter(Map<String, Object> params) {
		return asterDAO.findbyParameter(params);
	}

	public void archiveFile(Date date) {
		asterDAO.archiveFile(date);
	}

	public AsterDAO getAsterDAO() {
		return asterDAO;
	}

	public void setAsterDAO(AsterDAO asterDAO) {
		this.asterDAO = asterDAO;
	}
}
