/*
 * Declares persistence for AttestAccueil records, found by a number within an annee. It covers
 * load, save and remove, searches filtered by the archive flag, a map-based search, archiving up
 * to a date, next-number lookups and per-month counts.
 */
package org.garrofen.dao;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.garrofen.beans.AttestAccueil;

public interface AttestationAccueilDAO {
	public AttestAccueil getAttestAccueil(int attestAccueilId,int annee);
	public void saveAttestAccueil(AttestAccueil attestAccueil);
	public void removeAttestAccueil(int attestAccueilId,int annee);
	/**
	 * Matches part of nomhebergeant, among the records whose archive flag equals archived.
	 */
	public List<AttestAccueil> findAttestAccueilByName(String name, boolean archived);
	public List<AttestAccueil> findAttestAccueilARestituer(int type);
	public List<AttestAccueil> findAttestAccueilByDateDemande(Date dateDemande, boolean archived);
	public List<AttestAccueil> findAttestAccueilByDateRemise(Date dateRemise, boolean archived);
	public List<AttestAccueil> findAttestAccueilByNumBordereau(int noBordereau, boolean archived);
	public int getLastIdForYear(int annee);
	public List<AttestAccueil> findbyParameter(Map<String,Object> params);
	public void archiveFile(Date date);
	/**
	 * AttestationAccueilDAOImpl returns the next nobordereau among non-cancelled records of that
	 * annee and typebordereau, or 1.
	 */
	public int getLastNumberOfYear(int annee, int  type);

	public Map<Integer, Integer> getNbDossierSaisis(int annee);
	public int getNbDossierSaisisTotal(int annee);
}
