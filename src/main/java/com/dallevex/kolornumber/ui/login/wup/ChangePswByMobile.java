/*
 * Holds the fields of a password change made by mobile and converts them to and from JCE tags 0 to
 * 5. Only password is required when reading; cookie, credToken, smsCode, sessionData and wupData
 * are optional. writeTo skips the optional fields when they are null. A lazily created static
 * Cookie prototype tells the stream how to decode tag 1.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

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

	/**
	 * Compares all six fields, null-safe; an object of any other class never matches.
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (null == o || (getClass() != o.getClass())) {
			return false;
		}

		ChangePswByMobile t = (ChangePswByMobile) o;
		return (JceUtil.equalsNullSafe(password, t.password)
				&& JceUtil.equalsNullSafe(cookie, t.cookie)
				&& JceUtil.equalsNullSafe(credToken, t.credToken)
				&& JceUtil.equalsNullSafe(smsCode, t.smsCode)
				&& JceUtil.equalsNullSafe(sessionData, t.sessionData) && JceUtil
				.equalsNullSafe(wupData, t.wupData));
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
	 * Shallow copy: the Cookie object is shared with the original.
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
	 * password is always written at tag 0, matching the required read. Tags 1 to 5 are emitted
	 * only for non-null values.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(password, 0);
		if (null != cookie) {
			_os.write(cookie, 1);
		}
		if (null != credToken) {
			_os.write(credToken, 2);
		}
		if (null != smsCode) {
			_os.write(smsCode, 3);
		}
		if (null != sessionData) {
			_os.write(sessionData, 4);
		}
		if (null != wupData) {
			_os.write(wupData, 5);
		}
	}

	/**
	 * Type prototype for tag 1, created on first read and shared across instances.
	 */
	static Cookie cache_cookie;

	/**
	 * A missing tag 0 fails the read. For tags 1 to 5, an absent tag gives the stream's value for
	 * absence instead.
	 */
	public void readFrom(JceInputStream _is) {
		password = _is.readString(0, true);
		if (null == cache_cookie) {
			cache_cookie = new Cookie();
		}
		cookie = (Cookie) _is.read(cache_cookie, 1, false);
		credToken = _is.readString(2, false);
		smsCode = _is.readString(3, false);
		sessionData = _is.readString(4, false);
		wupData = _is.readString(5, false);
	}

	/**
	 * Lists all six fields, password and smsCode included, with labels at depth _level in tag
	 * order.
	 */
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(password, "password");
		_ds.display(cookie, "cookie");
		_ds.display(credToken, "credToken");
		_ds.display(smsCode, "smsCode");
		_ds.display(sessionData, "sessionData");
		_ds.display(wupData, "wupData");
	}

	public String className() {
		return "wup.ChangePswByMobile";
	}

	public String fullClassName() {
		return "com.dallevex.kolornumber.ui.login.wup.ChangePswByMobile";
	}
}
