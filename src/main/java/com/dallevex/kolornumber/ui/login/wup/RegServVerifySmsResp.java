/*
 * Holds a response header and a session string and moves them to and from JCE tags 0 and 1. Its
 * fields and tags match RegServSmsSendResp: the header is required when read and is decoded
 * through a static template shared by all instances, while sessiondData is optional.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class RegServVerifySmsResp extends JceStruct implements Cloneable {
    public RegServVerifySmsResp() {
    }

    public RegServVerifySmsResp(ResponseHeader header, String sessiondData) {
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

        RegServVerifySmsResp that = (RegServVerifySmsResp) o;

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
        // The header is written without a null check; a null sessiondData leaves tag 1 out of the
        // stream.
        _os.write(header, 0);
        if (null != sessiondData) {
            _os.write(sessiondData, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Created lazily on the first decode and reused as the tag 0 template by every later
        // readFrom of this class.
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
        return "wup.RegServVerifySmsResp";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.RegServVerifySmsResp";
    }
}
