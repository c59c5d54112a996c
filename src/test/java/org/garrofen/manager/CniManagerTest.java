/*
 * Drives CniManager against the database from applicationContext.xml: slip numbering, registre
 * pages, search by parameters and archiving. Rows saved here stay in the database, so each
 * numbering test first runs a generation to number any requests already waiting. It then reads the
 * starting number from the DAO and checks only its own rows against that start. The static helper
 * d builds a date at local midnight from a 1-based month and is shared with other tests.
 */
package org.garrofen.manager;

import static org.junit.Assert.*;

import java.util.*;

import org.garrofen.beans.Cni;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class CniManagerTest {
	/**
	 * The current year, which genererBordereaux and genererRegistre stamp on the rows they number.
	 */
	static final int ANNEE = Calendar.getInstance().get(Calendar.YEAR);
	@Autowired
	private CniManager cniManager;

	/**
	 * Month m is 1-based, so d(1955, 2, 14) is 14 February 1955 at 00:00 in the default time zone.
	 */
	public static Date d(int y, int m, int j) {
		return new GregorianCalendar(y, m - 1, j).getTime();
	}

	/**
	 * Creates and saves one request with the fields the manager's queries filter on, and returns
	 * it so its id can be read back later.
	 */
	private Cni cni(int type, String nom, Date creation, Date retour, boolean annuler, boolean archive) {
		Cni c = new Cni();
		c.setTypeDePiece(type);
		c.setNom(nom);
		c.setDateCreation(creation);
		c.setDateDeRetour(retour);
		c.setAnnuler(annuler);
		c.setArchive(archive);
		cniManager.createCni(c);
		return c;
	}

	/**
	 * Reads the stored row back by id, so the checks see the numbers the generators wrote.
	 */
	private Cni reload(Cni c) {
		return cniManager.findCniById(c.getId());
	}

	/**
	 * Flattens the pages in order, so comparing two results checks order as well as membership.
	 */
	private static List<Integer> ids(List<List<Cni>> pages) {
		List<Integer> ids = new ArrayList<Integer>();
		for (List<Cni> page : pages)
			for (Cni c : page)
				ids.add(c.getId());
		return ids;
	}

	@Test
	public void bordereauxNumberWaitingRequestsInPagesOfTenPerType() {
		// This first run numbers every type 1 request already waiting, including this one, so the
		// next run sees only the rows added below.
		cni(1, "BORD-FLUSH", null, null, false, false);
		cniManager.genererBordereaux(1);
		// premier is the number the next slip will take, since genererBordereaux uses this value
		// unchanged for its first page.
		int premier = cniManager.getCniDAO().lastBordereauForYear(1);
		List<Cni> mine = new ArrayList<Cni>();
		for (int i = 0; i < 12; i++)
			mine.add(cni(1, "BORD" + (char) ('A' + i), null, null, false, false));
		// A cancelled, an archived and a passport request are added. None of them reaches the type
		// 1 slips, which hold exactly the twelve in mine.
		cni(1, "BORD-ANNULE", null, null, true, false);
		cni(1, "BORD-ARCHIVE", null, null, false, true);
		Cni pass = cni(2, "BORD-PASS", null, null, false, false);
		int premierPass = cniManager.getCniDAO().lastBordereauForYear(2);

		// Twelve waiting requests give a page of 10 and a page of 2.
		List<List<Cni>> pages = cniManager.genererBordereaux(1);
		assertEquals(2, pages.size());
		assertEquals(Arrays.asList(10, 2), Arrays.asList(pages.get(0).size(), pages.get(1).size()));
		// Slips premier and premier + 1, read back, hold the twelve in the order they were
		// created.
		List<List<Cni>> relus = cniManager.selectBordereau(premier, premier + 1, ANNEE, 1);
		assertEquals(ids(Collections.singletonList(mine)), ids(relus));
		// The eleventh request opens the second slip, so its number is premier + 1 and its
		// position is 1.
		Cni onzieme = reload(mine.get(10));
		assertEquals(premier + 1, onzieme.getNoBordereau());
		assertEquals(1, onzieme.getNoDansPage());
		assertEquals(ANNEE, onzieme.getAnneeBordereau());
		Calendar jour = Calendar.getInstance();
		// The expected value is today at midnight, so the check holds only if the stored slip date
		// keeps the day and drops the time that new Date() carries.
		assertEquals(d(ANNEE, jour.get(Calendar.MONTH) + 1, jour.get(Calendar.DAY_OF_MONTH)), onzieme.getDateBordereau());
		// Still 0: a run for type 1 leaves passports alone.
		assertEquals(0, reload(pass).getNoBordereau());

		// A later run numbers only the new request, on one slip following the last: premier + 2.
		Cni suivant = cni(1, "BORD-SUIVANT", null, null, false, false);
		assertEquals(1, cniManager.genererBordereaux(1).size());
		assertEquals(premier + 2, reload(suivant).getNoBordereau());
		// Passports keep their own sequence, so the passport takes premierPass, which was read
		// before any type 2 run here.
		cniManager.genererBordereaux(2);
		assertEquals(premierPass, reload(pass).getNoBordereau());
	}

	@Test
	public void registrePutsReturnedRequestsOnTheFollowingPages() {
		Date retour = d(2020, 5, 4);
		cni(1, "REG-FLUSH", null, retour, false, false);
		cniManager.genererRegistre(1);
		// getLastNoPageDelivr gives the last page used, which is why genererRegistre adds 1 and
		// the new pages here start at derniere + 1.
		int derniere = cniManager.getCniDAO().getLastNoPageDelivr(1, ANNEE);
		Set<Integer> mine = new HashSet<Integer>();
		for (int i = 0; i < 11; i++)
			mine.add(cni(1, "REG" + i, null, retour, false, false).getId());
		// The excluded requests are one with no return date, one archived and one of type 2; each
		// keeps delivery page 0.
		Cni[] exclus = { cni(1, "REG-SANS-RETOUR", null, null, false, false), cni(1, "REG-ARCHIVE", null, retour, false, true),
				cni(2, "REG-PASS", null, retour, false, false) };

		// Eleven returned requests make a page of 10 and a page of 1.
		assertEquals(2, cniManager.genererRegistre(1).size());
		List<List<Cni>> pages = cniManager.selectRegistre(derniere + 1, derniere + 2, ANNEE, 1);
		// Compared as sets, since the order on the registre pages is not checked.
		assertEquals(mine, new HashSet<Integer>(ids(pages)));
		assertEquals(10, pages.get(0).size());
		Cni c = pages.get(1).get(0);
		// The eleventh request is first on page derniere + 2. The position restarts on each page,
		// while the last on the first page is 10.
		assertEquals(Arrays.asList(ANNEE, derniere + 2, 1), Arrays.asList(c.getAnneeRegistre(), c.getNoPageDelivr(), c.getNoDansPageDelivr()));
		assertEquals(10, pages.get(0).get(9).getNoDansPageDelivr());
		for (Cni e : exclus)
			assertEquals(0, reload(e).getNoPageDelivr());
	}

	@Test
	public void findbyParameterLikesNamesNumbersAndFlagsAndMatchesDates() {
		Date jour = d(1980, 3, 4);
		Cni dupont = cni(1, "QZDUPONT", jour, null, false, false);
		Cni archive = cni(1, "QZDUPUIS", jour, null, false, true);
		cni(2, "QZDUPRE", jour, null, false, false);
		cni(1, "QZDUPOT", d(1980, 3, 5), null, false, false);
		cni(1, "QZMARTIN", jour, null, false, false);
		Map<String, Object> params = new HashMap<String, Object>();
		// The name is matched as a LIKE pattern, so each % is a wildcard: QZDUPONT, QZDUPUIS,
		// QZDUPRE and QZDUPOT fit it, QZMARTIN does not.
		params.put("nom", "QZ%DUP%");
		params.put("typeDePiece", 1);
		// The creation date must match exactly, which drops QZDUPOT, a day later. Type 1 drops
		// QZDUPRE and archive false drops QZDUPUIS, leaving QZDUPONT.
		params.put("dateCreation", jour);
		params.put("archive", false);
		assertEquals(Arrays.asList(dupont.getId()), ids(Collections.singletonList(cniManager.findbyParameter(params))));
		// With archive set to true, only the archived QZDUPUIS remains.
		params.put("archive", true);
		assertEquals(Arrays.asList(archive.getId()), ids(Collections.singletonList(cniManager.findbyParameter(params))));
	}

	@Test
	public void archiveFileKeepsCancelledFilesWithoutReturnAndLaterFiles() {
		Date date = d(1961, 6, 15);
		Cni avant = cni(1, "ARCH1", d(1961, 6, 14), null, false, false);
		Cni leJour = cni(1, "ARCH2", date, null, false, false);
		Cni annuleRendu = cni(1, "ARCH3", d(1961, 1, 2), d(1961, 2, 2), true, false);
		Cni annule = cni(1, "ARCH4", d(1961, 1, 2), null, true, false);
		Cni apres = cni(1, "ARCH5", d(1961, 6, 16), null, false, false);
		Cni pass = cni(2, "ARCH6", d(1961, 6, 14), null, false, false);
		// Type 1 requests created on or before 15 June 1961 are archived, including a cancelled
		// one with a return date. The cancelled one with no return date, the later one and the
		// passport are left as they are.
		cniManager.archiveFile(date, 1);
		for (Cni c : new Cni[] { avant, leJour, annuleRendu })
			assertTrue(c.getNom(), reload(c).isArchive());
		for (Cni c : new Cni[] { annule, apres, pass })
			assertFalse(c.getNom(), reload(c).isArchive());
	}
}
