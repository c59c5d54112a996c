/*
 * Tests the military census form. A full POST to recensement.action redirects. The test then finds
 * the saved row through the manager by surname and first name, reopens it through the redirect
 * URL, and checks three values the form never sends: the list number, a period above zero and the
 * agent's name. An empty country instead keeps the form with an error on pays.
 */
package org.garrofen.web;

import static org.hamcrest.Matchers.*;
import static org.junit.Assert.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import org.garrofen.beans.RecensementMilitaire;
import org.garrofen.manager.RecensementMiliManager;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

public class RecensementFormTest extends AbstractWebTest {

	@Autowired
	private RecensementMiliManager recensementMiliManager;

	/**
	 * Only pays varies, so the two tests differ by that single field.
	 */
	private MockHttpServletRequestBuilder recense(String pays) {
		return post("/recensement.action").with(AGENT).param("nomRec", "Recensou").param("prenomRec", "Hugo")
				.param("dateNaissRec", "01/01/2000").param("villeNaisRec", "Paris").param("deptNais", "75")
				.param("paysNaiss", "France").param("nationaliteRec", "Française").param("nomRue", "rue Basse")
				.param("cPostal", "92100").param("commune", "Boulogne-Billancourt").param("pays", pays);
	}

	@Test
	public void enregistreAvecListe() throws Exception {
		String ouvrir = mvc.perform(recense("France")).andExpect(status().isFound()).andReturn().getResponse().getRedirectedUrl();
		// get(0) takes the first row the manager returns for this name pair; it holds fields that
		// the redirect URL does not expose.
		RecensementMilitaire rec = recensementMiliManager.findbyParametres("Recensou", "Hugo").get(0);
		// The reopened model must be the same record that the manager found.
		mvc.perform(get("/" + ouvrir).with(AGENT)).andExpect(view().name("recensement"))
				.andExpect(model().attribute("recMil", hasProperty("idRecensement", is(rec.getIdRecensement()))));
		// None of these three values is posted; each one is filled in while saving.
		assertThat(rec.getListeRecensement(), is(2));
		assertThat(rec.getPeriode(), greaterThan(0));
		assertThat(rec.getNomagentRec(), is("agent"));
	}

	@Test
	public void paysVide() throws Exception {
		mvc.perform(recense("")).andExpect(view().name("recensement"))
				.andExpect(model().attributeHasFieldErrors("recMil", "pays"));
	}
}
