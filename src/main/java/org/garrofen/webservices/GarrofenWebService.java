/*
 * Declares a single lookup operation returning a Cni for a given numeroDemande string.
 */
package org.garrofen.webservices;

import org.garrofen.beans.Cni;

public interface GarrofenWebService {

	Cni getCniByNoDemande(String numeroDemande);
}
