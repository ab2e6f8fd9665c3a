/*
 * Holds six string fields describing the calling app and client, and moves them to and from the
 * JCE tag-based format. writeTo puts each field under a fixed tag from 0 to 5, and readFrom reads
 * the same tags back, so the two methods must keep the same field-to-tag pairing; display renders
 * the same fields as text. Every field is optional when read, and the three request structs here
 * embed this struct as their tag 1.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 * 接入层请求协议信息
 */
public final class ProtoInfo extends JceStruct implements Cloneable {

    public ProtoInfo() {
    }

    /**
     * Stores the given references as they are; a field passed as null is later left out by
     * writeTo.
     */
    public ProtoInfo(String appSign, String appVer, String sdkVer, String lcid, String clientIp, String channel) {
        this.appSign = appSign;
        this.appVer = appVer;
        this.sdkVer = sdkVer;
        this.lcid = lcid;
        this.clientIp = clientIp;
        this.channel = channel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ProtoInfo that = (ProtoInfo) o;

        // Fields are compared one by one through JceUtil, and the first mismatch returns false.
        if (!JceUtil.equalsNullSafe(appSign, that.appSign)) {
            return false;
        }

        if (!JceUtil.equalsNullSafe(appVer, that.appVer)) {
            return false;
        }

        if (!JceUtil.equalsNullSafe(sdkVer, that.sdkVer)) {
            return false;
        }

        if (!JceUtil.equalsNullSafe(lcid, that.lcid)) {
            return false;
        }

        if (!JceUtil.equalsNullSafe(clientIp, that.clientIp)) {
            return false;
        }

        if (!JceUtil.equalsNullSafe(channel, that.channel)) {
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
            // Object.clone makes a field-by-field copy, so the copy holds the same String objects,
            // which cannot change because Strings are immutable.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * Fields start as empty strings rather than null, so a default-constructed instance writes all
     * six tags.
     */
    public String appSign = "";
    public String appVer = "";
    public String sdkVer = "";
    public String lcid = "";
    public String clientIp = "";
    public String channel = "";

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null field is skipped instead of written, so its tag is absent from the stream; for
        // example, with clientIp set to null only tags 0, 1, 2, 3 and 5 are emitted.
        if (null != appSign) {
            _os.write(appSign, 0);
        }
        if (null != appVer) {
            _os.write(appVer, 1);
        }
        if (null != sdkVer) {
            _os.write(sdkVer, 2);
        }
        if (null != lcid) {
            _os.write(lcid, 3);
        }
        if (null != clientIp) {
            _os.write(clientIp, 4);
        }
        if (null != channel) {
            _os.write(channel, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tags are read in the same order, 0 to 5, that writeTo emits them, each with the required
        // flag false, and every field is overwritten by the value read.
        this.appSign = _is.readString(0, false);
        this.appVer = _is.readString(1, false);
        this.sdkVer = _is.readString(2, false);
        this.lcid = _is.readString(3, false);
        this.clientIp = _is.readString(4, false);
        this.channel = _is.readString(5, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(appSign, "appSign");
        _ds.display(appVer, "appVer");
        _ds.display(sdkVer, "sdkVer");
        _ds.display(lcid, "lcid");
        _ds.display(clientIp, "clientIp");
        _ds.display(channel, "channel");
    }

    /**
     * Short name with the wup prefix, as opposed to the package-qualified name returned by
     * fullClassName.
     */
    public String className() {
        return "wup.ProtoInfo";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.ProtoInfo";
    }
}
