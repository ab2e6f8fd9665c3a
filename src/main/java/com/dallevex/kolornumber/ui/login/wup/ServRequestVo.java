/*
 * Bundles an application id with device and protocol info as a JCE struct, with appId at tag 0,
 * deviceInfo at tag 1 and protoInfo at tag 2. Unlike the request types, it has no header. Every
 * field is optional both when writing and when reading, so writeTo emits nothing for an instance
 * whose fields are all null.
 */
package com.dallevex.kolornumber.ui.login.wup;

public final class ServRequestVo extends com.duowan.taf.jce.JceStruct implements Cloneable {

    public String appId = "";
    public DeviceInfo deviceInfo = null;
    public ProtoInfo protoInfo = null;

    public ServRequestVo() {
    }

    public ServRequestVo(String appId, DeviceInfo deviceInfo, ProtoInfo protoInfo) {
        this.appId = appId;
        this.deviceInfo = deviceInfo;
        this.protoInfo = protoInfo;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ServRequestVo t = (ServRequestVo) o;
        return com.duowan.taf.jce.JceUtil.equalsNullSafe(appId, t.appId)
                && com.duowan.taf.jce.JceUtil.equalsNullSafe(deviceInfo, t.deviceInfo)
                && com.duowan.taf.jce.JceUtil.equalsNullSafe(protoInfo, t.protoInfo);
    }

    /**
     * All instances hash to 0 after a stack trace is printed.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    // Template instances passed to the stream when decoding nested structs.
    static DeviceInfo cache_deviceInfo;
    static ProtoInfo cache_protoInfo;

    /**
     * Each field is written only when non-null. For example, with appId set and both nested
     * structs null, only tag 0 reaches the stream.
     */
    public void writeTo(com.duowan.taf.jce.JceOutputStream _os) {
        if (null != appId) {
            _os.write(appId, 0);
        }
        if (null != deviceInfo) {
            _os.write(deviceInfo, 1);
        }
        if (null != protoInfo) {
            _os.write(protoInfo, 2);
        }
    }

    /**
     * Reads appId as optional, then builds each static template on first use before passing it to
     * the stream. The templates are shared by all instances and are never reset.
     */
    public void readFrom(com.duowan.taf.jce.JceInputStream _is) {
        appId = _is.readString(0, false);
        if (null == cache_deviceInfo) {
            cache_deviceInfo = new DeviceInfo();
        }
        deviceInfo = (DeviceInfo) _is.read(cache_deviceInfo, 1, false);
        if (null == cache_protoInfo) {
            cache_protoInfo = new ProtoInfo();
        }
        protoInfo = (ProtoInfo) _is.read(cache_protoInfo, 2, false);
    }

    public void display(StringBuilder _os, int _level) {
        com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
        _ds.display(appId, "appId");
        _ds.display(deviceInfo, "deviceInfo");
        _ds.display(protoInfo, "protoInfo");
    }

    public String className() {
        return "wup.ServRequestVo";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.ServRequestVo";
    }
}
