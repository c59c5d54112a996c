/*
 * Forwards each call to the ParametreDAO set through setParametreDAO, which must be set before
 * use. A parameter is read alone by name, all together or by category, and saved whole; callers
 * parse the text value themselves.
 */
package org.garrofen.manager;

import java.util.List;

import org.garrofen.beans.Parametre;
import org.garrofen.dao.ParametreDAO;

/**
 * Reads and saves the application parameters through the ParametreDAO.
 */
public class ParametreManager {
	private ParametreDAO parametreDAO;

	public Parametre getParametre(String nom) {
		return parametreDAO.getParametre(nom);
	}

	public List<Parametre> getParametres() {
		return parametreDAO.getParametres();
	}

	public List<Parametre> getParametresByCategorie(String categorie) {
		return parametreDAO.getParametresByCategorie(categorie);
	}

	public void saveParametre(Parametre parametre) {
		parametreDAO.saveParametre(parametre);
	}

	public ParametreDAO getParametreDAO() {
		return parametreDAO;
	}

	public void setParametreDAO(ParametreDAO parametreDAO) {
		this.parametreDAO = parametreDAO;
	}
}
