/*
 * Wraps the result of a password change as a ResponseHeader at tag 0 and a sessionData string at
 * tag 1, encoded and decoded through JCE. readFrom uses a static ResponseHeader template created
 * on first use. writeTo writes the header unconditionally and drops a null sessionData.
 */
package com.dallevex.kolornumber.ui.login.wup;

public final class SmsChangePasswordResp extends com.duowan.taf.jce.JceStruct implements Cloneable {

    public ResponseHeader header = null;
    public String sessionData = "";

    public SmsChangePasswordResp() {
    }

    public SmsChangePasswordResp(ResponseHeader header, String sessionData) {
        this.header = header;
        this.sessionData = sessionData;
    }

    /**
     * Returns true only when both the header and the sessionData pairs pass equalsNullSafe. An
     * object of a different class never matches, even with equal fields.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SmsChangePasswordResp t = (SmsChangePasswordResp) o;
        return com.duowan.taf.jce.JceUtil.equalsNullSafe(header, t.header)
                && com.duowan.taf.jce.JceUtil.equalsNullSafe(sessionData, t.sessionData);
    }

    /**
     * Each call prints a stack trace and yields 0.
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
        if (null != sessionData) {
            _os.write(sessionData, 1);
        }
    }

    public void readFrom(com.duowan.taf.jce.JceInputStream _is) {
        if (null == cache_header) {
            cache_header = new ResponseHeader();
        }
        // The header is required here and sessionData is optional, which matches the one field
        // that writeTo can leave out.
        header = (ResponseHeader) _is.read(cache_header, 0, true);
        sessionData = _is.readString(1, false);
    }

    public void display(StringBuilder _os, int _level) {
        com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
        _ds.display(header, "header");
        _ds.display(sessionData, "sessionData");
    }

    public String className() {
        return "wup.SmsChangePasswordResp";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.SmsChangePasswordResp";
    }
}
