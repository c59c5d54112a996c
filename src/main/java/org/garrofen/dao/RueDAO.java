package org.garrofen.dao;

import java.util.List;

import org.garrofen.beans.Rue;

public interface RueDAO {
	/**
	 * Returns the streets whose name contains the given text.
	 */
	public List<Rue> findRues(String name);
}
