package org.garrofen.web;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.ContextHierarchy;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.RequestPostProcessor;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * The application's own contexts, as web.xml joins them: the root context and the DispatcherServlet
 * "garrofen" with its three files, driven by Spring's mock requests on the in-memory database.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration("src/main/webapp")
@ContextHierarchy({
		// Parent context: the servlet beans below can see its beans, but not the other way round.
		@ContextConfiguration("classpath:applicationContext.xml"),
		@ContextConfiguration({ "file:src/main/webapp/WEB-INF/garrofen-servlet.xml",
				"file:src/main/webapp/WEB-INF/garrofen-recherches.xml",
				"file:src/main/webapp/WEB-INF/garrofen-documents.xml" }) })
public abstract class AbstractWebTest {
	/** The agent logged in by the container, as getRemoteUser() returns it. */
	protected static final RequestPostProcessor AGENT = request -> {
		// Controllers take the agent from getRemoteUser, so a request without this carries no
		// agent.
		request.setRemoteUser("agent");
		return request;
	};

	@Autowired
	private WebApplicationContext wac;

	protected MockMvc mvc;

	@Before
	public void setUpMvc() {
		// Rebuilt before each test; the contexts themselves are cached and shared between tests.
		mvc = MockMvcBuilders.webAppContextSetup(wac).build();
	}
}
