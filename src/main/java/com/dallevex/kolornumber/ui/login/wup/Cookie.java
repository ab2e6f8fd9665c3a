/*
 * Holds four string fields that are encoded to and decoded from a JCE tagged stream, with each
 * field bound to a fixed numeric tag from 0 to 3. writeTo and readFrom must use the same tag
 * numbers for a round trip to restore the values. equals compares all four fields, and display
 * prints them by name.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class Cookie extends JceStruct implements Cloneable {

    /**
     * Tag 0 is the only required field: writeTo emits it with no null check, and readFrom reads it
     * as required.
     */
    public String uid = "";
    public String passport = "";
    public String version = "";
    public String biztoken = "";

    public Cookie() {
    }

    public Cookie(String uid, String passport, String version, String biztoken) {
        this.uid = uid;
        this.passport = passport;
        this.version = version;
        this.biztoken = biztoken;
    }

    @Override
    public boolean equals(Object _o) {
        if (this == _o) return true;
        if (_o == null) return false;
        if (getClass() != _o.getClass()) return false;
        Cookie o = (Cookie) _o;
        // Each field is compared null-safely, so two instances that both hold null in a field
        // still match on that field.
        return
                JceUtil.equalsNullSafe(uid, o.uid)
                        && JceUtil.equalsNullSafe(passport, o.passport)
                        && JceUtil.equalsNullSafe(version, o.version)
                        && JceUtil.equalsNullSafe(biztoken, o.biztoken);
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
        _os.write(uid, 0);
        // Optional tags 1 to 3 are left out of the stream when null, so a reader sees them as
        // absent.
        if (null != passport) {
            _os.write(passport, 1);
        }
        if (null != version) {
            _os.write(version, 2);
        }
        if (null != biztoken) {
            _os.write(biztoken, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Fields are read in ascending tag order, which matches the order writeTo emits them.
        uid = _is.readString(0, true);
        passport = _is.readString(1, false);
        version = _is.readString(2, false);
        biztoken = _is.readString(3, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(uid, "uid");
        _ds.display(passport, "passport");
        _ds.display(version, "version");
        _ds.display(biztoken, "biztoken");

    }

    public String className(){
        return "wup.Cookie";
    }

    public String fullClassName(){
        return "com.dallevex.kolornumber.ui.login.wup.Cookie";
    }
}
