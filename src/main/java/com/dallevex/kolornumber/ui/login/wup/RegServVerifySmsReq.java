/*
 * Request struct that carries a mobile number, an SMS code, a business type code and session data,
 * plus header, protocol info and device info, and serializes them to JCE tags 0 to 6. Its
 * numbering differs from RegServSmsSendReq: smsCode takes tag 4, which moves bizType to 5 and
 * sessionData to 6. writeTo and readFrom here must keep this layout rather than copy the other
 * struct's. header, mobile and bizType are read as required; the rest may be absent.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 * 验证短信验证码请求
 */
public final class RegServVerifySmsReq extends JceStruct implements Cloneable {
    public RegServVerifySmsReq() {
    }

    /**
     * bizType is the int code of a RegServSmsSendBizType constant, such as 3 for
     * BIND_LOGIN_MOBILE.
     */
    public RegServVerifySmsReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, String mobile,
                               String smsCode, int bizType, String sessionData) {
        this.header = header;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.mobile = mobile;
        this.smsCode = smsCode;
        this.bizType = bizType;
        this.sessionData = sessionData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RegServVerifySmsReq that = (RegServVerifySmsReq) o;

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

        if (!JceUtil.equalsNullSafe(smsCode, that.smsCode)) {
            return false;
        }

        if (!JceUtil.equalsInt(bizType, that.bizType)) {
            return false;
        }

        if (!JceUtil.equalsNullSafe(sessionData, that.sessionData)) {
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
            // Object.clone copies fields shallowly, so the clone shares the header, protoInfo and
            // deviceInfo objects with the original.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public String mobile = "";
    public String smsCode = "";
    /**
     * The literal 0 equals RegServSmsSendBizType._REGISTER, so an unset request carries the
     * register code.
     */
    public int bizType = 0;
    public String sessionData = "";

    @Override
    public void writeTo(JceOutputStream _os) {
        // header and mobile are written without a null check. protoInfo, deviceInfo, smsCode and
        // sessionData are skipped when null, and the int bizType is always written under tag 5.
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
        _os.write(bizType, 5);
        if (null != sessionData) {
            _os.write(sessionData, 6);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each nested template is created once, on the first decode, and kept in a static field
        // shared by all instances of this class.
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
        this.smsCode = _is.readString(4, false);
        // bizType is tag 5 here, not 4 as in RegServSmsSendReq, because tag 4 holds smsCode in
        // this struct.
        this.bizType = _is.read(this.bizType, 5, true);
        this.sessionData = _is.readString(6, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(header, "header");
        _ds.display(protoInfo, "protoInfo");
        _ds.display(deviceInfo, "deviceInfo");
        _ds.display(mobile, "mobile");
        _ds.display(smsCode, "smsCode");
        _ds.display(bizType, "bizType");
        _ds.display(sessionData, "sessionData");
    }

    static DeviceInfo cache_deviceInfo;

    static int cache_bizType;

    static ProtoInfo cache_protoInfo;

    static RequestHeader cache_header;

    public String className() {
        return "wup.RegServVerifySmsReq";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.RegServVerifySmsReq";
    }
}
