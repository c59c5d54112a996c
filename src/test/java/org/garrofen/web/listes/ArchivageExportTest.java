/*
 * Covers archiving and export under administration. Archiving up to a date marks an older passport
 * record as archived, and an empty date sets the erreur flag in the model. Export renders the
 * export JSP from a search list that is already in the session.
 */
package org.garrofen.web.listes;

import static org.hamcrest.Matchers.is;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import java.util.Arrays;
import java.util.GregorianCalendar;

import org.garrofen.beans.Cni;
import org.garrofen.manager.CniManager;
import org.garrofen.web.AbstractWebTest;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ArchivageExportTest extends AbstractWebTest {
	@Autowired
	private CniManager cniManager;

	@Test
	public void archiveJusquALaDate() throws Exception {
		Cni cni = new Cni();
		cni.setTypeDePiece(2);
		// Month index 5 is June, so the record dates from 1 June 1990, before the 1 January 1991
		// cut-off.
		cni.setDateCreation(new GregorianCalendar(1990, 5, 1).getTime());
		cniManager.createCni(cni);
		mvc.perform(post("/administration/archivage.action").with(AGENT).param("date", "01/01/1991"))
				.andExpect(view().name("archivage")).andExpect(model().attributeExists("archive"));
		// The flag is read from a fresh fetch, because the action marks the stored record, not
		// this local object.
		assertTrue(cniManager.findCniById(cni.getId()).isArchive());
	}

	@Test
	public void dateVide() throws Exception {
		mvc.perform(post("/administration/archivage.action").with(AGENT).param("date", ""))
				.andExpect(model().attribute("erreur", is(true)));
	}

	@Test
	public void exportDesRecherchesDeLaSession() throws Exception {
		// recherchecni is the session list a CNI search leaves, and one empty Cni is enough for
		// the page to render.
		mvc.perform(get("/administration/export.action").with(AGENT).sessionAttr("recherchecni", Arrays.asList(new Cni())))
				.andExpect(view().name("export")).andExpect(forwardedUrl("/WEB-INF/jsp/export.jsp"));
	}
}
