/*
 * Request struct that carries a mobile number and an SMS business type code, along with a request
 * header, protocol info, device info and session data, and serializes them to JCE tags 0 to 5.
 * writeTo and readFrom must agree on each field's tag. header, mobile and bizType are read as
 * required, while the other three may be absent. Nested structs are decoded through static
 * template objects shared by all instances.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 * 发送注册验证码请求
 */
public final class RegServSmsSendReq extends JceStruct implements Cloneable {

    public RegServSmsSendReq() {
    }

    /**
     * bizType is the plain int code of a RegServSmsSendBizType constant, for example
     * RegServSmsSendBizType._FIND_PASSWORD, which is 2; RegServSmsSendBizType.convert maps the
     * code back to its constant.
     */
    public RegServSmsSendReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, String mobile,
                             int bizType, String sessiondData) {
        this.header = header;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.mobile = mobile;
        this.bizType = bizType;
        this.sessiondData = sessiondData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RegServSmsSendReq that = (RegServSmsSendReq) o;

        // bizType is an int here, so JceUtil.equalsInt compares it.
        if (!JceUtil.equalsNullSafe(header, that.header)) {
            return false;
        }

        if (!JceUtil.equalsNullSafe(protoInfo, that.protoInfo)) {
            return false;
        }

        if (!JceUtil.equalsNullSafe(deviceInfo, that.deviceInfo)) {
            return false;
        }

        if (!JceUtil.equalsNullSafe(mobile, that.mobile)) {
            return false;
        }

        if (!JceUtil.equalsInt(bizType, that.bizType)) {
            return false;
        }

        if (!JceUtil.equalsNullSafe(sessiondData, that.sessiondData)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Object.clone copies fields shallowly, so the clone shares the same header, protoInfo
            // and deviceInfo objects, and a change made through one of those objects shows in both
            // requests.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public String mobile = "";
    /**
     * Defaults to the REGISTER code 0, so a request built with the no-argument constructor carries
     * the register type until the field is set.
     */
    public int bizType = RegServSmsSendBizType._REGISTER;
    public String sessiondData = "";

    @Override
    public void writeTo(JceOutputStream _os) {
        // header and mobile are written without a null check, unlike protoInfo, deviceInfo and
        // sessiondData, which are left out of the stream when null.
        _os.write(header, 0);
        if (null != protoInfo) {
            _os.write(protoInfo, 1);
        }
        if (null != deviceInfo) {
            _os.write(deviceInfo, 2);
        }
        _os.write(mobile, 3);
        // As a primitive int, bizType is always written under tag 4, and 0 is a real code
        // (REGISTER) rather than a marker for no value.
        _os.write(bizType, 4);
        if (null != sessiondData) {
            _os.write(sessiondData, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each nested template is created once, on the first decode, kept in a static field shared
        // by every instance, and passed to read for its tag.
        if (null == cache_header) {
            cache_header = new RequestHeader();
        }
        this.header = (RequestHeader) _is.read(cache_header, 0, true);
        if (null == cache_protoInfo) {
            cache_protoInfo = new ProtoInfo();
        }
        this.protoInfo = (ProtoInfo) _is.read(cache_protoInfo, 1, false);
        if (null == cache_deviceInfo) {
            cache_deviceInfo = new DeviceInfo();
        }
        this.deviceInfo = (DeviceInfo) _is.read(cache_deviceInfo, 2, false);
        this.mobile = _is.readString(3, true);
        this.bizType = _is.read(this.bizType, 4, true);
        this.sessiondData = _is.readString(5, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(header, "header");
        _ds.display(protoInfo, "protoInfo");
        _ds.display(deviceInfo, "deviceInfo");
        _ds.display(mobile, "mobile");
        _ds.display(bizType, "bizType");
        _ds.display(sessiondData, "sessiondData");
    }

    static DeviceInfo cache_deviceInfo;

    static int cache_bizType;

    static ProtoInfo cache_protoInfo;

    static RequestHeader cache_header;

    public String className() {
        return "wup.RegServSmsSendReq";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.RegServSmsSendReq";
    }
}
