/*
 * Calls the CNI lookup exposed by the remoting servlet in Spring's HTTP invoker format, built by
 * hand. A Java-serialized RemoteInvocation is posted to GarrofenWebService. The response bytes are
 * then deserialized as a RemoteInvocationResult whose value must be the Cni saved just before.
 */
package org.garrofen.web.documents;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.io.*;

import org.garrofen.beans.Cni;
import org.garrofen.manager.CniManager;
import org.garrofen.web.AbstractWebTest;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.remoting.support.RemoteInvocation;
import org.springframework.remoting.support.RemoteInvocationResult;
import org.springframework.test.context.ContextConfiguration;

/** The "remoting" DispatcherServlet's context, below the application's: mvc drives it. */
@ContextConfiguration("file:src/main/webapp/WEB-INF/remoting-servlet.xml")
public class WebServiceTest extends AbstractWebTest {
	@Autowired
	private CniManager cniManager;

	@Test
	public void renvoieLaCniDeSonNumeroDeDemande() throws Exception {
		Cni c = new Cni();
		// The nanoTime suffix gives this run's request number, so the lookup targets the record
		// saved here.
		c.setNumeroDemande("WS-" + System.nanoTime());
		c.setNom("Distant");
		cniManager.createCni(c);
		ByteArrayOutputStream appel = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(appel);
		// The method name and parameter types must match the exposed service's signature for the
		// invocation to resolve.
		out.writeObject(new RemoteInvocation("getCniByNoDemande", new Class<?>[] { String.class },
				new Object[] { c.getNumeroDemande() }));
		// Closing flushes the object stream, so appel holds the complete serialized call before it
		// is posted.
		out.close();
		byte[] reponse = mvc.perform(post("/GarrofenWebService").content(appel.toByteArray()))
				.andExpect(status().isOk()).andReturn().getResponse().getContentAsByteArray();
		// The reply body is a single serialized object, read back with a plain ObjectInputStream.
		Object resultat = ((RemoteInvocationResult) new ObjectInputStream(new ByteArrayInputStream(reponse))
				.readObject()).getValue();
		assertEquals("Distant", ((Cni) resultat).getNom());
	}
}
