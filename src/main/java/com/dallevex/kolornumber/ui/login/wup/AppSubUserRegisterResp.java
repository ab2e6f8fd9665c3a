/*
 * Holds the reply to the sub-account registration: a response header, the new sub-account id and
 * session data, under JCE tags 0 to 2. The header is always written and required on read. subUid
 * is always written but read as optional, with its current value as the fallback. sessionData is
 * written only when non-null and read as optional. Only the header needs a static type sample,
 * since the other fields are a long and a string.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class AppSubUserRegisterResp extends JceStruct implements Cloneable {
    public ResponseHeader header = null;
    public long subUid = 0;// 子账号ID
    public String sessionData = "";

    public AppSubUserRegisterResp() {
    }

    public AppSubUserRegisterResp(ResponseHeader header, long subUid, String sessionData) {
        this.header = header;
        this.subUid = subUid;
        this.sessionData = sessionData;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        AppSubUserRegisterResp t = (AppSubUserRegisterResp) o;
        // Equal when the header, subUid and sessionData all match.
        return (JceUtil.equalsNullSafe(this.header, t.header) && JceUtil.equalsLong(this.subUid, t.subUid) && JceUtil.equalsNullSafe(this.sessionData, t.sessionData));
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
            // A CloneNotSupportedException from super.clone leaves o null, so null is returned.
            o = (AppSubUserRegisterResp) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    static ResponseHeader cache_header;

    public void writeTo(JceOutputStream os) {
        os.write(this.header, 0);
        os.write(this.subUid, 1);
        if (null != this.sessionData) {
            os.write(this.sessionData, 2);
        }
    }

    public void readFrom(JceInputStream is) {
        if (null == cache_header) {
            cache_header = new ResponseHeader();
        }
        this.header = (ResponseHeader) is.read(cache_header, 0, true);
        // subUid is passed as its own fallback, so an absent tag 1 leaves the prior value, 0 on a
        // fresh instance.
        this.subUid = is.read(this.subUid, 1, false);
        this.sessionData = is.readString(2, false);
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.header, "header");
        _os.display(this.subUid, "subUid");
        _os.display(this.sessionData, "sessionData");
    }

    public String className() {
        // Returns the short name with the wup prefix; fullClassName gives the package-qualified
        // form.
        return "wup.AppSubUserRegisterResp";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.AppSubUserRegisterResp";
    }
}
