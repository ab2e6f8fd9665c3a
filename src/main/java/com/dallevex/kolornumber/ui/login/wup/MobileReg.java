package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 * Registration payload of seven String fields, tagged 0 (phone) to 6 (domainList) in the same
 * order in writeTo and readFrom.
 */
public final class MobileReg extends JceStruct implements Cloneable {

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
        return
                JceUtil.a(phone, o.phone)
                        && JceUtil.a(password, o.password)
                        && JceUtil.a(smsCode, o.smsCode)
                        && JceUtil.a(nickName, o.nickName)
                        && JceUtil.a(sessionData, o.sessionData)
                        && JceUtil.a(wupData, o.wupData)
                        && JceUtil.a(domainList, o.domainList);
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
        // phone is written without a null check. Every other field is skipped when null.
        _os.a(phone, 0);
        if (null != password) {
            _os.a(password, 1);
        }
        if (null != smsCode) {
            _os.a(smsCode, 2);
        }
        if (null != nickName) {
            _os.a(nickName, 3);
        }
        if (null != sessionData) {
            _os.a(sessionData, 4);
        }
        if (null != wupData) {
            _os.a(wupData, 5);
        }
        if (null != domainList) {
            _os.a(domainList, 6);
        }
    }

    public void readFrom(JceInputStream _is) {
        // phone is read with true and the rest with false.
        phone = _is.a(0, true);
        password = _is.a(1, false);
        smsCode = _is.a(2, false);
        nickName = _is.a(3, false);
        sessionData = _is.a(4, false);
        wupData = _is.a(5, false);
        domainList = _is.a(6, false);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.a(phone, "phone");
        _ds.a(password, "password");
        _ds.a(smsCode, "smsCode");
        _ds.a(nickName, "nickName");
        _ds.a(sessionData, "sessionData");
        _ds.a(wupData, "wupData");
        _ds.a(domainList, "domainList");

    }

    public String className(){
        return "wup.MobileReg";
    }

    public String fullClassName(){
        // This string differs from the package in the file path. Callers that match on it get this
        // exact value.
        return "com.example.beans.wup.MobileReg";
    }
}
