/*
 * Declares loading, saving and removal of Parametre records by String id, and listing all of them
 * or one categorie.
 */
package org.garrofen.dao;

import java.util.List;

import org.garrofen.beans.Parametre;

public interface ParametreDAO {
	public List<Parametre> getParametres();
	public Parametre getParametre(String paramId);
	public void saveParametre(Parametre param);
	public void removeParametre(String paramId);
	public List<Parametre> getParametresByCategorie(String categorie);
}
