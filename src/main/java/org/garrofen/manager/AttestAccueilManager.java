package org.garrofen.manager;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.garrofen.beans.AttestAccueil;
import org.garrofen.dao.AttestationAccueilDAO;

/**
 * Attestations d'accueil, numbered within their year, and the rules printed on them.
 */
public class AttestAccueilManager {
	private static final long MILLIS_PAR_JOUR = 24L * 60 * 60 * 1000;

	private AttestationAccueilDAO attestationAccueilDAO;

	public AttestAccueil findAttestAccueilById(int num, int annee) {
		return attestationAccueilDAO.getAttestAccueil(num, annee);
	}

	public void createAttestAccueil(AttestAccueil attestation) {
		attestationAccueilDAO.saveAttestAccueil(attestation);
	}

	/**
	 * Returns one past the highest num of the year, whatever the saving order: nums 7 and 2 give
	 * 8.
	 */
	public int getLastIdForYear(int annee) {
		return attestationAccueilDAO.getLastIdForYear(annee);
	}

	public List<AttestAccueil> findbyParameter(Map<String, Object> params) {
		return attestationAccueilDAO.findbyParameter(params);
	}

	public void archiveFile(Date date) {
		attestationAccueilDAO.archiveFile(date);
	}

	public List<List<AttestAccueil>> parsePageAccueil(List<AttestAccueil> attestations) {
		return Pagination.decouper(attestations);
	}

	/**
	 * The lodging is large enough with one room per two people, rounded up.
	 */
	public boolean isLodgingOk(int totalPersonnes, int nbPiece) {
		// 5 people need ceil(2.5) = 3 rooms and 4 need 2; zero people need none.
		return nbPiece >= (int) Math.ceil(totalPersonnes / 2.0);
	}

	/**
	 * The host's yearly resources must reach the smic parameter.
	 */
	public boolean isSalaryOk(double smic, float euroAnnuel) {
		// The float is widened to double; 16450.25 is exact in both, so an equal amount passes.
		return euroAnnuel >= smic;
	}

	/**
	 * Length of the stay in days, from its first to its last day.
	 */
	public int getDureeSejour(Date debut, Date fin) {
		// Rounding absorbs the hour lost or gained at a clock change: 16 days minus one hour is
		// 15.96 days and gives 16. A null date throws, and fin before debut gives a negative
		// count.
		return (int) Math.round((double) (fin.getTime() - debut.getTime()) / MILLIS_PAR_JOUR);
	}

	public AttestationAccueilDAO getAttestationAccueilDAO() {
		return attestationAccueilDAO;
	}

	public void setAttestationAccueilDAO(AttestationAccueilDAO attestationAccueilDAO) {
		this.attestationAccueilDAO = attestationAccueilDAO;
	}
}
