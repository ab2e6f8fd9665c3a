/*
 * Carries a request with a RequestHeader, protocol and device details, a mobile number, an SMS
 * code and a session string, and serializes it as a tagged JCE struct. Each field owns a fixed tag
 * from 0 to 5 that writeTo and readFrom share, so changing a tag in one method without the other
 * breaks decoding for peers. readFrom fills nested structs by handing the stream lazily created
 * static templates, which all instances of this class share.
 */
package com.dallevex.kolornumber.ui.login.wup;

public final class RegisterVerifySmsReq extends com.duowan.taf.jce.JceStruct implements Cloneable {

    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public String mobile = "";
    public String smsCode = "";
    public String sessionData = "";

    public RegisterVerifySmsReq() {
    }

    public RegisterVerifySmsReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, String mobile, String smsCode, String sessionData) {
        this.header = header;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.mobile = mobile;
        this.smsCode = smsCode;
        this.sessionData = sessionData;
    }

    /**
     * Compares all six fields pairwise with JceUtil.equalsNullSafe and returns true only if every
     * pair matches; an object of a different runtime class returns false before any field is
     * checked.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RegisterVerifySmsReq t = (RegisterVerifySmsReq) o;
        return com.duowan.taf.jce.JceUtil.equalsNullSafe(header, t.header)
                && com.duowan.taf.jce.JceUtil.equalsNullSafe(protoInfo, t.protoInfo)
                && com.duowan.taf.jce.JceUtil.equalsNullSafe(deviceInfo, t.deviceInfo)
                && com.duowan.taf.jce.JceUtil.equalsNullSafe(mobile, t.mobile)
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
            // Returns the result of super.clone(); if that throws CloneNotSupportedException, the
            // exception is discarded and null is returned.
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
     * Writes tags in ascending order. header (0) and mobile (3) are always written, while a null
     * protoInfo, deviceInfo, smsCode or sessionData is skipped. For example, with smsCode null the
     * stream holds tags 0, 1, 2, 3 and 5 only.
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
        if (null != smsCode) {
            _os.write(smsCode, 4);
        }
        if (null != sessionData) {
            _os.write(sessionData, 5);
        }
    }

    /**
     * Reads each tag in the order writeTo emits them. header at 0 and mobile at 3 are read with
     * the required flag set to true, and the rest are read as optional.
     */
    public void readFrom(com.duowan.taf.jce.JceInputStream _is) {
        if (null == cache_header) {
            cache_header = new RequestHeader();
        }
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
        smsCode = _is.readString(4, false);
        sessionData = _is.readString(5, false);
    }

    /**
     * Appends all six fields under their field names at indent level _level, in tag order.
     */
    public void display(StringBuilder _os, int _level) {
        com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
        _ds.display(header, "header");
        _ds.display(protoInfo, "protoInfo");
        _ds.display(deviceInfo, "deviceInfo");
        _ds.display(mobile, "mobile");
        _ds.display(smsCode, "smsCode");
        _ds.display(sessionData, "sessionData");
    }

    public String className() {
        return "wup.RegisterVerifySmsReq";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.RegisterVerifySmsReq";
    }
}
