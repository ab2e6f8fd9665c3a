/*
 * Holds the reply to the mobile registration request: a response header, optional login data and
 * session data, encoded under JCE tags 0 to 2. Only the header is always written and read as
 * required. loginData and sessionData are written when non-null and read as optional. readFrom
 * creates the static header and login-data samples on first use, and all later decodes reuse them.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class AppMobileRegisterResp extends JceStruct implements Cloneable {
    public ResponseHeader header = null;
    public AppLoginData loginData = null;
    public String sessionData = "";

    public AppMobileRegisterResp() {
    }

    public AppMobileRegisterResp(ResponseHeader header, AppLoginData loginData, String sessionData) {
        this.header = header;
        this.loginData = loginData;
        this.sessionData = sessionData;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        AppMobileRegisterResp t = (AppMobileRegisterResp) o;
        // Equal only when the header, login data and session data all match, null-safely.
        return (JceUtil.equalsNullSafe(this.header, t.header) && JceUtil.equalsNullSafe(this.loginData, t.loginData) && JceUtil.equalsNullSafe(this.sessionData, t.sessionData));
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
            o = (AppMobileRegisterResp) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        // Returns null if super.clone throws CloneNotSupportedException, because the catch leaves
        // o unset.
        return o;
    }

    static ResponseHeader cache_header;
    static AppLoginData cache_loginData;

    public void writeTo(JceOutputStream os) {
        os.write(this.header, 0);
        // Skipping a null loginData leaves tag 1 out of the stream, which the optional read in
        // readFrom accepts.
        if (null != this.loginData) {
            os.write(this.loginData, 1);
        }
        if (null != this.sessionData) {
            os.write(this.sessionData, 2);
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
        // Tag 2 is optional, so replies without session data still decode.
        this.sessionData = is.readString(2, false);
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.header, "header");
        // The cast routes loginData to the JceStruct overload of display.
        _os.display((JceStruct) this.loginData, "loginData");
        _os.display(this.sessionData, "sessionData");
    }

    public String className() {
        return "wup.AppMobileRegisterResp";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.AppMobileRegisterResp";
    }
}
