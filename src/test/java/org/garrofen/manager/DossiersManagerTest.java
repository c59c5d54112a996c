/*
 * Exercises the attestation, Aster, pli and parameter managers against the database from
 * applicationContext.xml. It covers the seeded parameters, paging and lodging rules, numbering
 * within a year, searches through linked names, and archiving. Each helper builds and saves one
 * record and returns it, so a test can reload it or compare its keys. The checks on 1901 and 1902
 * assume those years hold no earlier rows.
 */
package org.garrofen.manager;

import static org.garrofen.manager.CniManagerTest.d;
import static org.junit.Assert.*;

import java.util.*;

import org.garrofen.beans.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class DossiersManagerTest {
	@Autowired
	private AttestAccueilManager accueilManager;
	@Autowired
	private AsterManager asterManager;
	@Autowired
	private PlisManager plisManager;
	@Autowired
	private ParametreManager paramManager;
	@Autowired
	private org.garrofen.dao.AttestationAccueilDAO accueilDAO;

	/**
	 * Saves an attestation under a number chosen by the caller, unlike enfant, which asks for the
	 * next one.
	 */
	private AttestAccueil accueil(int num, int annee, Date date, Date retourMaire, boolean annuler) {
		AttestAccueil a = new AttestAccueil();
		a.setNum(num);
		a.setAnnee(annee);
		a.setDatedossier(date);
		a.setDateretourmaire(retourMaire);
		a.setAnnuler(annuler);
		accueilManager.createAttestAccueil(a);
		return a;
	}

	/**
	 * Takes the next free number for the year just before saving, so consecutive calls get 1, 2,
	 * 3.
	 */
	private AsterEnfant enfant(int annee, AsterParent parent, Date date, Date retour, boolean annuler, boolean archive) {
		AsterEnfant e = new AsterEnfant();
		e.setId(asterManager.getLastIdForYear(annee));
		e.setAnnee(annee);
		e.setParent(parent);
		e.setDatedossier(date);
		e.setDateretour(retour);
		e.setAnnuler(annuler);
		e.setArchive(archive);
		asterManager.saveAsterEnfant(e);
		return e;
	}

	/**
	 * The caller passes the number within the year, and the deposit date is the current moment.
	 */
	private Plis pli(int annee, int no, Huissier huissier) {
		Plis p = new Plis();
		p.setAnnee(annee);
		p.setNodossierdansannee(no);
		p.setHuissier(huissier);
		p.setDatededepot(new Date());
		plisManager.savePlis(p);
		return p;
	}

	@Test
	public void seedHoldsEveryParameterTheControllersRead() {
		// Each name must have a seeded parameter with a non-null value. The name is the assertion
		// message, so a failure shows which one is missing.
		for (String nom : ("ChefServiceEtatCiv,CodePostal,DelegueAccueil,Direction,Fax Service,Maire,MaireAdj,Nom Mairie,"
				+ "Pole,Prefecture,RespServCI-PASS,Service,Site,Sous-Prefecture,Tel Service,TimbreAccueil,TimbrePassAdult,"
				+ "TimbrePassEnfant_moins15,TimbrePassEnfant_plus15,TimbrePassUrgent,Ville,asterDestinataire,asterExpediteur,"
				+ "delaiAttestation,delaiCNI,delaiPASS,horaireLundi,horaireMardi,horaireMercredi,horaireJeudi,horaireVendredi,"
				+ "horaireSamedi,logo_papier,mailServiceGarroFen,smic").split(","))
			assertNotNull(nom, paramManager.getParametre(nom).getValeur());
		// smic must parse as a number because isSalaryOk compares against it as a double;
		// parseDouble throws and fails the test otherwise.
		Double.parseDouble(paramManager.getParametre("smic").getValeur());
		assertTrue(paramManager.getParametre("logo_papier").getValeur().startsWith("img/"));
	}

	@Test
	public void accueilPagesAndRules() {
		List<AttestAccueil> liste = new ArrayList<AttestAccueil>();
		// An empty list gives no page at all, not one empty page.
		assertEquals(0, accueilManager.parsePageAccueil(liste).size());
		for (int i = 0; i < 11; i++)
			liste.add(new AttestAccueil());
		List<List<AttestAccueil>> pages = accueilManager.parsePageAccueil(liste);
		assertEquals(Arrays.asList(10, 1), Arrays.asList(pages.get(0).size(), pages.get(1).size()));
		// Exactly ten items fit on one page.
		assertEquals(1, accueilManager.parsePageAccueil(liste.subList(0, 10)).size());

		// The rooms needed are ceil(people / 2). Five people need 3, so 3 rooms pass and 2 fail;
		// four people need 2, so 2 rooms pass and 1 fails.
		assertTrue(accueilManager.isLodgingOk(5, 3));
		assertFalse(accueilManager.isLodgingOk(5, 2));
		assertTrue(accueilManager.isLodgingOk(4, 2));
		assertFalse(accueilManager.isLodgingOk(4, 1));
		// Equal amounts pass and 16450.0 falls short. 16450.25 is exact as a float, so the
		// equality still holds once it is widened to double.
		assertTrue(accueilManager.isSalaryOk(16450.25, 16450.25f));
		assertFalse(accueilManager.isSalaryOk(16450.25, 16450.0f));

		// Each span crosses a daylight-saving change in Paris. The spring span is 383 hours, 15.96
		// days, and rounding gives 16 where truncating would give 15; the autumn span is 385
		// hours, 16.04 days.
		Calendar paris = Calendar.getInstance(TimeZone.getTimeZone("Europe/Paris"));
		paris.clear();
		paris.set(2023, Calendar.MARCH, 20);
		Date debut = paris.getTime();
		paris.set(2023, Calendar.APRIL, 5);
		assertEquals(16, accueilManager.getDureeSejour(debut, paris.getTime()));
		paris.set(2023, Calendar.OCTOBER, 20);
		debut = paris.getTime();
		paris.set(2023, Calendar.NOVEMBER, 5);
		assertEquals(16, accueilManager.getDureeSejour(debut, paris.getTime()));
	}

	@Test
	public void numbersRunWithinEachYear() {
		// Aster numbers start at 1 in an empty year. Two children make the next one 3, and 1902 is
		// unaffected.
		assertEquals(1, asterManager.getLastIdForYear(1901));
		enfant(1901, null, null, null, false, false);
		enfant(1901, null, null, null, false, false);
		assertEquals(3, asterManager.getLastIdForYear(1901));
		assertEquals(1, asterManager.getLastIdForYear(1902));

		assertEquals(1, accueilManager.getLastIdForYear(1901));
		// Attestations saved as 7 and then 2 give 8, so the next number follows the highest, not
		// the count or the last saved.
		accueil(7, 1901, null, null, false);
		accueil(2, 1901, null, null, false);
		assertEquals(8, accueilManager.getLastIdForYear(1901));
		assertEquals(1, accueilManager.getLastIdForYear(1902));

		assertEquals(1, plisManager.getIdDansAnnee(1901));
		// A pli numbered 4 makes the next one 5.
		pli(1901, 4, null);
		assertEquals(5, plisManager.getIdDansAnnee(1901));
		assertEquals(1, plisManager.getIdDansAnnee(1902));
	}

	@Test
	public void searchesThroughParentAndHuissierNames() {
		AsterParent durand = new AsterParent();
		durand.setNomparent("QZDURAND");
		AsterParent martin = new AsterParent();
		martin.setNomparent("QZMARTIN");
		// Only this child should match: the next one has the same parent but is archived, and the
		// third has another parent.
		AsterEnfant trouve = enfant(2002, durand, d(2002, 1, 1), null, false, false);
		enfant(2002, durand, d(2002, 1, 1), null, false, true);
		enfant(2002, martin, d(2002, 1, 1), null, false, false);
		Map<String, Object> params = new HashMap<String, Object>();
		// The key is a property path through the parent, and its value is a LIKE pattern.
		params.put("parent.nomparent", "%DURAND%");
		params.put("archive", false);
		List<AsterEnfant> enfants = asterManager.findbyParameter(params);
		assertEquals(1, enfants.size());
		assertEquals(trouve.getId(), enfants.get(0).getId());

		Huissier legrand = new Huissier();
		legrand.setNomhuissier("QZLEGRAND");
		plisManager.saveHuissier(legrand);
		Huissier autre = new Huissier();
		autre.setNomhuissier("QZPETIT");
		plisManager.saveHuissier(autre);
		Plis pli = pli(2002, 1, legrand);
		pli(2002, 2, autre);
		// The search goes through the huissier's name in the same way, so only the pli of
		// QZLEGRAND comes back.
		List<Plis> plis = plisManager.findbyParameter(Collections.<String, Object>singletonMap("huissier.nomhuissier", "%LEGRAND%"));
		assertEquals(1, plis.size());
		assertEquals(pli.getClepli(), plis.get(0).getClepli());

		for (int num = 1; num <= 2; num++) {
			AttestAccueil a = new AttestAccueil();
			a.setNum(num);
			a.setAnnee(2002);
			a.setNomhebergeant("QZBERNARD");
			a.setArchive(num == 2);
			accueilManager.createAttestAccueil(a);
		}
		// The text has no %, yet it finds QZBERNARD, so this search matches part of the name.
		// false keeps the archived second attestation out.
		List<AttestAccueil> accueils = accueilDAO.findAttestAccueilByName("BERNARD", false);
		assertEquals(1, accueils.size());
		assertEquals(1, accueils.get(0).getNum());
	}

	@Test
	public void archiveFileKeepsCancelledFilesWithoutReturnAndLaterFiles() {
		Date date = d(1962, 6, 15);
		// Each kind has four cases: the cut-off day, cancelled with a return, cancelled without a
		// return, and the next day. Only the first two are archived, hence i < 2 below.
		AsterEnfant[] asters = { enfant(1962, null, date, null, false, false), enfant(1962, null, date, d(1962, 7, 1), true, false),
				enfant(1962, null, date, null, true, false), enfant(1962, null, d(1962, 6, 16), null, false, false) };
		AttestAccueil[] accueils = { accueil(1, 1962, date, null, false), accueil(2, 1962, date, d(1962, 7, 1), true),
				accueil(3, 1962, date, null, true), accueil(4, 1962, d(1962, 6, 16), null, false) };
		asterManager.archiveFile(date);
		accueilManager.archiveFile(date);
		for (int i = 0; i < 4; i++) {
			// The attestations were numbered 1 to 4 in order, so i + 1 finds each one.
			assertEquals("aster " + i, i < 2, asterManager.getAsterEnfant(asters[i].getId(), 1962).isArchive());
			assertEquals("accueil " + i, i < 2, accueilManager.findAttestAccueilById(i + 1, 1962).isArchive());
		}
	}
}
