/*
 * Checks the huissier form. A complete POST to huissier.action redirects to a URL that reopens the
 * saved record. A POST with an empty ville keeps the "huissier" view and records an error on that
 * field.
 */
package org.garrofen.web;

import static org.hamcrest.Matchers.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import org.junit.Test;

public class HuissierFormTest extends AbstractWebTest {

	@Test
	public void enregistreEtRouvre() throws Exception {
		// Only the redirect location is kept, because it carries the saved record's id for the
		// reopening GET.
		String url = mvc.perform(post("/huissier.action").with(AGENT).param("nomhuissier", "Leger")
				.param("prenomhuissier", "Paul").param("adresse", "1 rue Haute").param("codepostal", "92100")
				.param("ville", "Boulogne"))
				.andExpect(status().isFound()).andReturn().getResponse().getRedirectedUrl();
		mvc.perform(get("/" + url).with(AGENT)).andExpect(view().name("huissier"))
				.andExpect(model().attribute("huissier", hasProperty("nomhuissier", is("Leger"))));
	}

	@Test
	public void villeVide() throws Exception {
		// Only nomhuissier and an empty ville are sent, and the assertion looks at the ville error
		// alone.
		mvc.perform(post("/huissier.action").with(AGENT).param("nomhuissier", "Leger").param("ville", ""))
				.andExpect(view().name("huissier"))
				.andExpect(model().attributeHasFieldErrors("huissier", "ville"));
	}
}
