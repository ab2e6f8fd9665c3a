/*
 * Tagged JCE struct for an account's login data, filling tags 0 to 13. It holds numeric ids, a
 * passport, a credential byte array, a list of Biztoken, a Cookie, masked contact strings, status
 * fields and a string map of third-party parameters. writeTo always sends the numeric fields and
 * skips object fields that are null; readFrom requires only uid and hyid and treats tags 2 to 13
 * as optional. AppCredentialLoginResp and AppLoginDataResp both nest it at tag 1. Static cache_
 * objects act as shared type templates for decoding the struct and collection fields.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AppLoginData extends JceStruct implements Cloneable{
    public long uid = 0L;

    public long hyid = 0L;

    public String passport = "";

    /**
     * Credential bytes at tag 3; when null, writeTo leaves the tag out.
     */
    public byte cred[] = null;

    public ArrayList<Biztoken> biztoken_vec = null;

    public Cookie cookie = null;

    public String mobileMask = "";

    public String emailMask = "";

    public long timestamp = 0L;

    public long subUid = 0L;

    public long status = 0L;

    public int regOrigin = 0;

    /**
     * Tag 12 holds a String-to-String map; while null it is not written.
     */
    public Map<String, String> thirdParams = null;

    public long hyOpenId = 0L;
    
    public AppLoginData() {
    }
    
    public AppLoginData(long uid, long hyid, String passport, byte[] cred, ArrayList<Biztoken> biztoken_vec, Cookie cookie, String mobileMask, String emailMask, long timestamp, long subUid, long status, int regOrigin, Map<String, String> thirdParams, long hyOpenId) {
        this.uid = uid;
        this.hyid = hyid;
        this.passport = passport;
        this.cred = cred;
        this.biztoken_vec = biztoken_vec;
        this.cookie = cookie;
        this.mobileMask = mobileMask;
        this.emailMask = emailMask;
        this.timestamp = timestamp;
        this.subUid = subUid;
        this.status = status;
        this.regOrigin = regOrigin;
        this.thirdParams = thirdParams;
        this.hyOpenId = hyOpenId;
    }
    
    public boolean equals(Object o) {
        if (this == o) return true; 
        if (o == null || getClass() != o.getClass()) return false; 
        AppLoginData _paramval = this;
        AppLoginData _paramwi = (AppLoginData)o;
        // Compares all fourteen fields in tag order and needs the exact same class.
        return (JceUtil.equalsLong(_paramval.uid, _paramwi.uid) && 
            JceUtil.equalsLong(_paramval.hyid, _paramwi.hyid) && 
            JceUtil.equalsNullSafe(_paramval.passport, _paramwi.passport) && 
            JceUtil.equalsByteArray(_paramval.cred, _paramwi.cred) && 
            JceUtil.equalsNullSafe(_paramval.biztoken_vec, _paramwi.biztoken_vec) && 
            JceUtil.equalsNullSafe(_paramval.cookie, _paramwi.cookie) && 
            JceUtil.equalsNullSafe(_paramval.mobileMask, _paramwi.mobileMask) && 
            JceUtil.equalsNullSafe(_paramval.emailMask, _paramwi.emailMask) && 
            JceUtil.equalsLong(_paramval.timestamp, _paramwi.timestamp) && 
            JceUtil.equalsLong(_paramval.subUid, _paramwi.subUid) && 
            JceUtil.equalsLong(_paramval.status, _paramwi.status) && 
            JceUtil.equalsInt(_paramval.regOrigin, _paramwi.regOrigin) && 
            JceUtil.equalsNullSafe(_paramval.thirdParams, _paramwi.thirdParams) && 
            JceUtil.equalsLong(_paramval.hyOpenId, _paramwi.hyOpenId));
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
        // uid and hyid open the record at tags 0 and 1 and are the only fields readFrom requires.
        _os.write(this.uid, 0);
        _os.write(this.hyid, 1);
        // Strings and other objects are written only when non-null, so a field set to null is
        // simply absent from the stream.
        if(this.passport != null)
            _os.write(this.passport, 2);
        if(this.cred != null)
            _os.write(this.cred, 3);
        if(this.biztoken_vec != null)
            _os.write(this.biztoken_vec, 4);
        if(this.cookie != null)
            _os.write(this.cookie, 5);
        if(this.mobileMask != null)
            _os.write(this.mobileMask, 6);
        if(this.emailMask != null)
            _os.write(this.emailMask, 7);
        // Tags 8 to 11 and 13 hold primitives and are always written, zeros included.
        _os.write(this.timestamp, 8);
        _os.write(this.subUid, 9);
        _os.write(this.status, 10);
        _os.write(this.regOrigin, 11);
        if(this.thirdParams != null)
            _os.write(this.thirdParams, 12);
        _os.write(this.hyOpenId, 13);
    }

    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(this.uid, 0, true);
        this.hyid = _is.read(this.hyid, 1, true);
        // passport, mobileMask and emailMask are read with readString and no fallback argument,
        // unlike the primitive reads below.
        this.passport = _is.readString(2, false);
        if(cache_cred == null)
        {
            // One zero byte marks tag 3 as a byte array for the reader.
            cache_cred = new byte[1];
            cache_cred[0] = 0;
        }
        this.cred = (byte[])_is.read(cache_cred, 3, false);
        if(cache_biztoken_vec == null)
        {
            // A single fresh Biztoken in the shared list tells read to decode tag 4 as a list of
            // Biztoken structs.
            cache_biztoken_vec = new ArrayList<Biztoken>();
            Biztoken _t__biztoken_vec = new Biztoken();
            cache_biztoken_vec.add(_t__biztoken_vec);
        }
        this.biztoken_vec = (ArrayList)_is.read((Object) cache_biztoken_vec, 4, false);
        if(cache_cookie == null)
            cache_cookie = new Cookie();
        this.cookie = (Cookie)_is.read(cache_cookie, 5, false);
        this.mobileMask = _is.readString(6, false);
        this.emailMask = _is.readString(7, false);
        // Each primitive read passes the current field as its fallback, so an absent optional tag
        // leaves the field unchanged, 0 on a fresh instance.
        this.timestamp = _is.read(this.timestamp, 8, false);
        this.subUid = _is.read(this.subUid, 9, false);
        this.status = _is.read(this.status, 10, false);
        this.regOrigin = _is.read(this.regOrigin, 11, false);
        if(cache_thirdParams == null)
        {
            // A map with one String-to-String entry marks tag 12 as a string map.
            cache_thirdParams = new HashMap<String, String>();
            cache_thirdParams.put("", "");
        }
        this.thirdParams = (Map)_is.read((Object) cache_thirdParams, 12, false);
        this.hyOpenId = _is.read(this.hyOpenId, 13, false);
    }
    
    //用于格式化输出
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds=new JceDisplayer(_os, _level);
        // Every field prints under its own name, in tag order, at the given indent.
        _ds.display(this.uid, "uid");
        _ds.display(this.hyid, "hyid");
        _ds.display(this.passport, "passport");
        _ds.display(this.cred, "cred");
        _ds.display(this.biztoken_vec, "biztoken_vec");
        _ds.display(this.cookie, "cookie");
        _ds.display(this.mobileMask, "mobileMask");
        _ds.display(this.emailMask, "emailMask");
        _ds.display(this.timestamp, "timestamp");
        _ds.display(this.subUid, "subUid");
        _ds.display(this.status, "status");
        _ds.display(this.regOrigin, "regOrigin");
        _ds.display(this.thirdParams, "thirdParams");
        _ds.display(this.hyOpenId, "hyOpenId");
    } 

    public String className() {
        // Short wup-prefixed name; fullClassName adds the package path.
        return "wup.AppLoginData";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.AppLoginData";
    }

    /**
     * Shared by all instances and created lazily in readFrom; the primitive and string fields need
     * no template.
     */
    static byte cache_cred[];
    static ArrayList<Biztoken> cache_biztoken_vec;
    static Cookie cache_cookie;
    static Map<String, String> cache_thirdParams;
}
