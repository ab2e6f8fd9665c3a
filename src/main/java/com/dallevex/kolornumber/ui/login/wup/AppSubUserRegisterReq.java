/*
 * Holds a request carrying a header, optional protocol and device info, and a uid, encoded under
 * JCE tags 0 to 3. header and uid are always written and read as required. protoInfo and
 * deviceInfo are written only when non-null and read as optional. The layout matches the SMS
 * request without its credential field, so protoInfo, deviceInfo and uid sit one tag lower here
 * (1, 2, 3 instead of 2, 3, 4). readFrom keeps static samples of the nested types, created once
 * and shared by all instances.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class AppSubUserRegisterReq extends JceStruct implements Cloneable {
    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public long uid = 0;

    public AppSubUserRegisterReq() {
    }

    public AppSubUserRegisterReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, long uid) {
        this.header = header;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.uid = uid;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        AppSubUserRegisterReq t = (AppSubUserRegisterReq) o;
        // Equal when the header, protocol info, device info and uid all match.
        return (JceUtil.equalsNullSafe(this.header, t.header) && JceUtil.equalsNullSafe(this.protoInfo, t.protoInfo) && JceUtil.equalsNullSafe(this.deviceInfo, t.deviceInfo) && JceUtil.equalsLong(this.uid, t.uid));
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public Object clone() {
        Object o = null;
        try {
            // Null is returned if super.clone throws CloneNotSupportedException.
            o = (AppSubUserRegisterReq) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    static RequestHeader cache_header;
    static ProtoInfo cache_protoInfo;
    static DeviceInfo cache_deviceInfo;

    public void writeTo(JceOutputStream os) {
        os.write(this.header, 0);
        if (null != this.protoInfo) {
            os.write(this.protoInfo, 1);
        }
        if (null != this.deviceInfo) {
            os.write(this.deviceInfo, 2);
        }
        // uid is always written because readFrom treats tag 3 as required.
        os.write(this.uid, 3);
    }

    public void readFrom(JceInputStream is) {
        if (null == cache_header) {
            cache_header = new RequestHeader();
        }
        this.header = (RequestHeader) is.read(cache_header, 0, true);
        if (null == cache_protoInfo) {
            cache_protoInfo = new ProtoInfo();
        }
        this.protoInfo = (ProtoInfo) is.read(cache_protoInfo, 1, false);
        if (null == cache_deviceInfo) {
            cache_deviceInfo = new DeviceInfo();
        }
        this.deviceInfo = (DeviceInfo) is.read(cache_deviceInfo, 2, false);
        // The required flag makes a stream missing tag 3 fail after the optional tags 1 and 2 were
        // already read.
        this.uid = is.read(this.uid, 3, true);
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.header, "header");
        // The casts pick the JceStruct overload of display for the two nested structures.
        _os.display((JceStruct) this.protoInfo, "protoInfo");
        _os.display((JceStruct) this.deviceInfo, "deviceInfo");
        _os.display(this.uid, "uid");
    }

    public String className() {
        return "wup.AppSubUserRegisterReq";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.AppSubUserRegisterReq";
    }
}
