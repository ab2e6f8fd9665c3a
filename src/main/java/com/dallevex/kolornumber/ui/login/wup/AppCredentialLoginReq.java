/*
 * Tagged request struct for logging in with a stored credential; writeTo serializes it through JCE
 * and readFrom rebuilds it. It carries the same kinds of fields as AppCommonParam, but uid and
 * needCookie sit under different tags: uid is tag 3 and needCookie tag 6 here, against 4 and 5
 * there. On the wire the two classes are therefore not interchangeable. Tags 0 to 4 are written
 * without null checks and read as required; only bizAppids and needCookie are optional.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

public final class AppCredentialLoginReq extends JceStruct implements Cloneable{
    public RequestHeader header = null;

    public ProtoInfo protoInfo = null;

    public DeviceInfo deviceInfo = null;

    public long uid = 0L;

    public byte credential[] = null;

    public ArrayList<String> bizAppids = null;

    public boolean needCookie = true;
    
    public AppCredentialLoginReq() {
    }
    
    public AppCredentialLoginReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, long uid, byte[] credential, ArrayList<String> bizAppids, boolean needCookie) {
        this.header = header;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.uid = uid;
        this.credential = credential;
        this.bizAppids = bizAppids;
        this.needCookie = needCookie;
    }
    
    public boolean equals(Object o) {
        if (this == o) return true; 
        if (o == null || getClass() != o.getClass()) return false; 
        AppCredentialLoginReq _paramval = this;
        AppCredentialLoginReq _paramwi = (AppCredentialLoginReq)o;
        // Equal only for the same class with all seven fields matching, checked in tag order.
        return (JceUtil.equalsNullSafe(_paramval.header, _paramwi.header) && 
            JceUtil.equalsNullSafe(_paramval.protoInfo, _paramwi.protoInfo) && 
            JceUtil.equalsNullSafe(_paramval.deviceInfo, _paramwi.deviceInfo) && 
            JceUtil.equalsLong(_paramval.uid, _paramwi.uid) && 
            JceUtil.equalsByteArray(_paramval.credential, _paramwi.credential) && 
            JceUtil.equalsNullSafe(_paramval.bizAppids, _paramwi.bizAppids) && 
            JceUtil.equalsBoolean(_paramval.needCookie, _paramwi.needCookie));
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
        // Tags 0 to 4 are written with no null check, and readFrom demands all of them, so header,
        // protoInfo, deviceInfo and credential are expected to be set before writing.
        _os.write(this.header, 0);
        _os.write(this.protoInfo, 1);
        _os.write(this.deviceInfo, 2);
        _os.write(this.uid, 3);
        _os.write(this.credential, 4);
        // bizAppids is the only field skipped when null; needCookie at tag 6 is always sent.
        if(this.bizAppids != null)
            _os.write(this.bizAppids, 5);
        _os.write(this.needCookie, 6);
    }

    public void readFrom(JceInputStream _is) {
        // Shared static templates, built on the first readFrom and reused; they tell read which
        // type each tag holds.
        if(cache_header == null)
            cache_header = new RequestHeader();
        this.header = (RequestHeader)_is.read(cache_header, 0, true);
        if(cache_protoInfo == null)
            cache_protoInfo = new ProtoInfo();
        this.protoInfo = (ProtoInfo)_is.read(cache_protoInfo, 1, true);
        if(cache_deviceInfo == null)
            cache_deviceInfo = new DeviceInfo();
        this.deviceInfo = (DeviceInfo)_is.read(cache_deviceInfo, 2, true);
        this.uid = _is.read(this.uid, 3, true);
        if(cache_credential == null)
        {
            // One zero byte marks tag 4 as a byte array for the reader.
            cache_credential = new byte[1];
            cache_credential[0] = 0;
        }
        this.credential = (byte[])_is.read(cache_credential, 4, true);
        if(cache_bizAppids == null)
        {
            // One String entry marks tag 5 as a list of strings.
            cache_bizAppids = new ArrayList<String>();
            cache_bizAppids.add("");
        }
        this.bizAppids = (ArrayList)_is.read((Object) cache_bizAppids, 5, false);
        // Optional: when tag 6 is absent, needCookie keeps its current value, which is true on a
        // fresh instance.
        this.needCookie = _is.read(this.needCookie, 6, false);
    }
    
    //用于格式化输出
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds=new JceDisplayer(_os, _level);
        // Fields print under their own names, in tag order, at the given indent.
        _ds.display(this.header, "header");
        _ds.display(this.protoInfo, "protoInfo");
        _ds.display(this.deviceInfo, "deviceInfo");
        _ds.display(this.uid, "uid");
        _ds.display(this.credential, "credential");
        _ds.display(this.bizAppids, "bizAppids");
        _ds.display(this.needCookie, "needCookie");
    } 

    public String className() {
        // Short wup-prefixed name; fullClassName returns the package-qualified one.
        return "wup.AppCredentialLoginReq";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.AppCredentialLoginReq";
    }

    static RequestHeader cache_header;
    static ProtoInfo cache_protoInfo;
    static DeviceInfo cache_deviceInfo;
    static byte cache_credential[];
    static ArrayList<String> cache_bizAppids;
}
