/*
 * Receives the area chosen in AreaPickerDialog, just before the dialog closes.
 */
package com.dallevex.kolornumber.ui.login.user.areacode;

public interface OnAreaPickerListener {
	void onSelectArea(AreaCode areaCode);
}
