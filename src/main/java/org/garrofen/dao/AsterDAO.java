/*
 * Declares persistence for AsterEnfant records, looked up by id and annee, and their AsterParent
 * records: save and load, next-id lookup, map-based search, archiving up to a date, and per-month
 * counts.
 */
package org.garrofen.dao;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.garrofen.beans.AsterEnfant;
import org.garrofen.beans.AsterParent;

public interface AsterDAO {
	public void saveAsterEnfant(AsterEnfant enfant);
	public AsterEnfant getAsterEnfant(int id,int annee);
	public AsterParent getParent(int id);
	public void saveAsterParent(AsterParent parent);
	/**
	 * AsterDAOImpl returns the year's highest id plus one, or 1 for an empty year.
	 */
	public int getLastIdForYear(int annee);
	public List<AsterEnfant> findbyParameter(Map<String,Object> params);
	public void archiveFile(Date date);

	public Map<Integer, Integer> getNbDossierSaisis(int annee);
	public int getNbDossierSaisisTotal(int annee);
}
