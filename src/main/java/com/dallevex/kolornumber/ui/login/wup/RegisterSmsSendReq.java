/*
 * Request struct with a header, protocol info, device info, a mobile number and session data,
 * serialized to JCE tags 0 to 4. It has no business type field, so sessiondData sits at tag 4,
 * where RegServSmsSendReq puts bizType; the two layouts differ on the wire. header and mobile are
 * read as required and the other three as optional, and nested structs are decoded through static
 * templates shared by all instances.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 * 注册业务，发送短信
 */
public final class RegisterSmsSendReq extends JceStruct implements Cloneable {

    public RegisterSmsSendReq() {
    }

    /**
     * Stores every reference as given; a null protoInfo, deviceInfo or sessiondData is later left
     * out by writeTo.
     */
    public RegisterSmsSendReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, String mobile,
                              String sessiondData) {
        this.header = header;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.mobile = mobile;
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

        RegisterSmsSendReq that = (RegisterSmsSendReq) o;

        // Equality covers all five fields, each compared through JceUtil.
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
    public String sessiondData = "";

    @Override
    public void writeTo(JceOutputStream _os) {
        // header and mobile are written without a null check, under tags 0 and 3. The three
        // optional fields appear in the stream only when they are non-null.
        _os.write(header, 0);
        if (null != protoInfo) {
            _os.write(protoInfo, 1);
        }
        if (null != deviceInfo) {
            _os.write(deviceInfo, 2);
        }
        _os.write(mobile, 3);
        if (null != sessiondData) {
            _os.write(sessiondData, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each nested template is created once, on the first decode, and kept in a static field
        // shared by every instance of this class.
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
        // Tag 4 holds sessiondData here, while a RegServSmsSendReq stream has bizType in that
        // slot.
        this.sessiondData = _is.readString(4, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(header, "header");
        _ds.display(protoInfo, "protoInfo");
        _ds.display(deviceInfo, "deviceInfo");
        _ds.display(mobile, "mobile");
        _ds.display(sessiondData, "sessiondData");
    }

    static DeviceInfo cache_deviceInfo;

    static ProtoInfo cache_protoInfo;

    static RequestHeader cache_header;

    public String className() {
        return "wup.RegisterSmsSendReq";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.RegisterSmsSendReq";
    }
}
