/*
 * Receives the AreaCode of a tapped row from AreaAdapter.
 */
package com.dallevex.kolornumber.ui.login.user.areacode;

public interface OnItemClickListener {
	void onItemClick(AreaCode areaCode);
}
