/*
 * Carries a third-party login response and maps it to and from JCE tags 0 to 3. When reading, only
 * header is required; loginData, refreshToken and openId are optional, and writeTo omits them when
 * they are null. A lazily created static prototype for each struct field tells the input stream
 * what type to decode.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class AppThirdLoginResp extends JceStruct implements Cloneable {
	public ResponseHeader header = null;
	public AppLoginData loginData = null;
	public String refreshToken = "";
	public String openId = "";

	public AppThirdLoginResp() {
	}

	public AppThirdLoginResp(ResponseHeader header, AppLoginData loginData,
			String refreshToken, String openId) {
		this.header = header;
		this.loginData = loginData;
		this.refreshToken = refreshToken;
		this.openId = openId;
	}

	/**
	 * Compares all four fields, null-safe; an object of any other class never matches.
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (null == o || (getClass() != o.getClass())) {
			return false;
		}

		AppThirdLoginResp t = (AppThirdLoginResp) o;
		return (JceUtil.equalsNullSafe(header, t.header)
				&& JceUtil.equalsNullSafe(loginData, t.loginData)
				&& JceUtil.equalsNullSafe(refreshToken, t.refreshToken) && JceUtil
				.equalsNullSafe(openId, t.openId));
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Shallow copy: header and loginData are shared with the original. If
	 * CloneNotSupportedException is thrown, null is returned.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	/**
	 * header is written with no null check, while tags 1 to 3 are emitted only for non-null
	 * values, matching the optional reads in readFrom.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(header, 0);
		if (null != loginData) {
			_os.write(loginData, 1);
		}
		if (null != refreshToken) {
			_os.write(refreshToken, 2);
		}
		if (null != openId) {
			_os.write(openId, 3);
		}
	}

	/**
	 * Type prototypes for readFrom, created on first use and shared by all instances.
	 */
	static ResponseHeader cache_header;

	static AppLoginData cache_loginData;

	/**
	 * Tag 0 must be present or the stream fails. For tags 1 to 3, an absent tag leaves the field
	 * with the stream's value for absence instead of failing.
	 */
	public void readFrom(JceInputStream _is) {
		if (null == cache_header) {
			cache_header = new ResponseHeader();
		}
		header = (ResponseHeader) _is.read(cache_header, 0, true);
		if (null == cache_loginData) {
			cache_loginData = new AppLoginData();
		}
		loginData = (AppLoginData) _is.read(cache_loginData, 1, false);
		refreshToken = _is.readString(2, false);
		openId = _is.readString(3, false);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(header, "header");
		_ds.display(loginData, "loginData");
		_ds.display(refreshToken, "refreshToken");
		_ds.display(openId, "openId");
	}

	public String className() {
		return "wup.AppThirdLoginResp";
	}

	public String fullClassName() {
		return "com.dallevex.kolornumber.ui.login.wup.AppThirdLoginResp";
	}
}
