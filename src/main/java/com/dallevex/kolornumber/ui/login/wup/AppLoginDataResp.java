/*
 * Tagged reply holding a required ResponseHeader at tag 0 and an optional AppLoginData at tag 1;
 * writeTo encodes it and readFrom decodes it. The wire layout is the same as
 * AppCredentialLoginResp, with the same types under the same tags.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class AppLoginDataResp extends JceStruct implements Cloneable{
    public ResponseHeader header = null;

    public AppLoginData loginData = null;

    public AppLoginDataResp() {
    }
    
    public AppLoginDataResp(ResponseHeader header, AppLoginData loginData) {
        this.header = header;
        this.loginData = loginData;
    }
    
    public boolean equals(Object o) {
        if (this == o) return true; 
        if (o == null || getClass() != o.getClass()) return false; 
        AppLoginDataResp _paramval = this;
        AppLoginDataResp _paramwi = (AppLoginDataResp)o;
        // Equal only to the exact same class with a matching header and loginData.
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
        // The header is always written; loginData only when non-null, otherwise tag 1 is left
        // absent.
        _os.write(this.header, 0);
        if(this.loginData != null)
            _os.write(this.loginData, 1);
    }

    public void readFrom(JceInputStream _is) {
        // Templates are static, created on the first readFrom of any instance and shared
        // afterwards; they fix the type read at each tag.
        if(cache_header == null)
            cache_header = new ResponseHeader();
        this.header = (ResponseHeader)_is.read(cache_header, 0, true);
        if(cache_loginData == null)
            cache_loginData = new AppLoginData();
        // Read as optional, unlike the required header read above.
        this.loginData = (AppLoginData)_is.read(cache_loginData, 1, false);
    }
    
    //用于格式化输出
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds=new JceDisplayer(_os, _level);
        // Nested structs print under their field names at the given indent.
        _ds.display(this.header, "header");
        _ds.display(this.loginData, "loginData");
    } 

    public String className() {
        // Short wup-prefixed name; fullClassName gives the package path.
        return "wup.AppLoginDataResp";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.AppLoginDataResp";
    }

    static ResponseHeader cache_header;
    static AppLoginData cache_loginData;
}
