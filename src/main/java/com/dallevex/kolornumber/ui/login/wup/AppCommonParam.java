/*
 * Tagged wire struct that carries the common request context through the JCE serializer: header,
 * protocol and device info, credential, uid, cookie flag and biz app ids. writeTo emits each field
 * under a fixed numeric tag, and readFrom reads the same tags back, so the tags define the format,
 * not the field order. Only the header is required on read; every other tag is read as optional.
 * The static cache_ objects are shared by every instance and give the stream reader the type to
 * build for each tag.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

public final class AppCommonParam extends JceStruct implements Cloneable{
    public RequestHeader header = null;

    public ProtoInfo protoInfo = null;

    public DeviceInfo deviceInfo = null;

    public byte credential[] = null;

    public long uid = 0L;

    public boolean needCookie = true;

    public ArrayList<String> bizAppids = null;
    
    public AppCommonParam() {
    }
    
    public AppCommonParam(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, byte[] credential, long uid, boolean needCookie, ArrayList<String> bizAppids) {
        this.header = header;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.credential = credential;
        this.uid = uid;
        this.needCookie = needCookie;
        this.bizAppids = bizAppids;
    }
    
    public boolean equals(Object o) {
        if (this == o) return true; 
        if (o == null || getClass() != o.getClass()) return false; 
        AppCommonParam _paramval = this;
        AppCommonParam _paramwi = (AppCommonParam)o;
        // Equal only when the other object has exactly this class and every field matches.
        return (JceUtil.equalsNullSafe(_paramval.header, _paramwi.header) && 
            JceUtil.equalsNullSafe(_paramval.protoInfo, _paramwi.protoInfo) && 
            JceUtil.equalsNullSafe(_paramval.deviceInfo, _paramwi.deviceInfo) && 
            JceUtil.equalsByteArray(_paramval.credential, _paramwi.credential) && 
            JceUtil.equalsLong(_paramval.uid, _paramwi.uid) && 
            JceUtil.equalsBoolean(_paramval.needCookie, _paramwi.needCookie) && 
            JceUtil.equalsNullSafe(_paramval.bizAppids, _paramwi.bizAppids));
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
        // The header is written unconditionally at tag 0, matching the required read. The object
        // fields below are written only when non-null, while uid and needCookie are always
        // written.
        _os.write(this.header, 0);
        if(this.protoInfo != null)
            _os.write(this.protoInfo, 1);
        if(this.deviceInfo != null)
            _os.write(this.deviceInfo, 2);
        if(this.credential != null)
            _os.write(this.credential, 3);
        _os.write(this.uid, 4);
        _os.write(this.needCookie, 5);
        if(this.bizAppids != null)
            _os.write(this.bizAppids, 6);
    }
    
    public void readFrom(JceInputStream _is) {
        // The cache_ templates are created once, on the first readFrom of any instance, and reused
        // afterwards; they only tell read what type to build.
        if(cache_header == null)
            cache_header = new RequestHeader();
        this.header = (RequestHeader)_is.read(cache_header, 0, true);
        if(cache_protoInfo == null)
            cache_protoInfo = new ProtoInfo();
        this.protoInfo = (ProtoInfo)_is.read(cache_protoInfo, 1, false);
        if(cache_deviceInfo == null)
            cache_deviceInfo = new DeviceInfo();
        this.deviceInfo = (DeviceInfo)_is.read(cache_deviceInfo, 2, false);
        if(cache_credential == null)
        {
            // A one-element byte array marks tag 3 as a byte array for the reader.
            cache_credential = new byte[1];
            cache_credential[0] = 0;
        }
        this.credential = (byte[])_is.read(cache_credential, 3, false);
        // The current field value is passed as the fallback, so a missing optional tag leaves it
        // as it was, for example uid 0 and needCookie true on a fresh instance.
        this.uid = _is.read(this.uid, 4, false);
        this.needCookie = _is.read(this.needCookie, 5, false);
        if(cache_bizAppids == null)
        {
            // The single String entry tells the reader that the list at tag 6 holds strings.
            cache_bizAppids = new ArrayList<String>();
            cache_bizAppids.add("");
        }
        this.bizAppids = (ArrayList)_is.read((Object) cache_bizAppids, 6, false);
    }
    
    //用于格式化输出
    public void display(StringBuilder _os, int _level) {
        // Each field prints under its own name, in tag order, at the given indent level.
        JceDisplayer _ds=new JceDisplayer(_os, _level);
        _ds.display(this.header, "header");
        _ds.display(this.protoInfo, "protoInfo");
        _ds.display(this.deviceInfo, "deviceInfo");
        _ds.display(this.credential, "credential");
        _ds.display(this.uid, "uid");
        _ds.display(this.needCookie, "needCookie");
        _ds.display(this.bizAppids, "bizAppids");
    } 

    public String className() {
        // Short name with the wup prefix; fullClassName below gives the package-qualified one.
        return "wup.AppCommonParam";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.AppCommonParam";
    }

    static RequestHeader cache_header;
    static ProtoInfo cache_protoInfo;
    static DeviceInfo cache_deviceInfo;
    static byte cache_credential[];
    static ArrayList<String> cache_bizAppids;
}
