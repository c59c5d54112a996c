/*
 * Implements the lookup by wrapping numeroDemande in a one-entry parameter map and delegating the
 * search to an injected CniManager.
 */
package org.garrofen.webservices;

import java.util.HashMap;
import java.util.Map;

import org.garrofen.beans.Cni;
import org.garrofen.manager.CniManager;

public class GarrofenWebServiceImpl implements GarrofenWebService{

	private CniManager cnimanager;

	public CniManager getCnimanager() {
		return cnimanager;
	}

	/**
	 * Must be called before getCniByNoDemande, which dereferences this field without a null check.
	 */
	public void setCnimanager(CniManager cnimanager) {
		this.cnimanager = cnimanager;
	}
	
	public Cni getCniByNoDemande(String numeroDemande) {
		Map<String, Object> m=new HashMap<String,Object>();
		m.put("numeroDemande", numeroDemande);
		// Only the first result is returned; any further matches are ignored.
		return cnimanager.findbyParameter(m).get(0);
	}
}
