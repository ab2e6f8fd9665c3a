/*
 * Holds the reply to a third-party registration as a JCE struct: a response header at tag 0,
 * optional login data at tag 1 and an optional session string at tag 2. Only the header is written
 * unconditionally and read as required. The other two are written only when non-null and read with
 * the required flag false, so they may be absent. Static templates for the header and login data
 * are created on the first decode and shared across instances. equals and display cover the three
 * fields in tag order.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class WebThirdRegisterResp extends JceStruct implements Cloneable {

    static ResponseHeader cache_header;
    public ResponseHeader header = null;

    static WebLoginData cache_loginData;
    public WebLoginData loginData = null;

    /**
     * Starts empty; writeTo only skips it if it was set to null.
     */
    public String sessionData = "";

    public WebThirdRegisterResp() {
    }


    public WebThirdRegisterResp(ResponseHeader header, WebLoginData loginData, String sessionData) {
        this.header = header;
        this.loginData = loginData;
        this.sessionData = sessionData;
    }

    @Override
    public boolean equals(final Object p_obj) {
        if (this == p_obj) {
            return true;
        }
        if (p_obj == null || getClass() != p_obj.getClass()) {
            return false;
        }

        WebThirdRegisterResp o;
        boolean ret = false;
        try {
            o = ((WebThirdRegisterResp) p_obj);
            ret = JceUtil.equalsNullSafe(this.header, o.header)

                    && JceUtil.equalsNullSafe(this.loginData, o.loginData)

                    && JceUtil.equalsNullSafe(this.sessionData, o.sessionData);
        } catch (ClassCastException ex) {
        }
        return ret;

    }


    @Override
    public int hashCode() {
        int ret = 0;
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;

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
    public void writeTo(JceOutputStream p_os) {
        p_os.write(this.header, 0);
        if (null != this.loginData) {
            p_os.write(this.loginData, 1);
        }
        if (null != this.sessionData) {
            p_os.write(this.sessionData, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream p_is) {
        if (null == cache_header) {
            cache_header = new ResponseHeader();
        }
        this.header = ((ResponseHeader) p_is.read(cache_header, 0, true));
        if (null == cache_loginData) {
            cache_loginData = new WebLoginData();
        }
        this.loginData = ((WebLoginData) p_is.read(cache_loginData, 1, false));
        // Strings need no template; readString takes only the tag and the required flag.
        this.sessionData = p_is.readString(2, false);
    }

    @Override
    public void display(StringBuilder p_os, int p_indentLevel) {
        JceDisplayer p_disp = new JceDisplayer(p_os, p_indentLevel);
        p_disp.display(this.header, "header");
        p_disp.display(this.loginData, "loginData");
        p_disp.display(this.sessionData, "sessionData");
    }

    /**
     * Returns a fixed short name with a wup prefix that is not derived from the class, so it has
     * to be edited by hand on a rename.
     */
    public String className() {
        return "wup.WebThirdRegisterResp";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.WebThirdRegisterResp";
    }

}
