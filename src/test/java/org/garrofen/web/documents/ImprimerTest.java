/*
 * Tests printable documents produced by imprimer.action. Records are saved directly through
 * managers, then fetched by type, id and year, and the test inspects the "modele" map handed to
 * the documents/<type> view. For identity cards and passports it checks the last pick-up date and
 * the child's age. For sortie and accueil it checks the copied beans, the derived counts and the
 * refusal texts.
 */
package org.garrofen.web.documents;

import static org.junit.Assert.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import java.util.*;

import org.garrofen.beans.*;
import org.garrofen.manager.*;
import org.garrofen.web.AbstractWebTest;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ImprimerTest extends AbstractWebTest {
	@Autowired
	private CniManager cniManager;
	@Autowired
	private AsterManager asterManager;
	@Autowired
	private AttestAccueilManager attestAccueilManager;

	/**
	 * The month is 1-based here and shifted for GregorianCalendar, whose months start at 0, so
	 * d(2020, 3, 1) is 1 March 2020.
	 */
	static Date d(int y, int m, int j) {
		return new GregorianCalendar(y, m - 1, j).getTime();
	}

	/**
	 * The same type string fills both "type" and "doc". An empty annee is sent as "" and a number
	 * as its digits.
	 */
	private Map<?, ?> imprime(String type, Object id, Object annee) throws Exception {
		return (Map<?, ?>) mvc.perform(get("/imprimer.action").with(AGENT).param("type", type)
				.param("id", String.valueOf(id)).param("annee", String.valueOf(annee)).param("doc", type))
				.andExpect(view().name("documents/" + type)).andReturn().getModelAndView().getModel().get("modele");
	}

	private Cni cni(int type, Date retour) {
		Cni c = new Cni();
		c.setTypeDePiece(type);
		c.setNom("Imprime");
		c.setDateDeNaissance(d(2010, 12, 12));
		c.setDateDeRetour(retour);
		cniManager.createCni(c);
		return c;
	}

	@Test
	public void cniEtPasseportDonnentLaDateLimiteDeRetrait() throws Exception {
		// A card returned on 1 March 2020 must give 16 March 2020 as its last pick-up date.
		Map<?, ?> m = imprime("cni", cni(1, d(2020, 3, 1)).getId(), "");
		assertEquals(d(2020, 3, 16), m.get("datemaxretrait"));
		// Only the birth year 2010 matters to the expected age, which is computed against the
		// current year.
		assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 2010, m.get("ageEnfant"));
		assertEquals("Imprime", ((Cni) m.get("cni")).getNom());
		// A passport returned on 30 November 2020 must give 28 February 2021, a later limit than
		// the identity card's.
		assertEquals(d(2021, 2, 28), imprime("pass", cni(2, d(2020, 11, 30)).getId(), "").get("datemaxretrait"));
	}

	@Test
	public void autorisationDeSortie() throws Exception {
		AsterEnfant e = new AsterEnfant();
		e.setAnnee(1998);
		// The id comes from the manager for 1998, and imprimer.action finds the child by that id
		// together with the year.
		e.setId(asterManager.getLastIdForYear(1998));
		e.setPrenomenfant("Emma");
		AsterParent p = new AsterParent();
		p.setNomparent("Leroy");
		e.setParent(p);
		asterManager.saveAsterEnfant(e);
		// The parent was never saved on its own, yet it must come back in the model next to the
		// child.
		Map<?, ?> m = imprime("aster", e.getId(), 1998);
		assertEquals("Emma", ((AsterEnfant) m.get("enfant")).getPrenomenfant());
		assertEquals("Leroy", ((AsterParent) m.get("parent")).getNomparent());
	}

	@Test
	public void attestationDAccueilEtSesMotifsDeRefus() throws Exception {
		AttestAccueil a = new AttestAccueil();
		a.setAnnee(1998);
		// An attestation is identified by its num together with its year, like the sortie record.
		a.setNum(attestAccueilManager.getLastIdForYear(1998));
		a.setNbfils(2);
		a.setAvecconjoint(true);
		a.setNboccupantpermanent(1);
		a.setNbpiece(2);
		a.setEuroannuel(20000);
		a.setDatedebutsejour(d(2020, 7, 1));
		a.setDatefinsejour(d(2020, 7, 31));
		a.setTyperefus("2,4");
		attestAccueilManager.createAttestAccueil(a);
		Map<?, ?> m = imprime("accueil", a.getNum(), 1998);
		// totalpersonne 5 is nbinvite 4 plus 1 permanent occupant; duree 30 is 31 July minus 1
		// July; 2 rooms give logementok false, and 20000 a year gives salaireok true.
		assertEquals(4, m.get("nbinvite"));
		assertEquals(5, m.get("totalpersonne"));
		assertEquals(3, m.get("piecerequis"));
		assertEquals(false, m.get("logementok"));
		assertEquals(true, m.get("salaireok"));
		assertEquals(30, m.get("duree"));
		// typerefus "2,4" is a comma-separated list of codes, and each code becomes its text in
		// the same order.
		assertArrayEquals(new String[] { "Logement non conforme", "Avis défavorable de l'enquête" },
				(String[]) m.get("motifs"));
	}
}
