/*
 * Holds a reply made of a ResponseHeader and a session string, and converts it to and from the
 * tagged JCE wire format. writeTo and readFrom must use the same tags, 0 for header and 1 for
 * sessiondData, so that a struct written by one side decodes on the other. display renders the
 * same two fields as indented text.
 */
package com.dallevex.kolornumber.ui.login.wup;

public final class RegisterSmsSendResp extends com.duowan.taf.jce.JceStruct implements Cloneable {

    public ResponseHeader header = null;
    public String sessiondData = "";

    public RegisterSmsSendResp() {
    }

    public RegisterSmsSendResp(ResponseHeader header, String sessiondData) {
        this.header = header;
        this.sessiondData = sessiondData;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RegisterSmsSendResp t = (RegisterSmsSendResp) o;
        return com.duowan.taf.jce.JceUtil.equalsNullSafe(header, t.header)
                && com.duowan.taf.jce.JceUtil.equalsNullSafe(sessiondData, t.sessiondData);
    }

    /**
     * Each call prints a stack trace from a locally thrown exception and then returns 0. All
     * instances therefore share one hash code, which stays consistent with equals.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    // Template instance passed to the stream when decoding the nested struct.
    static ResponseHeader cache_header;

    public void writeTo(com.duowan.taf.jce.JceOutputStream _os) {
        // The header goes out at tag 0 without a null check, whereas a null sessiondData is simply
        // left out of the stream.
        _os.write(header, 0);
        if (null != sessiondData) {
            _os.write(sessiondData, 1);
        }
    }

    public void readFrom(com.duowan.taf.jce.JceInputStream _is) {
        if (null == cache_header) {
            cache_header = new ResponseHeader();
        }
        header = (ResponseHeader) _is.read(cache_header, 0, true);
        sessiondData = _is.readString(1, false);
    }

    public void display(StringBuilder _os, int _level) {
        com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
        _ds.display(header, "header");
        _ds.display(sessiondData, "sessiondData");
    }

    public String className() {
        return "wup.RegisterSmsSendResp";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.RegisterSmsSendResp";
    }
}
