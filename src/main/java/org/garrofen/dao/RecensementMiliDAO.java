package org.garrofen.dao;

import java.util.List;

import org.garrofen.beans.RecensementMilitaire;

public interface RecensementMiliDAO {
	/**
	 * Finds military census records by nom and prenom.
	 */
	public List<RecensementMilitaire> findbyParametres(String nom,String prenom);
	public void saveRecensement(RecensementMilitaire recensement);
	/**
	 * The record of that id, or null when there is none.
	 */
	public RecensementMilitaire getRecensement(int idRecensement);
}
