/*
 * Pairs a string id with a one-byte code and a raw byte array under JCE tags 0, 1 and 2. writeTo
 * writes all three fields unconditionally, and readFrom treats all three as required. A shared
 * one-element array tells the stream to decode tag 2 as bytes.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class Biztoken extends JceStruct implements Cloneable {
	public String bizAppid = "";
	public byte errCode = 0;
	public byte[] biztoken = null;

	public Biztoken() {
	}

	public Biztoken(String bizAppid, byte errCode, byte[] biztoken) {
		this.bizAppid = bizAppid;
		this.errCode = errCode;
		this.biztoken = biztoken;
	}

	/**
	 * The byte array is compared element by element through equalsByteArray, not by reference.
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (null == o || (getClass() != o.getClass())) {
			return false;
		}

		Biztoken t = (Biztoken) o;
		return (JceUtil.equalsNullSafe(bizAppid, t.bizAppid)
				&& JceUtil.equalsByte(errCode, t.errCode) && JceUtil.equalsByteArray(
				biztoken, t.biztoken));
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
	 * Shallow copy: the biztoken array is shared with the original, not duplicated.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(bizAppid, 0);
		// Written as a single byte, so only values in byte range survive.
		_os.writeByte(errCode, 1);
		_os.write(biztoken, 2);
	}

	/**
	 * Prototype telling the stream that tag 2 holds a byte array, created on first read and shared
	 * by all instances.
	 */
	static byte[] cache_biztoken;

	/**
	 * All three tags are required, so a message missing any of them fails to decode.
	 */
	public void readFrom(JceInputStream _is) {
		bizAppid = _is.readString(0, true);
		errCode = _is.read(errCode, 1, true);
		if (null == cache_biztoken) {
			// The array's content is not data; it only gives the stream the target type.
			cache_biztoken = (byte[]) new byte[1];
			cache_biztoken[0] = 0;
		}
		biztoken = (byte[]) _is.read(cache_biztoken, 2, true);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(bizAppid, "bizAppid");
		_ds.display(errCode, "errCode");
		_ds.display(biztoken, "biztoken");
	}

	public String className() {
		return "wup.Biztoken";
	}

	public String fullClassName() {
		return "com.dallevex.kolornumber.ui.login.wup.Biztoken";
	}
}
