/*
 * Carries a response header and a boolean registration flag as a JCE struct on tags 0 and 1. Both
 * fields are written on every call. On decode only the header is required, and the flag keeps its
 * prior value when tag 1 is absent.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class MobileIsRegistResp extends JceStruct implements Cloneable {

    public ResponseHeader header = null;
    /**
     * Defaults to true, so a freshly built instance that decodes a stream without tag 1 reports
     * true.
     */
    public boolean isRegist = true;

    public MobileIsRegistResp() {
    }

    public MobileIsRegistResp(ResponseHeader header, boolean isRegist) {
        this.header = header;
        this.isRegist = isRegist;
    }

    @Override
    public boolean equals(Object _o) {
        if (this == _o) return true;
        if (_o == null) return false;
        if (getClass() != _o.getClass()) return false;
        MobileIsRegistResp o = (MobileIsRegistResp) _o;
        return
                JceUtil.equalsNullSafe(header, o.header)
                        && JceUtil.equalsBoolean(isRegist, o.isRegist);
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
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(header, 0);
        _os.write(isRegist, 1);
    }

    /**
     * Class-wide template for decoding the header, created lazily on the first readFrom and reused
     * after that.
     */
    static ResponseHeader cache_header;

    @Override
    public void readFrom(JceInputStream _is) {
        if (null == cache_header) {
            cache_header = new ResponseHeader();
        }
        header = (ResponseHeader) _is.read(cache_header, 0, true);
        // Passing isRegist as the default means a missing tag leaves the current value unchanged.
        isRegist = _is.read(isRegist, 1, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(header, "header");
        _ds.display(isRegist, "isRegist");

    }

    public String className(){
        return "wup.MobileIsRegistResp";
    }

    public String fullClassName(){
        return "com.dallevex.kolornumber.ui.login.wup.MobileIsRegistResp";
    }
}
