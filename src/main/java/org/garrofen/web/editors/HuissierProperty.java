/*
 * Converts between form text and a Huissier for data binding: text is read as an integer id and
 * loaded through PlisManager, and a held huissier is written back as its clehuissier, or "" when
 * none is held.
 */
package org.garrofen.web.editors;

import java.beans.PropertyEditorSupport;

import org.garrofen.beans.Huissier;
import org.garrofen.manager.PlisManager;

public class HuissierProperty extends PropertyEditorSupport {
	private PlisManager plisManager;
	private Huissier huissier;

	public Huissier getValue() {
		return huissier;
	}

	public void setAsText(String id) throws IllegalArgumentException {
		Huissier huissierTrouve = null;
		try {
			// A failed parse or lookup, e.g. for "" or with plisManager not yet set, is caught and
			// leaves the value null.
			huissierTrouve = plisManager.getHuissierById(Integer.parseInt(id));
		} catch (Exception ex) {
		}
		setValue(huissierTrouve);
	}

	public String getAsText() {
		if (huissier != null)
			return String.valueOf(huissier.getClehuissier());
		return "";
	}

	public void setValue(Object value) {
		huissier = (Huissier) value;
	}

	public PlisManager getPlisManager() {
		return plisManager;
	}

	public void setPlisManager(PlisManager plisManager) {
		this.plisManager = plisManager;
	}
}
