package org.garrofen.manager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class SmokeTest {
	@Autowired
	private ParametreManager paramManager;

	@Test
	public void parametres() {
		assertEquals("92100", paramManager.getParametre("CodePostal").getValeur());
		assertEquals(35, paramManager.getParametres().size());
	}
}
