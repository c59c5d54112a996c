/*
 * Tests the plis form, which needs a huissier. The first test creates a huissier through
 * huissier.action, takes its key from the redirect URL, and posts it as the huissier parameter.
 * Reopening the saved pli must then show the handling user, a per-year file number above zero, and
 * the linked huissier's key.
 */
package org.garrofen.web;

import static org.hamcrest.Matchers.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import org.junit.Test;

public class PlisFormTest extends AbstractWebTest {

	@Test
	public void enregistreAvecHuissierEtRouvre() throws Exception {
		// The huissier is saved with only a name and a town. replaceAll keeps what follows the
		// last "id=", so "huissier.action?id=42" gives "42".
		String huissier = mvc.perform(post("/huissier.action").with(AGENT).param("nomhuissier", "Plisson")
				.param("prenomhuissier", "").param("adresse", "").param("codepostal", "").param("ville", "Sèvres"))
				.andReturn().getResponse().getRedirectedUrl().replaceAll(".*id=", "");
		// The deposit date and time travel together in one field, day/month/year then
		// hours:minutes.
		String url = mvc.perform(post("/plis.action").with(AGENT).param("huissier", huissier)
				.param("datededepot", "02/05/2024 14:30").param("nomdestinataire", "Plidest"))
				.andExpect(status().isFound()).andReturn().getResponse().getRedirectedUrl();
		mvc.perform(get("/" + url).with(AGENT)).andExpect(view().name("plis"))
				.andExpect(model().attribute("plis", allOf(hasProperty("nomdestinataire", is("Plidest")),
						hasProperty("gererpar", is("agent")), hasProperty("nodossierdansannee", greaterThan(0)),
						hasProperty("huissier", hasProperty("clehuissier", is(Integer.parseInt(huissier)))))));
	}

	@Test
	public void sansHuissier() throws Exception {
		// An empty huissier key is refused with a field error, and the "plis" view is shown again
		// instead of a redirect.
		mvc.perform(post("/plis.action").with(AGENT).param("huissier", "").param("datededepot", "02/05/2024 14:30")
				.param("nomdestinataire", "Plidest"))
				.andExpect(view().name("plis")).andExpect(model().attributeHasFieldErrors("plis", "huissier"));
	}
}
