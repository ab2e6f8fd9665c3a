/*
 * Holds the reply to a password login: a response header and optional login data, encoded under
 * JCE tags 0 and 1. The header is always written and read as required. loginData is written only
 * when non-null and read as optional. readFrom builds the static header and login-data samples on
 * first use and shares them with every later decode.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class AppPasswordLoginResp extends JceStruct implements Cloneable {
    public ResponseHeader header = null;
    public AppLoginData loginData = null;

    public AppPasswordLoginResp() {
    }

    public AppPasswordLoginResp(ResponseHeader header, AppLoginData loginData) {
        this.header = header;
        this.loginData = loginData;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        AppPasswordLoginResp t = (AppPasswordLoginResp) o;
        // Two replies are equal when both the header and the login data match, null-safely.
        return (JceUtil.equalsNullSafe(this.header, t.header) && JceUtil.equalsNullSafe(this.loginData, t.loginData));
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
            // If super.clone throws CloneNotSupportedException, o stays null and null is returned.
            o = (AppPasswordLoginResp) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    static ResponseHeader cache_header;
    static AppLoginData cache_loginData;

    public void writeTo(JceOutputStream os) {
        os.write(this.header, 0);
        // A null loginData keeps tag 1 out of the stream, which the optional read in readFrom
        // tolerates.
        if (null != this.loginData) {
            os.write(this.loginData, 1);
        }
    }

    public void readFrom(JceInputStream is) {
        if (null == cache_header) {
            cache_header = new ResponseHeader();
        }
        this.header = (ResponseHeader) is.read(cache_header, 0, true);
        if (null == cache_loginData) {
            cache_loginData = new AppLoginData();
        }
        this.loginData = (AppLoginData) is.read(cache_loginData, 1, false);
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.header, "header");
        // The cast routes loginData to the JceStruct overload of display.
        _os.display((JceStruct) this.loginData, "loginData");
    }

    public String className() {
        return "wup.AppPasswordLoginResp";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.AppPasswordLoginResp";
    }
}
