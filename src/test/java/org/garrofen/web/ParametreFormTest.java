/*
 * Drives the settings administration pages in a fixed order: list the "Horaires" category, save
 * one parameter through its form, then reopen that form. The three requests share database state,
 * so the reopened parameter must show the value just posted along with the requesting user's name.
 */
package org.garrofen.web;

import static org.hamcrest.Matchers.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import org.junit.Test;

public class ParametreFormTest extends AbstractWebTest {

	@Test
	public void listeEtModification() throws Exception {
		// The model holds a map under "modele" whose "parametres" entry must list six settings for
		// this category.
		mvc.perform(get("/administration/parametrage.action").param("categorie", "Horaires").with(AGENT))
				.andExpect(view().name("parametrage"))
				.andExpect(model().attribute("modele", hasEntry(is("parametres"), hasSize(6))));
		// A successful save answers with a relative redirect back to the listing, filtered by the
		// same category.
		mvc.perform(post("/administration/formulaireParametre.action?param=horaireSamedi").with(AGENT)
				.param("nom", "horaireSamedi").param("categorie", "Horaires").param("valeur", "9h00 - 12h00")
				.param("unite", "").param("commentaire", "Horaires du samedi"))
				.andExpect(redirectedUrl("parametrage.action?categorie=Horaires"));
		// Besides the new value, the saved row must carry the user name "agent" from the request.
		mvc.perform(get("/administration/formulaireParametre.action?param=horaireSamedi").with(AGENT))
				.andExpect(view().name("formulaireParametre")).andExpect(model().attribute("parametre",
						allOf(hasProperty("valeur", is("9h00 - 12h00")), hasProperty("utilisateur", is("agent")))));
	}
}
