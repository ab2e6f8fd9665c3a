/*
 * Carries a third-party registration response through JCE tags 0 to 2. header is required when
 * reading, and loginData and sessionData are optional. writeTo omits the optional fields when they
 * are null. Shared static prototypes tell the stream which struct types to decode.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class AppThirdRegisterResp extends JceStruct implements Cloneable {
	public ResponseHeader header = null;
	public AppLoginData loginData = null;
	public String sessionData = "";

	public AppThirdRegisterResp() {
	}

	public AppThirdRegisterResp(ResponseHeader header, AppLoginData loginData,
			String sessionData) {
		this.header = header;
		this.loginData = loginData;
		this.sessionData = sessionData;
	}

	/**
	 * Compares all three fields, null-safe; an object of any other class never matches.
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (null == o || (getClass() != o.getClass())) {
			return false;
		}

		AppThirdRegisterResp t = (AppThirdRegisterResp) o;
		return (JceUtil.equalsNullSafe(header, t.header)
				&& JceUtil.equalsNullSafe(loginData, t.loginData) && JceUtil.equalsNullSafe(
				sessionData, t.sessionData));
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	/**
	 * header is written without a null check; loginData and sessionData are written only when
	 * non-null.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(header, 0);
		if (null != loginData) {
			_os.write(loginData, 1);
		}
		if (null != sessionData) {
			_os.write(sessionData, 2);
		}
	}

	/**
	 * Type prototypes for readFrom, created on first use and shared across instances.
	 */
	static ResponseHeader cache_header;

	static AppLoginData cache_loginData;

	/**
	 * A missing tag 0 fails the read. Absent tags 1 and 2 leave the stream's value for absence in
	 * the field.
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
		sessionData = _is.readString(2, false);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(header, "header");
		_ds.display(loginData, "loginData");
		_ds.display(sessionData, "sessionData");
	}

	public String className() {
		return "wup.AppThirdRegisterResp";
	}

	public String fullClassName() {
		return "com.dallevex.kolornumber.ui.login.wup.AppThirdRegisterResp";
	}
}
