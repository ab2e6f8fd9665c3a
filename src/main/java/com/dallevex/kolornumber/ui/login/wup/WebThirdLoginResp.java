/*
 * Holds the reply to a third-party login: a response header at tag 0 and optional login data at
 * tag 1, encoded and decoded as a JCE struct. writeTo always writes the header but writes the
 * login data only when it is set. readFrom reads the header as required and the login data as
 * optional, so a reply with only a header still decodes. Templates for both nested structs live in
 * static fields filled on the first decode.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class WebThirdLoginResp extends JceStruct implements Cloneable {


    /**
     * Shared by all instances; created in readFrom only when still null, then reused on every
     * later decode.
     */
    static ResponseHeader cache_header;
    public ResponseHeader header = null;

    static WebLoginData cache_loginData;
    public WebLoginData loginData = null;

    public WebThirdLoginResp() {
    }


    public WebThirdLoginResp(ResponseHeader header, WebLoginData loginData) {
        this.header = header;
        this.loginData = loginData;
    }

    @Override
    public boolean equals(final Object p_obj) {
        if (this == p_obj) {
            return true;
        }
        if (p_obj == null || getClass() != p_obj.getClass()) {
            return false;
        }

        WebThirdLoginResp o;
        boolean ret = false;
        try {
            o = ((WebThirdLoginResp) p_obj);
            // Both fields go through a null-safe comparison, so two replies without login data are
            // equal when their headers are.
            ret = JceUtil.equalsNullSafe(this.header, o.header)
                    && JceUtil.equalsNullSafe(this.loginData, o.loginData);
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
    }

    @Override
    public void display(StringBuilder p_os, int p_indentLevel) {
        JceDisplayer p_disp = new JceDisplayer(p_os, p_indentLevel);
        p_disp.display(this.header, "header");
        p_disp.display(this.loginData, "loginData");
    }

    /**
     * These names are literal strings and do not follow a rename or package move of the class.
     */
    public String className() {
        return "wup.WebThirdLoginResp";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.WebThirdLoginResp";
    }

}
