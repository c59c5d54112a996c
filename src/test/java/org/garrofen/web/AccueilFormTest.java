/*
 * Posts the attestation form through MockMvc as the logged-in agent. A valid form must save and
 * redirect to a page that reopens it. An empty cerfa number must send the form back with a field
 * error.
 */
package org.garrofen.web;

import static org.hamcrest.Matchers.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import org.junit.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

public class AccueilFormTest extends AbstractWebTest {

	/**
	 * Builds a complete form with dates as dd/MM/yyyy. typerefus is sent twice, as 1 and 3, and
	 * the saved attestation holds them joined as "1,3".
	 */
	private MockHttpServletRequestBuilder attestation(String nocerfa) {
		return post("/accueil.action").with(AGENT).param("nocerfa", nocerfa).param("civilitehebergeant", "1")
				.param("nomhebergeant", "Durand").param("prenomhebergeant", "Jean").param("emailhebergeant", "")
				.param("civiliteheberge", "2").param("nomheberge", "Dialloaccueil").param("prenomheberge", "Awa")
				.param("datedebutsejour", "01/07/2026").param("datefinsejour", "15/08/2026")
				.param("adresse", "4 rue Neuve").param("typerefus", "1", "3");
	}

	@Test
	public void enregistreEtRouvre() throws Exception {
		// A saved form answers 302 Found. The redirect URL is read so the next request can reopen
		// the record, with a slash prepended because the test adds one.
		String url = mvc.perform(attestation("C-1")).andExpect(status().isFound()).andReturn().getResponse()
				.getRedirectedUrl();
		// The reopened form also carries the agent's name, taken from the remote user set by
		// AGENT.
		mvc.perform(get("/" + url).with(AGENT)).andExpect(view().name("accueil"))
				.andExpect(model().attribute("accueil", allOf(hasProperty("nomheberge", is("Dialloaccueil")),
						hasProperty("typerefus", is("1,3")), hasProperty("agent", is("agent")))));
	}

	@Test
	public void cerfaVide() throws Exception {
		// No redirect here: the accueil view comes back with an error on nocerfa.
		mvc.perform(attestation("")).andExpect(view().name("accueil"))
				.andExpect(model().attributeHasFieldErrors("accueil", "nocerfa"));
	}
}
