package org.garrofen.web.editors;

import java.beans.PropertyEditorSupport;

import org.garrofen.beans.AsterParent;
import org.garrofen.manager.AsterManager;

/**
 * Property editor that maps a parent id in a form field to an AsterParent loaded through
 * asterManager, and back to that id.
 */
public class AsterParentProperty extends PropertyEditorSupport {
	private AsterManager asterManager;
	private AsterParent util;

	public AsterParent getValue() {
		return util;
	}

	public void setAsText(String id) throws IllegalArgumentException {
		AsterParent user = null;
		try {
			// Any failure, a non-numeric id or a failed lookup, is swallowed, so the bound value
			// becomes null instead of raising an error.
			user = asterManager.getParent(Integer.parseInt(id));
		} catch (Exception ex) {
		}
		setValue(user);
	}

	public String getAsText() {
		if (util != null)
			return String.valueOf(util.getIdparent());
		return "";
	}

	/**
	 * The value is kept in this editor's own field, not in the superclass, so getValue and
	 * getAsText read only this field.
	 */
	public void setValue(Object value) {
		util = (AsterParent) value;
	}

	public AsterManager getAsterManager() {
		return asterManager;
	}

	public void setAsterManager(AsterManager asterManager) {
		this.asterManager = asterManager;
	}
}
