/*
 * Tests slips and registers built from pending records. Posting "creer" with no number gathers
 * waiting records into pages and stores a number on each record. "recherche" with that number must
 * then return pages holding the same record. The slip and register requests of one test share a
 * MockHttpSession, so a page reads what earlier requests in that test left there. Invalid numbers
 * or dates send each form back with errors on "command". The pli register must keep exactly the
 * plis of the requested day.
 */
package org.garrofen.web.listes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import java.util.Calendar;
import java.util.*;

import org.garrofen.beans.*;
import org.garrofen.manager.*;
import org.garrofen.web.AbstractWebTest;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.ResultActions;

/** Slips and registers are created from the waiting records, then found again by number. */
public class BordereauxRegistresTest extends AbstractWebTest {
	/**
	 * The current year as text; the records here are dated today, so they fall in this year.
	 */
	private static final String ANNEE = "" + Calendar.getInstance().get(Calendar.YEAR);

	@Autowired
	private CniManager cniManager;
	@Autowired
	private AttestAccueilManager accueilManager;
	@Autowired
	private PlisManager plisManager;

	/**
	 * JUnit 4 builds a new instance for each test method, so each test starts with an empty
	 * session.
	 */
	private final MockHttpSession session = new MockHttpSession();

	/** The pages of modele[cle] hold the record with this id (a Cni id, a pli key, an attestation num). */
	@SuppressWarnings("unchecked")
	private void contient(ResultActions res, String cle, String propriete, int id) throws Exception {
		// modele[cle] is a list of pages, and each page is a list of records.
		Map<String, Object> modele = (Map<String, Object>) res.andReturn().getModelAndView().getModel().get("modele");
		boolean trouve = false;
		for (List<Object> page : (List<List<Object>>) modele.get(cle)) {
			for (Object dossier : page) {
				// BeanWrapperImpl reads the property by name, so one helper serves Cni id, Plis
				// clepli and AttestAccueil num; |= keeps the result true once any page matches.
				trouve |= id == (Integer) new org.springframework.beans.BeanWrapperImpl(dossier).getPropertyValue(propriete);
			}
		}
		assertTrue(trouve);
	}

	/**
	 * The slip test passes no return date and the register test passes today's date; the nanoTime
	 * surname keeps each card distinct.
	 */
	private Cni cni(Date retour) {
		Cni cni = new Cni();
		cni.setTypeDePiece(1);
		cni.setNom("BORD" + System.nanoTime());
		cni.setDateCreation(new Date());
		cni.setDateDeRetour(retour);
		cniManager.createCni(cni);
		return cni;
	}

	private ResultActions soumettre(String url, String bouton, String no) throws Exception {
		// The chosen button (creer, recherche or affiche) is sent with the value "x". nomin and
		// nomax both carry the one number searched, and annee carries the current year.
		return mvc.perform(post(url).session(session).with(AGENT).param(bouton, "x").param("nomin", no).param("nomax", no).param("annee", ANNEE));
	}

	@Test
	public void bordereauCreeEtRetrouve() throws Exception {
		Cni cni = cni(null);
		// With "creer" and an empty number, slips are built from the waiting records, and the new
		// card must appear on one of the pages.
		contient(soumettre("/bordereaucni.action", "creer", "").andExpect(view().name("bordereau/page_cni")), "bordereau", "id", cni.getId());
		// Creating the slip stored its number on the card; the number is read back and then
		// searched.
		String no = "" + cniManager.findCniById(cni.getId()).getNoBordereau();
		contient(soumettre("/bordereaucni.action", "recherche", no), "bordereau", "id", cni.getId());
		// the passport page of the same session has created no slips to show again
		assertNull(((Map<?, ?>) soumettre("/bordereaupass.action", "affiche", "").andReturn().getModelAndView().getModel()
				.get("modele")).get("bordereau"));
	}

	@Test
	public void saisieNonValideRenvoieAuFormulaire() throws Exception {
		// Each form name gives both the URL and the expected view: "bordereau/bordereaucni" splits
		// to "bordereaucni.action". "12a" is not a number, so binding fails.
		for (String forme : new String[] { "bordereau/bordereaucni", "registre/registrecni", "registre/registrepass" }) {
			soumettre("/" + forme.split("/")[1] + ".action", "recherche", "12a").andExpect(view().name(forme))
					.andExpect(model().attributeHasErrors("command"));
		}
		// A date search with a start date and an empty end date is refused as well.
		mvc.perform(post("/registreplis.action").with(AGENT).param("typerecherche", "date").param("datedeb", "14/03/1961")
				.param("datefin", "")).andExpect(view().name("registre/registreplis")).andExpect(model().attributeHasErrors("command"));
	}

	@Test
	public void bordereauAccueil() throws Exception {
		AttestAccueil accueil = new AttestAccueil();
		accueil.setAnnee(Integer.parseInt(ANNEE));
		accueil.setNum(accueilManager.getLastIdForYear(accueil.getAnnee()));
		accueil.setDatedossier(new Date());
		accueil.setTypebordereau(2);
		// The slip type and number are set directly, so the search needs no creation step; dossier
		// "2" in the request matches typebordereau 2.
		accueil.setNobordereau(1000 + accueil.getNum());
		accueilManager.createAttestAccueil(accueil);
		contient(mvc.perform(post("/bordereauaccueil.action").with(AGENT).param("dossier", "2").param("annee", ANNEE)
				.param("nobordereau", "" + accueil.getNobordereau())).andExpect(view().name("bordereau/page_accueil")),
				"bordereau", "num", accueil.getNum());
	}

	@Test
	public void registreCreeEtRetrouve() throws Exception {
		Cni cni = cni(new Date());
		// Register pages are read from the same "bordereau" key as slips.
		contient(soumettre("/registrecni.action", "creer", "").andExpect(view().name("registre/page_cni")), "bordereau", "id", cni.getId());
		// Creating the register stored a delivery page number on the card, and searching that page
		// answers with the label view page_cni_etiquette instead of page_cni.
		String page = "" + cniManager.findCniById(cni.getId()).getNoPageDelivr();
		contient(soumettre("/registrecni.action", "recherche", page).andExpect(view().name("registre/page_cni_etiquette")),
				"bordereau", "id", cni.getId());
	}

	@Test
	public void registreDesPlisDepuisUneCle() throws Exception {
		Plis plis = new Plis();
		plis.setAnnee(Integer.parseInt(ANNEE));
		plis.setDatededepot(new Date());
		// savePlis assigns the clepli that the search below uses.
		plisManager.savePlis(plis);
		// With typerecherche "numero" the key drives the search, so empty dates are accepted here.
		contient(mvc.perform(post("/registreplis.action").with(AGENT).param("typerecherche", "numero").param("datedeb", "")
				.param("datefin", "").param("clepli", "" + plis.getClepli()).param("annee", ANNEE))
				.andExpect(view().name("registre/page_plis")), "registre", "clepli", plis.getClepli());
	}

	@SuppressWarnings("unchecked")
	@Test
	public void registreDesPlisDuJourSeulement() throws Exception {
		Set<Integer> duJour = new HashSet<Integer>();
		// Month index 2 is March. The plis are deposited on 13 March at 15:00, 14 March at 00:00
		// and 20:00, and 15 March at 09:00. A search from the 14th to the 14th must cover the
		// whole day, from midnight to 20:00, without the 15th.
		for (int[] jourHeure : new int[][] { { 13, 15 }, { 14, 0 }, { 14, 20 }, { 15, 9 } }) {
			Plis plis = new Plis();
			plis.setDatededepot(new GregorianCalendar(1962, 2, jourHeure[0], jourHeure[1], 0).getTime());
			plisManager.savePlis(plis);
			if (jourHeure[0] == 14)
				duJour.add(plis.getClepli());
		}
		Map<String, Object> modele = (Map<String, Object>) mvc.perform(post("/registreplis.action").with(AGENT)
				.param("typerecherche", "date").param("datedeb", "14/03/1962").param("datefin", "14/03/1962"))
				.andReturn().getModelAndView().getModel().get("modele");
		Set<Integer> trouves = new HashSet<Integer>();
		for (List<Plis> page : (List<List<Plis>>) modele.get("registre"))
			for (Plis plis : page)
				trouves.add(plis.getClepli());
		// Set equality fails on a missing pli as much as on an extra one.
		assertEquals(duJour, trouves);
	}
}
