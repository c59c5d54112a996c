/*
 * Declares persistence for Cni records, most operations scoped by an int type: load, save and
 * remove by id, and map-based search. It also covers archiving up to a date, bordereau and
 * registre lookups, number-range selections returned as lists of lists, and per-month and yearly
 * counts.
 */
package org.garrofen.dao;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.garrofen.beans.Cni;

public interface CniDAO {
	public Cni getCni(int cniId);
	
	public void saveCni(Cni cni);
	
	public void removeCni(int cniId);
	
	public List<Cni> findbyParameter(Map<String,Object> params);
	public void archiveFile(Date date,int type);
	
	public List<Cni> bordereau(int type);
	public int lastBordereauForYear(int type);
	public List<List<Cni>> selectBordereau(int noMin,int noMax,int annee, int type);
	public Date getLastBordereauForYear(int annee, int type);
	
	public Map<Integer, Integer> getNbDossierSaisis(int annee,int type);
	public int getNbDossierSaisisTotal(int annee,int type);
	
	public List<Cni> getCniATraiterRegistre(int type);
	public int getLastNoPageDelivr(int type,int annee);
	public List<List<Cni>> selectRegistre(int noMin,int noMax,int annee, int type);
}
