/*
 * Pairs a required response header at tag 0 with an optional session data string at tag 1, encoded
 * as a JCE struct. readFrom decodes the header through a class-wide template that is created
 * lazily. equals compares both fields null-safely.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class FindPasswordBySmsResp extends JceStruct implements Cloneable {

    public ResponseHeader header = null;
    public String sessionData = "";

    public FindPasswordBySmsResp() {
    }

    public FindPasswordBySmsResp(ResponseHeader header, String sessionData) {
        this.header = header;
        this.sessionData = sessionData;
    }

    @Override
    public boolean equals(Object _o) {
        if (this == _o) return true;
        if (_o == null) return false;
        if (getClass() != _o.getClass()) return false;
        FindPasswordBySmsResp o = (FindPasswordBySmsResp) _o;
        return
                JceUtil.equalsNullSafe(header, o.header)
                        && JceUtil.equalsNullSafe(sessionData, o.sessionData);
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
        // header is written with no null check. sessionData is left out when null, so its tag may
        // be absent.
        _os.write(header, 0);
        if (null != sessionData) {
            _os.write(sessionData, 1);
        }
    }

    /**
     * Every instance shares this as the type template for decoding tag 0. It is created on the
     * first readFrom call and is not replaced afterwards.
     */
    static ResponseHeader cache_header;

    @Override
    public void readFrom(JceInputStream _is) {
        if (null == cache_header) {
            cache_header = new ResponseHeader();
        }
        header = (ResponseHeader) _is.read(cache_header, 0, true);
        // Read as optional, which matches the null guard in writeTo.
        sessionData = _is.readString(1, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        // The nested header is printed through the displayer at the given indent level.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(header, "header");
        _ds.display(sessionData, "sessionData");

    }

    public String className(){
        return "wup.FindPasswordBySmsResp";
    }

    public String fullClassName(){
        return "com.dallevex.kolornumber.ui.login.wup.FindPasswordBySmsResp";
    }
}
