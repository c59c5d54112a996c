/*
 * Serializable holder for one key-to-label map, which the setter stores and the getter returns by
 * reference.
 */
package org.garrofen.beans;

import java.io.Serializable;
import java.util.Map;

public class ComboBean implements Serializable
{
	private Map<Object, String> combo;
	
	public Map<Object, String> getCombo()
	{
		return combo;
	}
	
	public void setCombo(Map<Object, String> combo)
	{
		this.combo = combo;
	}
}
