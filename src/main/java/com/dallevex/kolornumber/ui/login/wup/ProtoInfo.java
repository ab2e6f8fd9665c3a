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

        // Fields are compared one by one through JceUtil.a, and the first mismatch returns false.
        if (!JceUtil.a(appSign, that.appSign)) {
            return false;
        }

        if (!JceUtil.a(appVer, that.appVer)) {
            return false;
        }

        if (!JceUtil.a(sdkVer, that.sdkVer)) {
            return false;
        }

        if (!JceUtil.a(lcid, that.lcid)) {
            return false;
        }

        if (!JceUtil.a(clientIp, that.clientIp)) {
            return false;
        }

        if (!JceUtil.a(channel, that.channel)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // There is no key field, so this throws and catches an exception only to print a stack
        // trace. Every instance hashes to 0, which keeps hashing consistent with equals but puts
        // all instances in one bucket.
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
        // This is a shallow copy, so the String fields are shared with the original. If cloning
        // were refused, null would be returned.
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public String appSign = "";
    public String appVer = "";
    public String sdkVer = "";
    public String lcid = "";
    public String clientIp = "";
    public String channel = "";

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null field is skipped rather than written, so the peer sees that tag as absent.
        if (null != appSign) {
            _os.a(appSign, 0);
        }
        if (null != appVer) {
            _os.a(appVer, 1);
        }
        if (null != sdkVer) {
            _os.a(sdkVer, 2);
        }
        if (null != lcid) {
            _os.a(lcid, 3);
        }
        if (null != clientIp) {
            _os.a(clientIp, 4);
        }
        if (null != channel) {
            _os.a(channel, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every tag is read as optional, so an absent tag never fails the read.
        this.appSign = _is.a(0, false);
        this.appVer = _is.a(1, false);
        this.sdkVer = _is.a(2, false);
        this.lcid = _is.a(3, false);
        this.clientIp = _is.a(4, false);
        this.channel = _is.a(5, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.a(appSign, "appSign");
        _ds.a(appVer, "appVer");
        _ds.a(sdkVer, "sdkVer");
        _ds.a(lcid, "lcid");
        _ds.a(clientIp, "clientIp");
        _ds.a(channel, "channel");
    }

    public String className() {
        return "wup.ProtoInfo";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.ProtoInfo";
    }
}
