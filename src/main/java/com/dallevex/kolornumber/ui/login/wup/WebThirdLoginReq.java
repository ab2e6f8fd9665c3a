/*
 * Builds the request for a login with a third-party identity: a request header, protocol info,
 * optional device info, an open id and an open type, encoded as a JCE struct under tags 0 to 4.
 * writeTo and readFrom must use the same tag for each field. The header, protocol info, open id
 * and open type are read as required, and device info as optional. Static template instances for
 * the three nested structs are created on first decode and shared across all instances. equals,
 * display and the constructor cover the same five fields in tag order.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class WebThirdLoginReq extends JceStruct implements Cloneable {


    /**
     * Static templates like this one are shared across instances and set once, the first time
     * readFrom needs them.
     */
    static RequestHeader cache_header;
    public RequestHeader header = null;

    static ProtoInfo cache_protoInfo;
    public ProtoInfo protoInfo = null;

    static DeviceInfo cache_deviceInfo;
    public DeviceInfo deviceInfo = null;

    /**
     * Starts as an empty string, so a default-constructed request still has a value to write at
     * tag 3.
     */
    public String openId = "";

    static int cache_openType;
    public int openType = 0;

    public WebThirdLoginReq() {
    }


    public WebThirdLoginReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, String openId, int openType) {
        this.header = header;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.openId = openId;
        this.openType = openType;
    }

    @Override
    public boolean equals(final Object p_obj) {
        if (this == p_obj) {
            return true;
        }
        if (p_obj == null || getClass() != p_obj.getClass()) {
            return false;
        }

        WebThirdLoginReq o;
        boolean ret = false;
        try {
            o = ((WebThirdLoginReq) p_obj);
            ret = JceUtil.equalsNullSafe(this.header, o.header)

                    && JceUtil.equalsNullSafe(this.protoInfo, o.protoInfo)

                    && JceUtil.equalsNullSafe(this.deviceInfo, o.deviceInfo)

                    && JceUtil.equalsNullSafe(this.openId, o.openId)

                    && JceUtil.equalsInt(this.openType, o.openType);
        } catch (ClassCastException ex) {
        }
        return ret;

    }


    @Override
    public int hashCode() {
        int ret = 0;
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;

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
    public void writeTo(JceOutputStream p_os) {
        // Header, protocol info, open id and open type are written without a null check, matching
        // the required reads at tags 0, 1, 3 and 4; only device info may be left out.
        p_os.write(this.header, 0);
        p_os.write(this.protoInfo, 1);
        if (null != this.deviceInfo) {
            p_os.write(this.deviceInfo, 2);
        }
        p_os.write(this.openId, 3);
        p_os.write(this.openType, 4);
    }

    @Override
    public void readFrom(JceInputStream p_is) {
        if (null == cache_header) {
            cache_header = new RequestHeader();
        }
        this.header = ((RequestHeader) p_is.read(cache_header, 0, true));
        if (null == cache_protoInfo) {
            cache_protoInfo = new ProtoInfo();
        }
        this.protoInfo = ((ProtoInfo) p_is.read(cache_protoInfo, 1, true));
        if (null == cache_deviceInfo) {
            cache_deviceInfo = new DeviceInfo();
        }
        this.deviceInfo = ((DeviceInfo) p_is.read(cache_deviceInfo, 2, false));
        this.openId = p_is.readString(3, true);
        // The current openType, 0 on a fresh object, is passed as the template that tells the
        // stream to decode an int.
        this.openType = p_is.read(this.openType, 4, true);
    }

    @Override
    public void display(StringBuilder p_os, int p_indentLevel) {
        JceDisplayer p_disp = new JceDisplayer(p_os, p_indentLevel);
        p_disp.display(this.header, "header");
        p_disp.display(this.protoInfo, "protoInfo");
        p_disp.display(this.deviceInfo, "deviceInfo");
        p_disp.display(this.openId, "openId");
        p_disp.display(this.openType, "openType");
    }

    public String className() {
        return "wup.WebThirdLoginReq";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.WebThirdLoginReq";
    }

}
