package org.garrofen.manager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.garrofen.beans.Cni;
import org.garrofen.dao.CniDAO;

/**
 * Identity card and passport requests: records, bordereaux (slips) and registres (delivery pages),
 * each kept apart by the piece type, 1 for CNI and 2 for passports.
 */
public class CniManager {
	private CniDAO cniDAO;

	public Cni findCniById(int id) {
		return cniDAO.getCni(id);
	}

	public void createCni(Cni cni) {
		cniDAO.saveCni(cni);
	}

	public List<Cni> findbyParameter(Map<String, Object> params) {
		return cniDAO.findbyParameter(params);
	}

	public void archiveFile(Date date, int type) {
		cniDAO.archiveFile(date, type);
	}

	/**
	 * Numbers the waiting requests of the type into slips of one page each, following the last
	 * slip of the year, saves them and returns the slips.
	 */
	public List<List<Cni>> genererBordereaux(int type) {
		// An empty waiting list gives no slips, saves nothing and returns an empty list.
		List<List<Cni>> bordereaux = Pagination.decouper(cniDAO.bordereau(type));
		// The DAO value is used as is for the first slip, while the registre adds one to its last
		// page; the tests show it is already the next free slip number.
		int noBordereau = cniDAO.lastBordereauForYear(type);
		// Year and date are read once, so every slip of one run shares them.
		int annee = Calendar.getInstance().get(Calendar.YEAR);
		Date date = new Date();
		for (List<Cni> page : bordereaux) {
			// Positions restart at 1 on each slip and run up to 10.
			int noDansPage = 1;
			for (Cni cni : page) {
				cni.setAnneeBordereau(annee);
				cni.setDateBordereau(date);
				cni.setNoBordereau(noBordereau);
				cni.setNoDansPage(noDansPage++);
				cniDAO.saveCni(cni);
			}
			noBordereau++;
		}
		return bordereaux;
	}

	/**
	 * Puts the returned requests of the type on the delivery pages that follow the last page of
	 * the year's registre, saves them and returns the pages.
	 */
	public List<List<Cni>> genererRegistre(int type) {
		List<List<Cni>> registre = Pagination.decouper(cniDAO.getCniATraiterRegistre(type));
		int annee = Calendar.getInstance().get(Calendar.YEAR);
		// Pages follow the last one of this type and year, so the type 1 and type 2 registres
		// count apart.
		int noPage = cniDAO.getLastNoPageDelivr(type, annee) + 1;
		for (List<Cni> page : registre) {
			int noDansPage = 1;
			for (Cni cni : page) {
				cni.setAnneeRegistre(annee);
				cni.setNoPageDelivr(noPage);
				cni.setNoDansPageDelivr(noDansPage++);
				cniDAO.saveCni(cni);
			}
			noPage++;
		}
		return registre;
	}

	public Date getLastBordereauForYear(int annee, int type) {
		return cniDAO.getLastBordereauForYear(annee, type);
	}

	public List<List<Cni>> selectBordereau(int noMin, int noMax, int annee, int type) {
		return cniDAO.selectBordereau(noMin, noMax, annee, type);
	}

	public List<List<Cni>> selectRegistre(int noMin, int noMax, int annee, int type) {
		return cniDAO.selectRegistre(noMin, noMax, annee, type);
	}

	public CniDAO getCniDAO() {
		return cniDAO;
	}

	public void setCniDAO(CniDAO cniDAO) {
		this.cniDAO = cniDAO;
	}
}
