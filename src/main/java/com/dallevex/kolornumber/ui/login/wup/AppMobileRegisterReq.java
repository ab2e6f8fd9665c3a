/*
 * Holds a registration request keyed on a mobile number, password and SMS code, along with header,
 * protocol and device info, a list of app ids, a cookie flag and session data, and encodes it
 * under JCE tags 0 to 8. writeTo and readFrom pair up tag by tag. header, protoInfo and mobile are
 * written unconditionally and read as required. deviceInfo, password, smsCode, bizAppids and
 * sessionData are written only when non-null and read as optional. needCookie is always written
 * but read as optional. Nested types are decoded with static sample objects that readFrom creates
 * once and shares across all instances.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

public final class AppMobileRegisterReq extends JceStruct implements Cloneable {
    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public String mobile = "";// 手机号
    public String password = "";
    public String smsCode = "";// 短信验证码
    public ArrayList<String> bizAppids = null;
    /**
     * Defaults to true; readFrom passes the current value as the fallback, so when tag 7 is absent
     * the field keeps whatever it held before the read.
     */
    public boolean needCookie = true;
    public String sessionData = "";

    public AppMobileRegisterReq() {
    }

    public AppMobileRegisterReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, String mobile, String password, String smsCode, ArrayList<String> bizAppids, boolean needCookie, String sessionData) {
        this.header = header;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.mobile = mobile;
        this.password = password;
        this.smsCode = smsCode;
        this.bizAppids = bizAppids;
        this.needCookie = needCookie;
        this.sessionData = sessionData;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        AppMobileRegisterReq t = (AppMobileRegisterReq) o;
        // All nine fields must match; bizAppids goes through equalsNullSafe, so the list's own
        // equality decides that field.
        return (JceUtil.equalsNullSafe(this.header, t.header) && JceUtil.equalsNullSafe(this.protoInfo, t.protoInfo) && JceUtil.equalsNullSafe(this.deviceInfo, t.deviceInfo) && JceUtil.equalsNullSafe(this.mobile, t.mobile) && JceUtil.equalsNullSafe(this.password, t.password) && JceUtil.equalsNullSafe(this.smsCode, t.smsCode) && JceUtil.equalsNullSafe(this.bizAppids, t.bizAppids) && JceUtil.equalsBoolean(this.needCookie, t.needCookie) && JceUtil.equalsNullSafe(this.sessionData, t.sessionData));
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
            // If super.clone throws CloneNotSupportedException, o stays null and null is returned.
            o = (AppMobileRegisterReq) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    static RequestHeader cache_header;
    static ProtoInfo cache_protoInfo;
    static DeviceInfo cache_deviceInfo;
    static ArrayList<String> cache_bizAppids;

    public void writeTo(JceOutputStream os) {
        // header, protoInfo and mobile have no null guard, which matches the required flag
        // readFrom uses for tags 0, 1 and 3.
        os.write(this.header, 0);
        os.write(this.protoInfo, 1);
        if (null != this.deviceInfo) {
            os.write(this.deviceInfo, 2);
        }
        os.write(this.mobile, 3);
        if (null != this.password) {
            os.write(this.password, 4);
        }
        if (null != this.smsCode) {
            os.write(this.smsCode, 5);
        }
        if (null != this.bizAppids) {
            os.write(this.bizAppids, 6);
        }
        os.write(this.needCookie, 7);
        if (null != this.sessionData) {
            os.write(this.sessionData, 8);
        }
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
        this.deviceInfo = (DeviceInfo) is.read(cache_deviceInfo, 2, false);
        this.mobile = is.readString(3, true);
        this.password = is.readString(4, false);
        this.smsCode = is.readString(5, false);
        if (null == cache_bizAppids) {
            // The single empty string gives the reader a sample String element, so it knows what
            // type to build for each entry in tag 6.
            cache_bizAppids = new ArrayList<>();
            cache_bizAppids.add("");
        }
        this.bizAppids = (ArrayList) is.read((Object) cache_bizAppids, 6, false);
        // The current needCookie value is passed in as the fallback for an absent optional tag.
        this.needCookie = is.read(this.needCookie, 7, false);
        this.sessionData = is.readString(8, false);
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.header, "header");
        // The casts pick the JceStruct overload of display for the nested structures.
        _os.display((JceStruct) this.protoInfo, "protoInfo");
        _os.display((JceStruct) this.deviceInfo, "deviceInfo");
        _os.display(this.mobile, "mobile");
        _os.display(this.password, "password");
        _os.display(this.smsCode, "smsCode");
        _os.display(this.bizAppids, "bizAppids");
        _os.display(this.needCookie, "needCookie");
        _os.display(this.sessionData, "sessionData");
    }

    /**
     * Returns the short name with the wup prefix, while fullClassName returns the
     * package-qualified form.
     */
    public String className() {
        return "wup.AppMobileRegisterReq";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.AppMobileRegisterReq";
    }
}
