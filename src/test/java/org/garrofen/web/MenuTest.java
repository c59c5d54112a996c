package org.garrofen.web;

import static org.hamcrest.Matchers.hasKey;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import org.junit.Test;

/** The login form, the home menu and the about page with the JVM properties. */
public class MenuTest extends AbstractWebTest {

	@Test
	public void connexionMenuEtAPropos() throws Exception {
		// The login page is fetched without AGENT. The menu and about pages are requested as the
		// agent.
		mvc.perform(get("/login.action")).andExpect(view().name("login"));
		mvc.perform(get("/index.action").with(AGENT)).andExpect(view().name("index"));
		// The about page exposes the JVM system properties under "jvm", so java.version must be
		// one of its keys.
		mvc.perform(get("/about.action").with(AGENT)).andExpect(view().name("about"))
				.andExpect(model().attribute("jvm", hasKey("java.version")));
	}
}
