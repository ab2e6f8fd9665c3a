/*
 * Holds one country or region entry: its display name and dial code, plus an index letter and a
 * group-head flag that AreaPickerDialog fills in after sorting and that the list decoration reads.
 */
package com.dallevex.kolornumber.ui.login.user.areacode;

public class AreaCode {
	private String countryName;
	private String dialCode;
	private String indexLetter;
	/**
	 * True for the first entry in each run of entries that share an index letter.
	 */
	private boolean groupHead;

	public AreaCode(String countryName, String dialCode) {
		this.countryName = countryName;
		this.dialCode = dialCode;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public String getDialCode() {
		return dialCode;
	}

	public String getIndexLetter() {
		return indexLetter;
	}

	public void setIndexLetter(String indexLetter) {
		this.indexLetter = indexLetter;
	}

	public boolean isGroupHead() {
		return groupHead;
	}

	public void setGroupHead(boolean groupHead) {
		this.groupHead = groupHead;
	}
}
