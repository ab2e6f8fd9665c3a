/*
 * Bundles a request header, optional protocol and device structs, and a mobile number into a JCE
 * struct on tags 0 to 3. Encoding always writes header and mobile, and writes the two nested
 * structs only when they are non-null. Decoding reads header and mobile as required. Nested
 * structs are decoded with class-wide template instances that are created lazily.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class MobileIsRegistReq extends JceStruct implements Cloneable {

    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public String mobile = "";

    public MobileIsRegistReq() {
    }

    public MobileIsRegistReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, String mobile) {
        this.header = header;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.mobile = mobile;
    }

    @Override
    public boolean equals(Object _o) {
        if (this == _o) return true;
        if (_o == null) return false;
        if (getClass() != _o.getClass()) return false;
        MobileIsRegistReq o = (MobileIsRegistReq) _o;
        // This is a null-safe match over all four fields, and nested structs are compared with
        // their own equals.
        return
                JceUtil.equalsNullSafe(header, o.header)
                        && JceUtil.equalsNullSafe(protoInfo, o.protoInfo)
                        && JceUtil.equalsNullSafe(deviceInfo, o.deviceInfo)
                        && JceUtil.equalsNullSafe(mobile, o.mobile);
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
        // header at tag 0 and mobile at tag 3 have no null guard, unlike protoInfo and deviceInfo.
        _os.write(header, 0);
        if (null != protoInfo) {
            _os.write(protoInfo, 1);
        }
        if (null != deviceInfo) {
            _os.write(deviceInfo, 2);
        }
        _os.write(mobile, 3);
    }

    /**
     * These templates tell the stream which struct type sits at tags 0 to 2. They are shared
     * across all instances and filled in on the first decode.
     */
    static RequestHeader cache_header;
    static ProtoInfo cache_protoInfo;
    static DeviceInfo cache_deviceInfo;

    @Override
    public void readFrom(JceInputStream _is) {
        // Each template is created once per class, on the first decode, and later calls reuse it.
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
        // Read as required, which matches the unconditional write in writeTo.
        mobile = _is.readString(3, true);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        // Nested structs go through the displayer at the given level.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(header, "header");
        _ds.display(protoInfo, "protoInfo");
        _ds.display(deviceInfo, "deviceInfo");
        _ds.display(mobile, "mobile");

    }

    public String className(){
        return "wup.MobileIsRegistReq";
    }

    public String fullClassName(){
        return "com.dallevex.kolornumber.ui.login.wup.MobileIsRegistReq";
    }
}
