/*
 * Response struct holding a response header and a session string, serialized as JCE tag 0 (header,
 * required on read) and tag 1 (sessiondData, optional). writeTo and readFrom keep this tag
 * pairing, and the header is decoded through a static template object shared by all instances.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 * 返回注册发送短信后的session
 */
public final class RegServSmsSendResp extends JceStruct implements Cloneable {

    public RegServSmsSendResp() {
    }

    public RegServSmsSendResp(ResponseHeader header, String sessiondData) {
        this.header = header;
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

        RegServSmsSendResp that = (RegServSmsSendResp) o;

        if (!JceUtil.equalsNullSafe(header, that.header)) {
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
            // Object.clone copies fields shallowly, so the clone and the original share one header
            // object.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public ResponseHeader header = null;
    public String sessiondData = "";

    @Override
    public void writeTo(JceOutputStream _os) {
        // The header is written with no null check, while a null sessiondData leaves tag 1 out of
        // the stream.
        _os.write(header, 0);
        if (null != sessiondData) {
            _os.write(sessiondData, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Created lazily on the first decode and then reused by every later readFrom of this class
        // as the template for tag 0.
        if (null == cache_header) {
            cache_header = new ResponseHeader();
        }
        this.header = (ResponseHeader) _is.read(cache_header, 0, true);
        this.sessiondData = _is.readString(1, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(header, "header");
        _ds.display(sessiondData, "sessiondData");
    }

    static ResponseHeader cache_header;

    public String className() {
        return "wup.RegServSmsSendResp";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.RegServSmsSendResp";
    }
}
