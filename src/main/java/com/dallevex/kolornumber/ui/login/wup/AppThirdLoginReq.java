/*
 * Holds a third-party login request and converts it to and from the tagged JCE binary encoding.
 * writeTo emits each field under a fixed numeric tag from 0 to 8, and readFrom reads the same tags
 * back in the same order, treating tags 0, 1, 3 and 4 as required and the rest as optional. Static
 * prototype objects, created on the first read and shared by every instance, tell the input stream
 * which type to build for the struct, list and map fields. equals compares all nine fields, and
 * display renders them as labelled text.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AppThirdLoginReq extends JceStruct implements Cloneable {
	public RequestHeader header = null;
	public ProtoInfo protoInfo = null;
	public DeviceInfo deviceInfo = null;
	public String openId = "";
	public int openType = 0;
	/**
	 * Optional on the wire: when null, the list is left out of the encoding rather than written as
	 * empty.
	 */
	public ArrayList<String> bizAppids = null;
	/**
	 * Starts as true, and readFrom passes the current value as the default for the optional tag 6.
	 */
	public boolean needCookie = true;
	public String accessToken = "";
	public Map<String, String> thirdParams = null;

	public AppThirdLoginReq() {
	}

	public AppThirdLoginReq(RequestHeader header, ProtoInfo protoInfo,
			DeviceInfo deviceInfo, String openId, int openType,
			ArrayList<String> bizAppids, boolean needCookie, String accessToken, Map<String, String> thirdParams) {
		this.header = header;
		this.protoInfo = protoInfo;
		this.deviceInfo = deviceInfo;
		this.openId = openId;
		this.openType = openType;
		this.bizAppids = bizAppids;
		this.needCookie = needCookie;
		this.accessToken = accessToken;
		this.thirdParams = thirdParams;
	}

	/**
	 * Compares all nine fields, null-safe for the reference fields; an object of any other class
	 * never matches.
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (null == o || (getClass() != o.getClass())) {
			return false;
		}

		AppThirdLoginReq t = (AppThirdLoginReq) o;
		return (JceUtil.equalsNullSafe(header, t.header)
				&& JceUtil.equalsNullSafe(protoInfo, t.protoInfo)
				&& JceUtil.equalsNullSafe(deviceInfo, t.deviceInfo)
				&& JceUtil.equalsNullSafe(openId, t.openId)
				&& JceUtil.equalsInt(openType, t.openType)
				&& JceUtil.equalsNullSafe(bizAppids, t.bizAppids)
				&& JceUtil.equalsBoolean(needCookie, t.needCookie)
				&& JceUtil.equalsNullSafe(accessToken, t.accessToken)
				&& JceUtil.equalsNullSafe(thirdParams, t.thirdParams));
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
	 * The copy is shallow, so header, protoInfo, deviceInfo, the list and the map are shared with
	 * the original. If CloneNotSupportedException is thrown, it is dropped and null is returned.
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
	 * Tag numbers are the wire contract with the reader, and renumbering one breaks decoding of
	 * existing messages. header, protoInfo, openId, openType and needCookie are always written.
	 * deviceInfo, bizAppids, accessToken and thirdParams are skipped when null, which readFrom
	 * tolerates because it reads tags 2, 5, 7 and 8 as optional.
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
		if (null != accessToken) {
			_os.write(accessToken, 7);
		}
		if (null != thirdParams) {
			_os.write(thirdParams, 8);
		}
	}

	/**
	 * Prototype passed to the stream so it knows what type to decode. It is created lazily and
	 * shared across all instances.
	 */
	static RequestHeader cache_header;

	static ProtoInfo cache_protoInfo;

	static DeviceInfo cache_deviceInfo;

	static int cache_openType;

	static ArrayList<String> cache_bizAppids;

	static Map<String, String> cache_thirdParams;

	/**
	 * A missing required tag (third argument true) makes the stream fail. A missing optional tag
	 * gives the field the stream's value for absence instead.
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
			// The single element only gives the stream the list's element type (String); it is not
			// data.
			cache_bizAppids.add("");
		}
		bizAppids = (ArrayList) _is.read((Object) cache_bizAppids, 5, false);
		needCookie = _is.read(needCookie, 6, false);
		accessToken = _is.readString(7, false);
		if (null == cache_thirdParams) {
			cache_thirdParams = new HashMap<String, String>();
			// The one entry likewise gives the map's key and value types.
			cache_thirdParams.put("", "");
		}
		thirdParams = (Map) _is.read((Object) cache_thirdParams, 8, false);
	}

	/**
	 * Appends each field under its label to _os at nesting depth _level, in tag order.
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
		_ds.display(accessToken, "accessToken");
		_ds.display(thirdParams, "thirdParams");
	}

	public String className() {
		return "wup.AppThirdLoginReq";
	}

	public String fullClassName() {
		return "com.dallevex.kolornumber.ui.login.wup.AppThirdLoginReq";
	}
}
