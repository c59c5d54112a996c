/*
 * Covers the passport form. It posts to pass.action but keeps its record in a model attribute
 * named "cni", like the identity card form does. The demande helper fixes every field except ae.
 * One test saves with a valid choice and reopens the record. The other sends 0 and expects a field
 * error on ae.
 */
package org.garrofen.web;

import static org.hamcrest.Matchers.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import org.junit.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

public class PassFormTest extends AbstractWebTest {

	/**
	 * ae is the only varying parameter; "2" is accepted, while "0" is the value the form refuses.
	 */
	private MockHttpServletRequestBuilder demande(String ae) {
		return post("/pass.action").with(AGENT).param("numeroDemande", "PASS-T1").param("typeDeDossier", "2")
				.param("sexe", "2").param("nom", "Moreaupass").param("prenom", "Lea")
				.param("dateDeNaissance", "07/08/1995").param("lieuDeNaissance", "Brest").param("adresse", "3 quai")
				.param("email", "").param("autoriteParentale", "2").param("ae", ae).param("codeInternet", "");
	}

	@Test
	public void enregistreEtRouvre() throws Exception {
		// A 302 status means the passport request was stored, and the redirect URL reopens it.
		String url = mvc.perform(demande("2")).andExpect(status().isFound()).andReturn().getResponse()
				.getRedirectedUrl();
		// typeDeDossier "2" is read back as typeDePiece 2, and ae keeps the posted value 2.
		mvc.perform(get("/" + url).with(AGENT)).andExpect(view().name("pass"))
				.andExpect(model().attribute("cni", allOf(hasProperty("nom", is("Moreaupass")),
						hasProperty("typeDePiece", is(2)), hasProperty("ae", is(2)))));
	}

	@Test
	public void pieceNonChoisie() throws Exception {
		mvc.perform(demande("0")).andExpect(view().name("pass"))
				.andExpect(model().attributeHasFieldErrors("cni", "ae"));
	}
}
