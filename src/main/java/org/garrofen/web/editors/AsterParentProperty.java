/*
 * Converts between form text and an AsterParent for data binding: text is read as an integer id
 * and loaded through AsterManager, and a held parent is written back as its idparent, or "" when
 * none is held.
 */
package org.garrofen.web.editors;

import java.beans.PropertyEditorSupport;

import org.garrofen.beans.AsterParent;
import org.garrofen.manager.AsterManager;

public class AsterParentProperty extends PropertyEditorSupport {
	private AsterManager asterManager;
	private AsterParent parent;

	public AsterParent getValue() {
		return parent;
	}

	public void setAsText(String id) throws IllegalArgumentException {
		AsterParent parentTrouve = null;
		try {
			// Any exception is swallowed and the value becomes null, e.g. parseInt failing on ""
			// or "abc", or asterManager not yet set.
			parentTrouve = asterManager.getParent(Integer.parseInt(id));
		} catch (Exception ex) {
		}
		setValue(parentTrouve);
	}

	public String getAsText() {
		if (parent != null)
			return String.valueOf(parent.getIdparent());
		return "";
	}

	public void setValue(Object value) {
		parent = (AsterParent) value;
	}

	public AsterManager getAsterManager() {
		return asterManager;
	}

	public void setAsterManager(AsterManager asterManager) {
		this.asterManager = asterManager;
	}
}
