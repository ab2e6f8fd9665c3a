/*
 * Three strings under JCE tags 0, 1 and 2, all optional in both directions. Because every field is
 * a string, reading needs no prototype objects.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class BizInfo extends JceStruct implements Cloneable {
	public String biz = "";
	public String source = "";
	public String channel = "";

	public BizInfo() {
	}

	public BizInfo(String biz, String source, String channel) {
		this.biz = biz;
		this.source = source;
		this.channel = channel;
	}

	/**
	 * Compares the three strings, null-safe; an object of any other class never matches.
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (null == o || (getClass() != o.getClass())) {
			return false;
		}

		BizInfo t = (BizInfo) o;
		return (JceUtil.equalsNullSafe(biz, t.biz)
				&& JceUtil.equalsNullSafe(source, t.source) && JceUtil.equalsNullSafe(channel,
				t.channel));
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
	 * Each field is skipped when null, so an object with all three fields null encodes to nothing.
	 */
	public void writeTo(JceOutputStream _os) {
		if (null != biz) {
			_os.write(biz, 0);
		}
		if (null != source) {
			_os.write(source, 1);
		}
		if (null != channel) {
			_os.write(channel, 2);
		}
	}

	/**
	 * Each tag is optional, so an empty encoding reads back without failing.
	 */
	public void readFrom(JceInputStream _is) {
		biz = _is.readString(0, false);
		source = _is.readString(1, false);
		channel = _is.readString(2, false);
	}

	/**
	 * Appends biz, source and channel with labels at depth _level.
	 */
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(biz, "biz");
		_ds.display(source, "source");
		_ds.display(channel, "channel");
	}

	public String className() {
		return "wup.BizInfo";
	}

	public String fullClassName() {
		return "com.dallevex.kolornumber.ui.login.wup.BizInfo";
	}
}
