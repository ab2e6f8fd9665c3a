/*
 * Holds a third-party registration request and converts it to and from JCE tags 0 to 6. Its fields
 * mirror the first seven of the login request. Tags 0, 1, 3 and 4 are required when reading, while
 * deviceInfo, bizAppids and needCookie are optional. Static prototypes, created on the first read
 * and shared across instances, give the stream the types of the struct and list fields.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

public final class AppThirdRegisterReq extends JceStruct implements Cloneable {
	public RequestHeader header = null;
	public ProtoInfo protoInfo = null;
	public DeviceInfo deviceInfo = null;
	public String openId = "";
	public int openType = 0;
	public ArrayList<String> bizAppids = null;
	/**
	 * Starts as true and is passed as the default when reading the optional tag 6.
	 */
	public boolean needCookie = true;

	public AppThirdRegisterReq() {
	}

	public AppThirdRegisterReq(RequestHeader header, ProtoInfo protoInfo,
			DeviceInfo deviceInfo, String openId, int openType,
			ArrayList<String> bizAppids, boolean needCookie) {
		this.header = header;
		this.protoInfo = protoInfo;
		this.deviceInfo = deviceInfo;
		this.openId = openId;
		this.openType = openType;
		this.bizAppids = bizAppids;
		this.needCookie = needCookie;
	}

	/**
	 * Compares all seven fields, null-safe for references; an object of any other class never
	 * matches.
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (null == o || (getClass() != o.getClass())) {
			return false;
		}

		AppThirdRegisterReq t = (AppThirdRegisterReq) o;
		return (JceUtil.equalsNullSafe(header, t.header)
				&& JceUtil.equalsNullSafe(protoInfo, t.protoInfo)
				&& JceUtil.equalsNullSafe(deviceInfo, t.deviceInfo)
				&& JceUtil.equalsNullSafe(openId, t.openId)
				&& JceUtil.equalsInt(openType, t.openType)
				&& JceUtil.equalsNullSafe(bizAppids, t.bizAppids) && JceUtil.equalsBoolean(
				needCookie, t.needCookie));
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
	 * Shallow copy: the nested structs and the list are shared with the original. A
	 * CloneNotSupportedException yields null.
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
	 * The tag numbers must match the reader's. deviceInfo and bizAppids are skipped when null, and
	 * every other field is written unconditionally.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(header, 0);
		_os.write(protoInfo, 1);
		if (null != deviceInfo) {
			_os.write(deviceInfo, 2);
		}
		_os.write(openId, 3);
		_os.write(openType, 4);
		if (null != bizAppids) {
			_os.write(bizAppids, 5);
		}
		_os.write(needCookie, 6);
	}

	/**
	 * Lazily created prototypes shared by all instances, used only to tell the stream what type to
	 * decode.
	 */
	static RequestHeader cache_header;

	static ProtoInfo cache_protoInfo;

	static DeviceInfo cache_deviceInfo;

	static int cache_openType;

	static ArrayList<String> cache_bizAppids;

	/**
	 * Reads in ascending tag order, matching writeTo. A missing required tag (true) fails the
	 * read.
	 */
	public void readFrom(JceInputStream _is) {
		if (null == cache_header) {
			cache_header = new RequestHeader();
		}
		header = (RequestHeader) _is.read(cache_header, 0, true);
		if (null == cache_protoInfo) {
			cache_protoInfo = new ProtoInfo();
		}
		protoInfo = (ProtoInfo) _is.read(cache_protoInfo, 1, true);
		if (null == cache_deviceInfo) {
			cache_deviceInfo = new DeviceInfo();
		}
		deviceInfo = (DeviceInfo) _is.read(cache_deviceInfo, 2, false);
		openId = _is.readString(3, true);
		openType = _is.read(openType, 4, true);
		if (null == cache_bizAppids) {
			cache_bizAppids = new ArrayList<String>();
			// The one element only marks String as the list's element type.
			cache_bizAppids.add("");
		}
		bizAppids = (ArrayList) _is.read((Object) cache_bizAppids, 5, false);
		needCookie = _is.read(needCookie, 6, false);
	}

	/**
	 * Appends each field with its label at depth _level, in tag order.
	 */
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(header, "header");
		_ds.display(protoInfo, "protoInfo");
		_ds.display(deviceInfo, "deviceInfo");
		_ds.display(openId, "openId");
		_ds.display(openType, "openType");
		_ds.display(bizAppids, "bizAppids");
		_ds.display(needCookie, "needCookie");
	}

	public String className() {
		return "wup.AppThirdRegisterReq";
	}

	public String fullClassName() {
		return "com.dallevex.kolornumber.ui.login.wup.AppThirdRegisterReq";
	}
}
