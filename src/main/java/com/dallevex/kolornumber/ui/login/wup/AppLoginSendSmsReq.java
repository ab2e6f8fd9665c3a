/*
 * Carries a request made of a header, a credential byte array, protocol and device info and a uid,
 * and converts it to and from the JCE tagged binary format. writeTo emits the fields under tags 0
 * to 4, and readFrom reads the same tags back, so the two must change together. header, credential
 * and uid are always written and are read as required. protoInfo and deviceInfo are written only
 * when non-null and are read as optional. readFrom keeps one static sample object per nested type,
 * created on first use and shared by every instance, to tell the stream what type each tag holds.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class AppLoginSendSmsReq extends JceStruct implements Cloneable {
    public RequestHeader header = null;
    public byte[] credential = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public long uid = 0;

    public AppLoginSendSmsReq() {
    }

    public AppLoginSendSmsReq(RequestHeader header, byte[] credential, ProtoInfo protoInfo, DeviceInfo deviceInfo, long uid) {
        this.header = header;
        this.credential = credential;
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
        AppLoginSendSmsReq t = (AppLoginSendSmsReq) o;
        // Two requests are equal only when all five fields match; the byte array goes through
        // equalsByteArray instead of equalsNullSafe.
        return (JceUtil.equalsNullSafe(this.header, t.header) && JceUtil.equalsByteArray(this.credential, t.credential) && JceUtil.equalsNullSafe(this.protoInfo, t.protoInfo) && JceUtil.equalsNullSafe(this.deviceInfo, t.deviceInfo) && JceUtil.equalsLong(this.uid, t.uid));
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
            // If super.clone throws CloneNotSupportedException, the empty catch leaves o as null
            // and null is returned.
            o = (AppLoginSendSmsReq) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    static RequestHeader cache_header;
    static byte[] cache_credential;
    static ProtoInfo cache_protoInfo;
    static DeviceInfo cache_deviceInfo;

    public void writeTo(JceOutputStream os) {
        // The tag numbers are the wire contract: readFrom must use the same number for the same
        // field, or values land in the wrong fields.
        os.write(this.header, 0);
        os.write(this.credential, 1);
        if (null != this.protoInfo) {
            os.write(this.protoInfo, 2);
        }
        if (null != this.deviceInfo) {
            os.write(this.deviceInfo, 3);
        }
        os.write(this.uid, 4);
    }

    public void readFrom(JceInputStream is) {
        if (null == cache_header) {
            cache_header = new RequestHeader();
        }
        this.header = (RequestHeader) is.read(cache_header, 0, true);
        if (null == cache_credential) {
            // The one-byte array serves only as a type sample telling the reader that tag 1 holds
            // bytes.
            cache_credential = new byte[1];
            cache_credential[0] = 0;
        }
        this.credential = (byte[]) is.read(cache_credential, 1, true);
        if (null == cache_protoInfo) {
            cache_protoInfo = new ProtoInfo();
        }
        this.protoInfo = (ProtoInfo) is.read(cache_protoInfo, 2, false);
        if (null == cache_deviceInfo) {
            cache_deviceInfo = new DeviceInfo();
        }
        this.deviceInfo = (DeviceInfo) is.read(cache_deviceInfo, 3, false);
        // The required flag is true, so input lacking tag 4 is rejected even though the earlier
        // fields were already assigned.
        this.uid = is.read(this.uid, 4, true);
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.header, "header");
        _os.display(this.credential, "credential");
        // The casts select the JceStruct overload of display for the nested types.
        _os.display((JceStruct) this.protoInfo, "protoInfo");
        _os.display((JceStruct) this.deviceInfo, "deviceInfo");
        _os.display(this.uid, "uid");
    }

    public String className() {
        return "wup.AppLoginSendSmsReq";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.AppLoginSendSmsReq";
    }
}
