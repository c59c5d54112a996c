package org.garrofen.dao;

import java.util.List;

import org.garrofen.beans.Rue;

public interface RueDAO {
	/**
	 * Returns the streets matching the given code.
	 */
	public List<Rue> findRues(String code);
}
