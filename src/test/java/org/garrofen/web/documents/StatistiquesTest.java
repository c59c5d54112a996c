/*
 * Checks the statistics page for one year. Each chart's DatasetProducer is read from the request
 * attributes before and after one record of each kind is saved in its own month. Each checked bar
 * and every pie slice must then rise by exactly one. The same request's producers serve both
 * readings, so the counts come from each produceDataset call.
 */
package org.garrofen.web.documents;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import java.util.*;

import org.garrofen.beans.*;
import org.garrofen.manager.*;
import org.garrofen.web.AbstractWebTest;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.PieDataset;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;

import de.laures.cewolf.DatasetProducer;

public class StatistiquesTest extends AbstractWebTest {
	/**
	 * Every record saved here is dated in this year, and the page is asked for this year.
	 */
	private static final int ANNEE = 1997;
	/**
	 * Request attribute names of the five bar charts; the position i in this array selects column
	 * 2 + i.
	 */
	private static final String[] GRAPHIQUES = { "nbCniDS", "nbPassDS", "nbAccueilDS", "nbSortieDS", "nbPlisDS" };
	@Autowired
	private CniManager cniManager;
	@Autowired
	private AsterManager asterManager;
	@Autowired
	private AttestAccueilManager attestAccueilManager;
	@Autowired
	private PlisManager plisManager;

	/** Bars of each chart in its own month (March for the CNI, April for the passport...), then the pie. */
	private List<Number> chiffres(MockHttpServletRequest req) throws Exception {
		List<Number> chiffres = new ArrayList<Number>();
		// Reads row 0 at column 2 + i. For the first chart, a GregorianCalendar month of 1 + type
		// with type 1 is 2, the column read for nbCniDS.
		for (int i = 0; i < GRAPHIQUES.length; i++)
			chiffres.add(((CategoryDataset) ((DatasetProducer) req.getAttribute(GRAPHIQUES[i])).produceDataset(null))
					.getValue(0, 2 + i));
		// The pie's slices follow the bars in the list, one number per slice, in the dataset's own
		// order.
		PieDataset total = (PieDataset) ((DatasetProducer) req.getAttribute("globaleDS")).produceDataset(null);
		for (int i = 0; i < total.getItemCount(); i++)
			chiffres.add(total.getValue(i));
		return chiffres;
	}

	@Test
	public void chaqueGraphiqueCompteLesDossiersDeSonMois() throws Exception {
		MockHttpServletRequest req = mvc.perform(get("/statistiques.action").with(AGENT).param("annee", "" + ANNEE))
				.andExpect(view().name("statistiques")).andReturn().getRequest();
		List<Number> avant = chiffres(req);
		for (int type = 1; type <= 2; type++) {
			Cni c = new Cni();
			c.setTypeDePiece(type);
			// Month index 1 + type puts type 1 in month index 2 and type 2 in month index 3,
			// matching columns 2 and 3.
			c.setDateCreation(new GregorianCalendar(ANNEE, 1 + type, 15).getTime());
			cniManager.createCni(c);
		}
		AttestAccueil a = new AttestAccueil();
		a.setAnnee(ANNEE);
		a.setNum(attestAccueilManager.getLastIdForYear(ANNEE));
		// Month index 4 is the column read for nbAccueilDS, the third chart.
		a.setDatedossier(new GregorianCalendar(ANNEE, 4, 15).getTime());
		attestAccueilManager.createAttestAccueil(a);
		AsterEnfant e = new AsterEnfant();
		e.setAnnee(ANNEE);
		e.setId(asterManager.getLastIdForYear(ANNEE));
		// Month index 5 is the column read for nbSortieDS.
		e.setDatedossier(new GregorianCalendar(ANNEE, 5, 15).getTime());
		asterManager.saveAsterEnfant(e);
		Plis p = new Plis();
		// The pli gets only a deposit date, at month index 6, the column of the fifth chart.
		p.setDatededepot(new GregorianCalendar(ANNEE, 6, 15, 10, 30).getTime());
		plisManager.savePlis(p);

		List<Number> apres = chiffres(req);
		// The message names the index, so a failure points at one bar or one pie slice.
		for (int i = 0; i < apres.size(); i++)
			assertEquals("chiffre " + i, avant.get(i).intValue() + 1, apres.get(i).intValue());
	}
}
