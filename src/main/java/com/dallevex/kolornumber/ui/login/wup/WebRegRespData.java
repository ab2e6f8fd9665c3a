/*
 * Carries the result of a web registration, a cookie and a nickname, as a JCE struct. writeTo
 * encodes the two fields under tags 0 and 1, and readFrom decodes them from the same tags. Both
 * fields are optional on the wire, so either may be missing from an encoded message. A static
 * cookie instance is created on the first decode and shared by all later decodes as the type
 * template. equals compares the same two fields, and display prints them in tag order.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class WebRegRespData extends JceStruct implements Cloneable {

    /**
     * Shared by every instance and built lazily in readFrom; it is only handed to the stream as
     * the expected type for tag 0.
     */
    static Cookie cache_cookie;
    public Cookie cookie = null;
    public String nickName = "";

    public WebRegRespData() {
    }


    public WebRegRespData(Cookie cookie, String nickName) {
        this.cookie = cookie;
        this.nickName = nickName;
    }

    @Override
    public boolean equals(final Object p_obj) {
        if (this == p_obj) {
            return true;
        }
        if (p_obj == null || getClass() != p_obj.getClass()) {
            return false;
        }

        WebRegRespData o;
        boolean ret = false;
        try {
            o = ((WebRegRespData) p_obj);
            ret = JceUtil.equalsNullSafe(this.cookie, o.cookie) && JceUtil.equalsNullSafe(this.nickName, o.nickName);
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
        // Null fields are skipped rather than written, which is why readFrom reads both tags with
        // the required flag false.
        if (null != this.cookie) {
            p_os.write(this.cookie, 0);
        }
        if (null != this.nickName) {
            p_os.write(this.nickName, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream p_is) {
        if (null == cache_cookie) {
            cache_cookie = new Cookie();
        }
        this.cookie = ((Cookie) p_is.read(cache_cookie, 0, false));
        this.nickName = p_is.readString(1, false);
    }

    @Override
    public void display(StringBuilder p_os, int p_indentLevel) {
        JceDisplayer p_disp = new JceDisplayer(p_os, p_indentLevel);
        p_disp.display(this.cookie, "cookie");
        p_disp.display(this.nickName, "nickName");
    }

    /**
     * Returns a literal string, so it does not follow a rename or package move of the class.
     */
    public String className() {
        return "wup.WebRegRespData";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.WebRegRespData";
    }

}
