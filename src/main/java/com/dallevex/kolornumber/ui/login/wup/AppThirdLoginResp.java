package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 * Response to a third-party login. Only header, at tag 0, is mandatory on the wire.
 */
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

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (null == o || (getClass() != o.getClass())) {
			return false;
		}

		AppThirdLoginResp t = (AppThirdLoginResp) o;
		return (JceUtil.a(header, t.header)
				&& JceUtil.a(loginData, t.loginData)
				&& JceUtil.a(refreshToken, t.refreshToken) && JceUtil
				.a(openId, t.openId));
	}

	/**
	 * Always returns 0 after printing a stack trace, so these objects do not spread across hash
	 * buckets.
	 */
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
	 * header is written without a null check, so it must be set. The other fields are skipped when
	 * null.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.a(header, 0);
		if (null != loginData) {
			_os.a(loginData, 1);
		}
		if (null != refreshToken) {
			_os.a(refreshToken, 2);
		}
		if (null != openId) {
			_os.a(openId, 3);
		}
	}

	static ResponseHeader cache_header;

	static AppLoginData cache_loginData;

	public void readFrom(JceInputStream _is) {
		if (null == cache_header) {
			cache_header = new ResponseHeader();
		}
		// Tag 0 is required. Tags 1 to 3 are optional, so a missing string decodes to whatever the
		// stream returns for an absent field, not necessarily "".
		header = (ResponseHeader) _is.a(cache_header, 0, true);
		if (null == cache_loginData) {
			cache_loginData = new AppLoginData();
		}
		loginData = (AppLoginData) _is.a(cache_loginData, 1, false);
		refreshToken = _is.a(2, false);
		openId = _is.a(3, false);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.a(header, "header");
		_ds.a(loginData, "loginData");
		_ds.a(refreshToken, "refreshToken");
		_ds.a(openId, "openId");
	}

	public String className() {
		return "wup.AppThirdLoginResp";
	}

	public String fullClassName() {
		return "com.dallevex.kolornumber.ui.login.wup.AppThirdLoginResp";
	}
}
