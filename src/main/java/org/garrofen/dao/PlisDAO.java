/*
 * Declares persistence for Plis records and for Huissier records: load by id, save, and a per-year
 * id lookup. It also covers map-based search, archiving up to a date, monthly and yearly counts,
 * and listings from a key or between two dates.
 */
package org.garrofen.dao;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.garrofen.beans.Huissier;
import org.garrofen.beans.Plis;

public interface PlisDAO {
	public Plis getPliById(int id);
	public Huissier getHuissierById(int id);
	public List<Huissier> getListeHuissiers();
	public void savePlis(Plis plis);
	public int getIdDansAnnee(int annee);
	public void saveHuissier(Huissier huissier);
	
	public List<Plis> findbyParameter(Map<String,Object> params);
	public void archiveFile(Date date);
	
	public Map<Integer, Integer> getNbDossierSaisis(int annee);
	public int getNbDossierSaisisTotal(int annee);
	
	public List<Plis> getListPlisSinceKey(int clePli, int annee);
	public List<Plis> getListPlisBetweenDate(Date debut, Date fin);
}
