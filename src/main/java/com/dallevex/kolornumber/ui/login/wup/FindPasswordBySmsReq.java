/*
 * Bundles a request header and optional protocol and device structs with a mobile number, a new
 * password, an SMS code and session data, each on its own JCE tag from 0 to 6. Nested structs are
 * encoded through their own writeTo and readFrom, so this struct's stream contains theirs.
 * Decoding uses class-wide template instances, created on first use and shared by every instance,
 * to tell the stream which struct type each of tags 0 to 2 holds.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class FindPasswordBySmsReq extends JceStruct implements Cloneable {

    /**
     * Tag 0 is required: writeTo writes it with no null check, and readFrom reads it as required.
     */
    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public String mobile = "";
    public String newPassword = "";
    public String smsCode = "";
    public String sessionData = "";

    public FindPasswordBySmsReq() {
    }

    public FindPasswordBySmsReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, String mobile, String newPassword, String smsCode, String sessionData) {
        this.header = header;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.mobile = mobile;
        this.newPassword = newPassword;
        this.smsCode = smsCode;
        this.sessionData = sessionData;
    }

    @Override
    public boolean equals(Object _o) {
        if (this == _o) return true;
        if (_o == null) return false;
        if (getClass() != _o.getClass()) return false;
        FindPasswordBySmsReq o = (FindPasswordBySmsReq) _o;
        return
                JceUtil.equalsNullSafe(header, o.header)
                        && JceUtil.equalsNullSafe(protoInfo, o.protoInfo)
                        && JceUtil.equalsNullSafe(deviceInfo, o.deviceInfo)
                        && JceUtil.equalsNullSafe(mobile, o.mobile)
                        && JceUtil.equalsNullSafe(newPassword, o.newPassword)
                        && JceUtil.equalsNullSafe(smsCode, o.smsCode)
                        && JceUtil.equalsNullSafe(sessionData, o.sessionData);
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
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(header, 0);
        if (null != protoInfo) {
            _os.write(protoInfo, 1);
        }
        if (null != deviceInfo) {
            _os.write(deviceInfo, 2);
        }
        // mobile at tag 3 is written like header, without a null guard. The other strings and
        // structs are dropped from the stream when null.
        _os.write(mobile, 3);
        if (null != newPassword) {
            _os.write(newPassword, 4);
        }
        if (null != smsCode) {
            _os.write(smsCode, 5);
        }
        if (null != sessionData) {
            _os.write(sessionData, 6);
        }
    }

    /**
     * These are static templates for the nested struct reads. One instance per class is shared by
     * all decodes, and each is created lazily on the first readFrom.
     */
    static RequestHeader cache_header;
    static ProtoInfo cache_protoInfo;
    static DeviceInfo cache_deviceInfo;

    @Override
    public void readFrom(JceInputStream _is) {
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
        // mobile is the second required tag, after header.
        mobile = _is.readString(3, true);
        newPassword = _is.readString(4, false);
        smsCode = _is.readString(5, false);
        sessionData = _is.readString(6, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        // Nested structs are printed through the displayer at the given level.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(header, "header");
        _ds.display(protoInfo, "protoInfo");
        _ds.display(deviceInfo, "deviceInfo");
        _ds.display(mobile, "mobile");
        _ds.display(newPassword, "newPassword");
        _ds.display(smsCode, "smsCode");
        _ds.display(sessionData, "sessionData");

    }

    public String className(){
        return "wup.FindPasswordBySmsReq";
    }

    public String fullClassName(){
        return "com.dallevex.kolornumber.ui.login.wup.FindPasswordBySmsReq";
    }
}
