/*
 * Represents the answer to an SMS verification step: a ResponseHeader plus a sessiondData string,
 * encoded as a JCE struct with header at tag 0 and sessiondData at tag 1. writeTo, readFrom and
 * display each walk the two fields in that order. readFrom decodes the header through a static
 * template shared by every instance.
 */
package com.dallevex.kolornumber.ui.login.wup;

public final class RegisterVerifySmsResp extends com.duowan.taf.jce.JceStruct implements Cloneable {

    public ResponseHeader header = null;
    public String sessiondData = "";

    public RegisterVerifySmsResp() {
    }

    public RegisterVerifySmsResp(ResponseHeader header, String sessiondData) {
        this.header = header;
        this.sessiondData = sessiondData;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RegisterVerifySmsResp t = (RegisterVerifySmsResp) o;
        return com.duowan.taf.jce.JceUtil.equalsNullSafe(header, t.header)
                && com.duowan.taf.jce.JceUtil.equalsNullSafe(sessiondData, t.sessiondData);
    }

    /**
     * Returns 0 for every instance after printing a stack trace from an exception it throws and
     * catches itself.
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
        _os.write(header, 0);
        if (null != sessiondData) {
            _os.write(sessiondData, 1);
        }
    }

    /**
     * The header is read with the required flag set while sessiondData is optional, matching
     * writeTo, which omits a null sessiondData.
     */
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

    /**
     * Returns the short name prefixed with wup, as opposed to the package-qualified name that
     * fullClassName returns.
     */
    public String className() {
        return "wup.RegisterVerifySmsResp";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.RegisterVerifySmsResp";
    }
}
