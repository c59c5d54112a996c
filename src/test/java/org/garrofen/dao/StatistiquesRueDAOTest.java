/*
 * Checks the monthly counting queries of the CNI, attestation and pli DAOs and the street search,
 * against the database configured in applicationContext.xml. Dates come from CniManagerTest.d,
 * which takes 1-based months, while the pli dates use GregorianCalendar directly with 0-based
 * months. The counts assume no other row in the database falls in 1955, 1956 or 1958.
 */
package org.garrofen.dao;

import static org.garrofen.manager.CniManagerTest.d;
import static org.junit.Assert.*;

import java.util.*;

import javax.sql.DataSource;

import org.garrofen.beans.AttestAccueil;
import org.garrofen.beans.Cni;
import org.garrofen.beans.Plis;
import org.garrofen.beans.Rue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class StatistiquesRueDAOTest {
	@Autowired
	private CniDAO cniDAO;
	@Autowired
	private AttestationAccueilDAO attestationAccueilDAO;
	@Autowired
	private PlisDAO plisDAO;
	@Autowired
	private RueDAO rueDAO;
	@Autowired
	private DataSource dataSource;

	/**
	 * Saves a request with only its piece type and creation date set, the two fields the monthly
	 * counts group by.
	 */
	private void cni(int type, Date creation) {
		Cni c = new Cni();
		c.setTypeDePiece(type);
		c.setDateCreation(creation);
		cniDAO.saveCni(c);
	}

	@Test
	public void monthlyCountsPutRecordsInTheirMonth() {
		cni(1, d(1955, 2, 14));
		cni(1, d(1955, 2, 20));
		cni(1, d(1955, 7, 1));
		cni(2, d(1955, 2, 14));
		// The map is keyed by month 1 to 12, and a month with no request maps to 0, not null, as
		// the January check shows. Only type 1 counts, so the passport of 14 February is left out.
		Map<Integer, Integer> mois = cniDAO.getNbDossierSaisis(1955, 1);
		assertEquals(Arrays.asList(0, 2, 0, 1), Arrays.asList(mois.get(1), mois.get(2), mois.get(6), mois.get(7)));
		assertEquals(3, cniDAO.getNbDossierSaisisTotal(1955, 1));
		assertEquals(1, cniDAO.getNbDossierSaisisTotal(1955, 2));

		// All four attestations carry annee 1956, yet the one dated February 1957 is not counted:
		// February holds 1 and the total is 3, so the count goes by the year of datedossier.
		int num = 1;
		for (Date date : new Date[] { d(1956, 2, 10), d(1956, 3, 1), d(1956, 12, 15), d(1957, 2, 10) }) {
			AttestAccueil a = new AttestAccueil();
			a.setNum(num++);
			a.setAnnee(1956);
			a.setDatedossier(date);
			attestationAccueilDAO.saveAttestAccueil(a);
		}
		Map<Integer, Integer> accueils = attestationAccueilDAO.getNbDossierSaisis(1956);
		assertEquals(Arrays.asList(1, 1, 0, 1), Arrays.asList(accueils.get(2), accueils.get(3), accueils.get(4), accueils.get(12)));
		assertEquals(3, attestationAccueilDAO.getNbDossierSaisisTotal(1956));

		// Plis carry a time: the 1st from 00:00 and the last day until 23:59:59 count in their month.
		for (Date depot : new Date[] { new GregorianCalendar(1958, 2, 1, 10, 0).getTime(),
				new GregorianCalendar(1958, 2, 31, 20, 0).getTime() }) {
			Plis plis = new Plis();
			plis.setDatededepot(depot);
			plisDAO.savePlis(plis);
		}
		// Month 2 in GregorianCalendar is March, so both plis land under key 3, while February and
		// April stay at 0.
		Map<Integer, Integer> plis = plisDAO.getNbDossierSaisis(1958);
		assertEquals(Arrays.asList(0, 2, 0), Arrays.asList(plis.get(2), plis.get(3), plis.get(4)));
	}

	@Test
	public void findRuesMatchesPartOfTheName() {
		// The streets are inserted with plain SQL because only findRues is under test; no id is
		// given, so the database supplies it.
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		for (String nom : new String[] { "RUE DES QZLILAS", "ALLEE DES QZLILAS", "RUE QZMOZART" })
			jdbc.update("INSERT INTO RUE (nom) VALUES (?)", nom);
		Set<String> noms = new HashSet<String>();
		// The search text sits in the middle of the names, so findRues matches it anywhere in the
		// name; RUE QZMOZART lacks it.
		for (Rue rue : rueDAO.findRues("DES QZLIL"))
			noms.add(rue.getNom());
		// The sets must be equal, so any other row in RUE containing the text would fail the test.
		assertEquals(new HashSet<String>(Arrays.asList("RUE DES QZLILAS", "ALLEE DES QZLILAS")), noms);
	}
}
