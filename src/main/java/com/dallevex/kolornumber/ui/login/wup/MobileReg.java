/*
 * Holds seven string fields, phone through domainList, as a flat JCE struct on tags 0 to 6, with
 * no nested structs and no templates. phone is the only required field: it is written without a
 * null check and read as required. The other fields are written only when non-null and read as
 * optional. equals compares all seven fields null-safely, and display prints each one by name.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class MobileReg extends JceStruct implements Cloneable {

    /**
     * Fields are listed in tag order, 0 to 6, and writeTo and readFrom use that same order.
     */
    public String phone = "";
    public String password = "";
    public String smsCode = "";
    public String nickName = "";
    public String sessionData = "";
    public String wupData = "";
    public String domainList = "";

    public MobileReg() {}

    public MobileReg(String phone, String password, String smsCode, String nickName, String sessionData, String wupData, String domainList) {
        this.phone = phone;
        this.password = password;
        this.smsCode = smsCode;
        this.nickName = nickName;
        this.sessionData = sessionData;
        this.wupData = wupData;
        this.domainList = domainList;
    }

    public boolean equals(Object _o) {
        if (this == _o) return true;
        if (_o == null) return false;
        if (getClass() != _o.getClass()) return false;
        MobileReg o = (MobileReg) _o;
        // Strings are compared null-safely, so two nulls match, but a null never matches an empty
        // string.
        return
                JceUtil.equalsNullSafe(phone, o.phone)
                        && JceUtil.equalsNullSafe(password, o.password)
                        && JceUtil.equalsNullSafe(smsCode, o.smsCode)
                        && JceUtil.equalsNullSafe(nickName, o.nickName)
                        && JceUtil.equalsNullSafe(sessionData, o.sessionData)
                        && JceUtil.equalsNullSafe(wupData, o.wupData)
                        && JceUtil.equalsNullSafe(domainList, o.domainList);
    }


    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(phone, 0);
        // A null string is skipped, so its tag is absent from the stream, and readFrom reads that
        // tag as optional.
        if (null != password) {
            _os.write(password, 1);
        }
        if (null != smsCode) {
            _os.write(smsCode, 2);
        }
        if (null != nickName) {
            _os.write(nickName, 3);
        }
        if (null != sessionData) {
            _os.write(sessionData, 4);
        }
        if (null != wupData) {
            _os.write(wupData, 5);
        }
        if (null != domainList) {
            _os.write(domainList, 6);
        }
    }

    public void readFrom(JceInputStream _is) {
        // Tags are read in the order writeTo wrote them, and only tag 0 is required.
        phone = _is.readString(0, true);
        password = _is.readString(1, false);
        smsCode = _is.readString(2, false);
        nickName = _is.readString(3, false);
        sessionData = _is.readString(4, false);
        wupData = _is.readString(5, false);
        domainList = _is.readString(6, false);
    }

    public void display(StringBuilder _os, int _level) {
        // Appends every field with its name to the builder at the given indent level.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(phone, "phone");
        _ds.display(password, "password");
        _ds.display(smsCode, "smsCode");
        _ds.display(nickName, "nickName");
        _ds.display(sessionData, "sessionData");
        _ds.display(wupData, "wupData");
        _ds.display(domainList, "domainList");

    }

    /**
     * Returns the short name with the wup prefix.
     */
    public String className(){
        return "wup.MobileReg";
    }

    public String fullClassName(){
        return "com.example.beans.wup.MobileReg";
    }
}
