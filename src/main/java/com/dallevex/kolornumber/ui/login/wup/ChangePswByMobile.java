package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 * Password change payload. Only password, at tag 0, is required.
 */
public final class ChangePswByMobile extends JceStruct implements Cloneable {
	public String password = "";
	public Cookie cookie = null;
	public String credToken = "";
	public String smsCode = "";
	public String sessionData = "";
	public String wupData = "";

	public ChangePswByMobile() {
	}

	public ChangePswByMobile(String password, Cookie cookie, String credToken,
			String smsCode, String sessionData, String wupData) {
		this.password = password;
		this.cookie = cookie;
		this.credToken = credToken;
		this.smsCode = smsCode;
		this.sessionData = sessionData;
		this.wupData = wupData;
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (null == o || (getClass() != o.getClass())) {
			return false;
		}

		ChangePswByMobile t = (ChangePswByMobile) o;
		return (JceUtil.a(password, t.password)
				&& JceUtil.a(cookie, t.cookie)
				&& JceUtil.a(credToken, t.credToken)
				&& JceUtil.a(smsCode, t.smsCode)
				&& JceUtil.a(sessionData, t.sessionData) && JceUtil
				.a(wupData, t.wupData));
	}

	/**
	 * Always returns 0 and prints a stack trace.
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
	 * password is written unconditionally and must be non-null. The other fields are omitted when
	 * null.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.a(password, 0);
		if (null != cookie) {
			_os.a(cookie, 1);
		}
		if (null != credToken) {
			_os.a(credToken, 2);
		}
		if (null != smsCode) {
			_os.a(smsCode, 3);
		}
		if (null != sessionData) {
			_os.a(sessionData, 4);
		}
		if (null != wupData) {
			_os.a(wupData, 5);
		}
	}

	/**
	 * A shared prototype used only to decode tag 1 as a Cookie.
	 */
	static Cookie cache_cookie;

	public void readFrom(JceInputStream _is) {
		// A stream without tag 0 fails to decode. The remaining tags are optional.
		password = _is.a(0, true);
		if (null == cache_cookie) {
			cache_cookie = new Cookie();
		}
		cookie = (Cookie) _is.a(cache_cookie, 1, false);
		credToken = _is.a(2, false);
		smsCode = _is.a(3, false);
		sessionData = _is.a(4, false);
		wupData = _is.a(5, false);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.a(password, "password");
		_ds.a(cookie, "cookie");
		_ds.a(credToken, "credToken");
		_ds.a(smsCode, "smsCode");
		_ds.a(sessionData, "sessionData");
		_ds.a(wupData, "wupData");
	}

	public String className() {
		return "wup.ChangePswByMobile";
	}

	public String fullClassName() {
		return "com.dallevex.kolornumber.ui.login.wup.ChangePswByMobile";
	}
}
