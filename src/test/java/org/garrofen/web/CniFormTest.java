/*
 * Exercises the CNI form through MockMvc. A POST to cni.action either saves the request and
 * redirects, or shows the "cni" view again with field errors. The demande helper builds one full
 * submission in which only the surname varies, so each test changes a single input and checks the
 * outcome.
 */
package org.garrofen.web;

import static org.hamcrest.Matchers.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import org.junit.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

public class CniFormTest extends AbstractWebTest {

	/**
	 * Every other field is fixed. codeInternet is sent empty, yet the saved record later carries
	 * one that starts with the upper-cased first letters of the surname: "Bernardcni" gives "BER".
	 */
	private MockHttpServletRequestBuilder demande(String nom) {
		return post("/cni.action").with(AGENT).param("numeroDemande", "CNI-T1").param("typeDeDossier", "1")
				.param("sexe", "1").param("nom", nom).param("prenom", "Luc").param("dateDeNaissance", "05/06/1980")
				.param("lieuDeNaissance", "Lyon").param("adresse", "2 rue Basse").param("email", "")
				.param("autoriteParentale", "1").param("codeInternet", "");
	}

	@Test
	public void enregistreEtRouvre() throws Exception {
		// A 302 means the request was saved, and its redirect location is reused as the URL that
		// reopens the saved record.
		String url = mvc.perform(demande("Bernardcni")).andExpect(status().isFound()).andReturn().getResponse()
				.getRedirectedUrl();
		// typeDeDossier "1" posted by the form comes back as typeDePiece 1 on the reopened model.
		mvc.perform(get("/" + url).with(AGENT)).andExpect(view().name("cni"))
				.andExpect(model().attribute("cni", allOf(hasProperty("nom", is("Bernardcni")),
						hasProperty("typeDePiece", is(1)), hasProperty("codeInternet", startsWith("BER")))));
	}

	@Test
	public void nomVide() throws Exception {
		mvc.perform(demande("")).andExpect(view().name("cni"))
				.andExpect(model().attributeHasFieldErrors("cni", "nom"));
	}
}
