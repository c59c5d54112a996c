/*
 * Each search form is posted after a record is saved through its manager. The test then checks the
 * result list stored in the session under the attribute that the results table reads. The
 * attribute names differ: "resultatplis" and "resultatRecMil" break the recherche* pattern.
 * contains() with one matcher requires exactly one result. cni() and passeport() both save cards
 * named NOM, so each search must keep only its own piece type.
 */
package org.garrofen.web.listes;

import static org.hamcrest.Matchers.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import java.util.Calendar;
import java.util.Date;

import org.garrofen.beans.*;
import org.garrofen.manager.*;
import org.garrofen.web.AbstractWebTest;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Each search finds a record saved just before, in the session attribute its table reads. */
public class RecherchesTest extends AbstractWebTest {
	/**
	 * Static, so every test in the class shares one surname; the nanoTime suffix separates it from
	 * earlier runs.
	 */
	private static final String NOM = "RECH" + System.nanoTime();
	private static final int ANNEE = Calendar.getInstance().get(Calendar.YEAR);

	@Autowired
	private CniManager cniManager;
	@Autowired
	private AttestAccueilManager accueilManager;
	@Autowired
	private AsterManager asterManager;
	@Autowired
	private PlisManager plisManager;
	@Autowired
	private RecensementMiliManager recManager;

	/**
	 * Type 1 is the identity card and type 2 the passport, as the two searches below expect.
	 */
	private Cni cni(int type) {
		Cni cni = new Cni();
		cni.setTypeDePiece(type);
		cni.setNom(NOM);
		cni.setDateCreation(new Date());
		cniManager.createCni(cni);
		return cni;
	}

	@Test
	public void cni() throws Exception {
		cni(1);
		// The lower-case name must still find the upper-case NOM, so the comparison ignores case.
		mvc.perform(post("/recherchecni.action").with(AGENT).param("nom", NOM.toLowerCase())
				.param("numeroDemande", "").param("noBordereau", "0"))
				.andExpect(view().name("recherches/recherchecni"))
				.andExpect(request().sessionAttribute("recherchecni", contains(hasProperty("nom", is(NOM)))));
	}

	@Test
	public void passeport() throws Exception {
		int id = cni(2).getId();
		// Exactly one result must come back, even when cni() has also saved a type 1 card under
		// this name, since test order is not fixed.
		mvc.perform(post("/recherchepass.action").with(AGENT).param("nom", NOM.toLowerCase()).param("numeroDemande", ""))
				.andExpect(request().sessionAttribute("recherchepass", contains(hasProperty("id", is(id)))));
	}

	@Test
	public void dateMalSaisie() throws Exception {
		// 31/02/2020 is not a real date; the field error shows it is refused rather than moved
		// into March.
		mvc.perform(post("/recherchecni.action").with(AGENT).param("nom", NOM).param("dateCreation", "31/02/2020"))
				.andExpect(view().name("recherches/recherchecni"))
				.andExpect(model().attributeHasFieldErrors("cni", "dateCreation"));
	}

	@Test
	public void accueil() throws Exception {
		AttestAccueil accueil = new AttestAccueil();
		accueil.setAnnee(ANNEE);
		accueil.setNum(accueilManager.getLastIdForYear(ANNEE));
		accueil.setNomhebergeant(NOM);
		accueil.setDatedossier(new Date());
		accueilManager.createAttestAccueil(accueil);
		// num is sent empty, so the search relies on the host's name.
		mvc.perform(post("/rechercheaccueil.action").with(AGENT).param("nomhebergeant", NOM).param("num", ""))
				.andExpect(view().name("recherches/rechercheaccueil"))
				.andExpect(request().sessionAttribute("rechercheaccueil", contains(hasProperty("num", is(accueil.getNum())))));
	}

	@Test
	public void sortieAvecSonParent() throws Exception {
		AsterParent parent = new AsterParent();
		parent.setNomparent(NOM);
		AsterEnfant enfant = new AsterEnfant();
		enfant.setAnnee(ANNEE);
		enfant.setId(asterManager.getLastIdForYear(ANNEE));
		enfant.setNomenfant("Petit");
		enfant.setDatedossier(new Date());
		enfant.setParent(parent);
		// The parent is not saved separately; the search below finds the child through the parent
		// stored with it.
		asterManager.saveAsterEnfant(enfant);
		// The nested path parent.nomparent searches by the parent's surname.
		mvc.perform(post("/rechercheaster.action").with(AGENT).param("parent.nomparent", NOM).param("id", ""))
				.andExpect(view().name("recherches/rechercheaster"))
				.andExpect(request().sessionAttribute("rechercheaster",
						contains(hasProperty("parent", hasProperty("nomparent", is(NOM))))));
	}

	@Test
	public void plisAvecSonHuissier() throws Exception {
		Huissier huissier = new Huissier();
		huissier.setNomhuissier(NOM);
		// The huissier is stored first so the pli can refer to a saved record.
		plisManager.saveHuissier(huissier);
		Plis plis = new Plis();
		plis.setAnnee(ANNEE);
		plis.setHuissier(huissier);
		plis.setDatededepot(new Date());
		plisManager.savePlis(plis);
		// The huissier name reaches the search through a nested path; results go to
		// "resultatplis", not a recherche* attribute.
		mvc.perform(post("/rechercheplis.action").with(AGENT).param("huissier.nomhuissier", NOM).param("clepli", "0"))
				.andExpect(view().name("recherches/rechercheplis"))
				.andExpect(request().sessionAttribute("resultatplis",
						contains(hasProperty("huissier", hasProperty("nomhuissier", is(NOM))))));
	}

	@Test
	public void recensement() throws Exception {
		RecensementMilitaire rec = new RecensementMilitaire();
		rec.setNomRec(NOM);
		rec.setPrenomRec("Luc");
		recManager.saveRecensement(rec);
		// An empty first name leaves only the surname to match; results are read from
		// "resultatRecMil".
		mvc.perform(post("/rechercherecmil.action").with(AGENT).param("nomRec", NOM).param("prenomRec", ""))
				.andExpect(view().name("recherches/rechercherecmil"))
				.andExpect(request().sessionAttribute("resultatRecMil", contains(hasProperty("prenomRec", is("Luc")))));
	}
}
