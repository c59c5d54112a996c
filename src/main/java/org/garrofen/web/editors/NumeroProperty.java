package org.garrofen.web.editors;

import org.springframework.beans.propertyeditors.CustomNumberEditor;

/**
 * Number editor of the search forms: a blank field binds as 0, which the search controllers read as
 * no filter on that number.
 */
public class NumeroProperty extends CustomNumberEditor {
	public NumeroProperty() {
		super(Integer.class, true);
	}

	public void setAsText(String text) throws IllegalArgumentException {
		super.setAsText(text);
		// With empty text allowed, the parent binds blank text as null, and that null is replaced
		// by 0.
		if (getValue() == null)
			setValue(0);
	}
}
