/*
 * Carries a password change request with a RequestHeader, protocol and device info, a mobile
 * number, a password, an SMS code and a session string, serialized as a JCE struct with tags 0 to
 * 6 in field order. writeTo and readFrom must keep that tag mapping in step. readFrom obtains the
 * three nested structs through static templates that it creates lazily and shares across
 * instances. equals compares all seven fields, while hashCode returns 0 for every instance.
 */
package com.dallevex.kolornumber.ui.login.wup;

public final class SmsChangePasswordReq extends com.duowan.taf.jce.JceStruct implements Cloneable {

    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public String mobile = "";
    public String password = "";
    public String smsCode = "";
    public String sessionData = "";

    public SmsChangePasswordReq() {
    }

    public SmsChangePasswordReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, String mobile, String password, String smsCode, String sessionData) {
        this.header = header;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.mobile = mobile;
        this.password = password;
        this.smsCode = smsCode;
        this.sessionData = sessionData;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SmsChangePasswordReq t = (SmsChangePasswordReq) o;
        return com.duowan.taf.jce.JceUtil.equalsNullSafe(header, t.header)
                && com.duowan.taf.jce.JceUtil.equalsNullSafe(protoInfo, t.protoInfo)
                && com.duowan.taf.jce.JceUtil.equalsNullSafe(deviceInfo, t.deviceInfo)
                && com.duowan.taf.jce.JceUtil.equalsNullSafe(mobile, t.mobile)
                && com.duowan.taf.jce.JceUtil.equalsNullSafe(password, t.password)
                && com.duowan.taf.jce.JceUtil.equalsNullSafe(smsCode, t.smsCode)
                && com.duowan.taf.jce.JceUtil.equalsNullSafe(sessionData, t.sessionData);
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    // Template instances passed to the stream when decoding nested structs.
    static RequestHeader cache_header;
    static ProtoInfo cache_protoInfo;
    static DeviceInfo cache_deviceInfo;

    /**
     * header at tag 0 and mobile at tag 3 are written unconditionally, and the other five fields
     * are written only when non-null. For instance, with password and smsCode both null, the
     * stream carries tags 0, 1, 2, 3 and 6.
     */
    public void writeTo(com.duowan.taf.jce.JceOutputStream _os) {
        _os.write(header, 0);
        if (null != protoInfo) {
            _os.write(protoInfo, 1);
        }
        if (null != deviceInfo) {
            _os.write(deviceInfo, 2);
        }
        _os.write(mobile, 3);
        if (null != password) {
            _os.write(password, 4);
        }
        if (null != smsCode) {
            _os.write(smsCode, 5);
        }
        if (null != sessionData) {
            _os.write(sessionData, 6);
        }
    }

    /**
     * Reads tags in ascending order. header and mobile use the required flag, matching the two
     * fields that writeTo always emits, and tags 1, 2, 4, 5 and 6 are read as optional.
     */
    public void readFrom(com.duowan.taf.jce.JceInputStream _is) {
        if (null == cache_header) {
            cache_header = new RequestHeader();
        }
        // The returned object is cast to RequestHeader, so a result of any other type would raise
        // ClassCastException here.
        header = (RequestHeader) _is.read(cache_header, 0, true);
        if (null == cache_protoInfo) {
            cache_protoInfo = new ProtoInfo();
        }
        protoInfo = (ProtoInfo) _is.read(cache_protoInfo, 1, false);
        if (null == cache_deviceInfo) {
            cache_deviceInfo = new DeviceInfo();
        }
        deviceInfo = (DeviceInfo) _is.read(cache_deviceInfo, 2, false);
        mobile = _is.readString(3, true);
        password = _is.readString(4, false);
        smsCode = _is.readString(5, false);
        sessionData = _is.readString(6, false);
    }

    /**
     * Appends all seven fields under their field names at indent level _level, in tag order.
     */
    public void display(StringBuilder _os, int _level) {
        com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
        _ds.display(header, "header");
        _ds.display(protoInfo, "protoInfo");
        _ds.display(deviceInfo, "deviceInfo");
        _ds.display(mobile, "mobile");
        _ds.display(password, "password");
        _ds.display(smsCode, "smsCode");
        _ds.display(sessionData, "sessionData");
    }

    public String className() {
        return "wup.SmsChangePasswordReq";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.SmsChangePasswordReq";
    }
}
