/*
 * Checks the sortie form, which saves a child together with a parent. The first test saves a child
 * with a new parent, then reopens both the child and, via idparent, the parent. It then posts a
 * second child carrying that parent's id and checks that the child is attached to the same parent
 * rather than to a new one. An empty child surname keeps the form with a field error.
 */
package org.garrofen.web;

import static org.hamcrest.Matchers.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import static org.junit.Assert.assertThat;

import org.garrofen.beans.AsterEnfant;
import org.junit.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

public class SortieFormTest extends AbstractWebTest {

	/**
	 * Parent fields use the "parent." prefix so that they bind onto the child's nested parent;
	 * with no parent id posted, a new parent is stored with the child.
	 */
	private MockHttpServletRequestBuilder enfant(String nom, String prenom) {
		return post("/sortie.action").with(AGENT).param("parent.civiliteparent", "2")
				.param("parent.nomparent", "Sortiepar").param("parent.prenomparent", "Anne")
				.param("parent.rueadresse", "rue Haute").param("sexe", "1").param("nomenfant", nom)
				.param("prenomenfant", prenom).param("datedenaissance", "03/04/2012");
	}

	/**
	 * Reopens a record, checks that the view is "sortie", and returns the child bean from the
	 * model.
	 */
	private AsterEnfant rouvre(String url) throws Exception {
		return (AsterEnfant) mvc.perform(get("/" + url).with(AGENT)).andExpect(view().name("sortie"))
				.andReturn().getModelAndView().getModel().get("enfant");
	}

	@Test
	public void enfantEtParentPuisFrereSousLeMemeParent() throws Exception {
		String url = mvc.perform(enfant("Sortiepar", "Lou")).andExpect(status().isFound()).andReturn().getResponse()
				.getRedirectedUrl();
		AsterEnfant lou = rouvre(url);
		assertThat(lou.getPrenomenfant(), is("Lou"));
		int idparent = lou.getParent().getIdparent();
		// Opening the form by idparent alone still yields a child model whose parent is the one
		// already saved.
		assertThat(rouvre("sortie.action?idparent=" + idparent).getParent().getNomparent(), is("Sortiepar"));

		// The extra parent parameter links Max to Lou's existing parent, so both children must
		// share the same idparent.
		url = mvc.perform(enfant("Sortiepar", "Max").param("parent", String.valueOf(idparent))).andExpect(status().isFound())
				.andReturn().getResponse().getRedirectedUrl();
		AsterEnfant max = rouvre(url);
		assertThat(max.getPrenomenfant(), is("Max"));
		assertThat(max.getParent().getIdparent(), is(idparent));
	}

	@Test
	public void nomEnfantVide() throws Exception {
		mvc.perform(enfant("", "Lou")).andExpect(view().name("sortie"))
				.andExpect(model().attributeHasFieldErrors("enfant", "nomenfant"));
	}
}
