/*
 * Tagged response to a credential login, holding a required ResponseHeader at tag 0 and an
 * optional AppLoginData at tag 1. writeTo writes it and readFrom reads it back through JCE. Its
 * layout matches AppLoginDataResp tag for tag.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class AppCredentialLoginResp extends JceStruct implements Cloneable{
    public ResponseHeader header = null;

    public AppLoginData loginData = null;

    public AppCredentialLoginResp() {
    }
    
    public AppCredentialLoginResp(ResponseHeader header, AppLoginData loginData) {
        this.header = header;
        this.loginData = loginData;
    }
    
    public boolean equals(Object o) {
        if (this == o) return true; 
        if (o == null || getClass() != o.getClass()) return false; 
        AppCredentialLoginResp _paramval = this;
        AppCredentialLoginResp _paramwi = (AppCredentialLoginResp)o;
        // Equal when the other object is exactly this class and both header and loginData match.
        return (JceUtil.equalsNullSafe(_paramval.header, _paramwi.header) && 
            JceUtil.equalsNullSafe(_paramval.loginData, _paramwi.loginData));
    }
    
    public int hashCode() { 
        try {
            throw new Exception("Need define key first!");
        }catch(Exception ex) {
            ex.printStackTrace();
        } 
        return 0;
    } 
    
    public Object clone() {
        Object o = null;
        try
        {
            o = super.clone();
        }catch(CloneNotSupportedException ex) {
        } 
        return o;
    } 

    public void writeTo(JceOutputStream _os) {
        // The header always goes out at tag 0; loginData is written only when set, so a reply can
        // carry just the header.
        _os.write(this.header, 0);
        if(this.loginData != null)
            _os.write(this.loginData, 1);
    }
    
    public void readFrom(JceInputStream _is) {
        // Static templates are shared by all instances, built on the first read and then reused to
        // tell read the type at each tag.
        if(cache_header == null)
            cache_header = new ResponseHeader();
        this.header = (ResponseHeader)_is.read(cache_header, 0, true);
        if(cache_loginData == null)
            cache_loginData = new AppLoginData();
        // Read as optional, unlike the required header above.
        this.loginData = (AppLoginData)_is.read(cache_loginData, 1, false);
    }
    
    //用于格式化输出
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds=new JceDisplayer(_os, _level);
        // Prints both nested structs under their field names at the given indent.
        _ds.display(this.header, "header");
        _ds.display(this.loginData, "loginData");
    } 

    public String className() {
        return "wup.AppCredentialLoginResp";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.AppCredentialLoginResp";
    }

    static ResponseHeader cache_header;
    static AppLoginData cache_loginData;
}
