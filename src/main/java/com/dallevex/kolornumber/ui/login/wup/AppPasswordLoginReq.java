/*
 * Holds a password login request made of a header, protocol and device info, a user name, a
 * password, a list of app ids and a cookie flag, encoded under JCE tags 0 to 6. Unlike the
 * registration request, deviceInfo is always written and read as required here, and so are header,
 * protoInfo, user and password. Only bizAppids is guarded by a null check and read as optional.
 * needCookie is always written but read as optional, with its current value as the fallback.
 * readFrom creates static type samples once and shares them across instances.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

public final class AppPasswordLoginReq extends JceStruct implements Cloneable {
    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public String user = "";
    public String password = "";
    public ArrayList<String> bizAppids = null;
    /**
     * Defaults to true and survives a decode that lacks tag 6, since readFrom passes it in as the
     * fallback.
     */
    public boolean needCookie = true;

    public AppPasswordLoginReq() {
    }

    public AppPasswordLoginReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, String user, String password, ArrayList<String> bizAppids, boolean needCookie) {
        this.header = header;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.user = user;
        this.password = password;
        this.bizAppids = bizAppids;
        this.needCookie = needCookie;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        AppPasswordLoginReq t = (AppPasswordLoginReq) o;
        // All seven fields must match for equality, compared null-safely except for the boolean
        // flag.
        return (JceUtil.equalsNullSafe(this.header, t.header) && JceUtil.equalsNullSafe(this.protoInfo, t.protoInfo) && JceUtil.equalsNullSafe(this.deviceInfo, t.deviceInfo) && JceUtil.equalsNullSafe(this.user, t.user) && JceUtil.equalsNullSafe(this.password, t.password) && JceUtil.equalsNullSafe(this.bizAppids, t.bizAppids) && JceUtil.equalsBoolean(this.needCookie, t.needCookie));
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
            // A CloneNotSupportedException from super.clone is swallowed, leaving null as the
            // result.
            o = (AppPasswordLoginReq) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    static RequestHeader cache_header;
    static ProtoInfo cache_protoInfo;
    static DeviceInfo cache_deviceInfo;
    static ArrayList<String> cache_bizAppids;

    public void writeTo(JceOutputStream os) {
        // Tags 0 to 4 are written without null checks, matching the required reads for the same
        // tags in readFrom.
        os.write(this.header, 0);
        os.write(this.protoInfo, 1);
        os.write(this.deviceInfo, 2);
        os.write(this.user, 3);
        os.write(this.password, 4);
        if (null != this.bizAppids) {
            os.write(this.bizAppids, 5);
        }
        os.write(this.needCookie, 6);
    }

    public void readFrom(JceInputStream is) {
        if (null == cache_header) {
            cache_header = new RequestHeader();
        }
        this.header = (RequestHeader) is.read(cache_header, 0, true);
        if (null == cache_protoInfo) {
            cache_protoInfo = new ProtoInfo();
        }
        this.protoInfo = (ProtoInfo) is.read(cache_protoInfo, 1, true);
        if (null == cache_deviceInfo) {
            cache_deviceInfo = new DeviceInfo();
        }
        this.deviceInfo = (DeviceInfo) is.read(cache_deviceInfo, 2, true);
        this.user = is.readString(3, true);
        this.password = is.readString(4, true);
        if (null == cache_bizAppids) {
            cache_bizAppids = new ArrayList<>();
            // The list holds one empty string so the reader has a sample element type for the
            // entries of tag 5.
            cache_bizAppids.add("");
        }
        this.bizAppids = (ArrayList) is.read((Object) cache_bizAppids, 5, false);
        // Passing this.needCookie makes the existing value the result when tag 6 is absent.
        this.needCookie = is.read(this.needCookie, 6, false);
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.header, "header");
        // The casts choose the JceStruct overload of display for the nested types.
        _os.display((JceStruct) this.protoInfo, "protoInfo");
        _os.display((JceStruct) this.deviceInfo, "deviceInfo");
        _os.display(this.user, "user");
        _os.display(this.password, "password");
        _os.display(this.bizAppids, "bizAppids");
        _os.display(this.needCookie, "needCookie");
    }

    public String className() {
        return "wup.AppPasswordLoginReq";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.AppPasswordLoginReq";
    }
}
