/*
 * Forwards saving, reading by id and searching by last and first name to the RecensementMiliDAO
 * set through setRecensementMiliDAO. It keeps no other state and adds no rule of its own, so any
 * method called before the DAO is set throws a NullPointerException.
 */
package org.garrofen.manager;

import java.util.List;

import org.garrofen.beans.RecensementMilitaire;
import org.garrofen.dao.RecensementMiliDAO;

/**
 * Military census records.
 */
public class RecensementMiliManager {
	private RecensementMiliDAO recensementMiliDAO;

	public void saveRecensement(RecensementMilitaire recensement) {
		recensementMiliDAO.saveRecensement(recensement);
	}

	public RecensementMilitaire getRecensement(int idRecensement) {
		return recensementMiliDAO.getRecensement(idRecensement);
	}

	public List<RecensementMilitaire> findbyParametres(String nom, String prenom) {
		return recensementMiliDAO.findbyParametres(nom, prenom);
	}

	public RecensementMiliDAO getRecensementMiliDAO() {
		return recensementMiliDAO;
	}

	public void setRecensementMiliDAO(RecensementMiliDAO recensementMiliDAO) {
		this.recensementMiliDAO = recensementMiliDAO;
	}
}
