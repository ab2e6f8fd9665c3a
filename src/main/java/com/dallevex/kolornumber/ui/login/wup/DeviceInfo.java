/*
 * Carries a device description, an integer terminal type plus six strings, as a JCE struct with
 * one numeric tag per field. writeTo and readFrom share the tag map 0 to 4, 6 and 7, and tag 5 is
 * not used. Any new field, or any peer encoder, must keep to the same numbers. equals compares all
 * seven fields, and display lists them by name.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class DeviceInfo extends JceStruct implements Cloneable {

    /**
     * Tag 0 is written on every call because it is a primitive, but readFrom reads it as optional.
     */
    public int terminalType = 0;
    public String deviceName = "";
    public String deviceId = "";
    public String systemInfo = "";
    public String systemVer = "";
    public String widthPixels = "";
    public String heightPixels = "";

    public DeviceInfo() {
    }

    public DeviceInfo(int terminalType, String deviceName, String deviceId, String systemInfo, String systemVer, String widthPixels, String heightPixels) {
        this.terminalType = terminalType;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.systemInfo = systemInfo;
        this.systemVer = systemVer;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
    }

    @Override
    public boolean equals(Object _o) {
        if (this == _o) return true;
        if (_o == null) return false;
        if (getClass() != _o.getClass()) return false;
        DeviceInfo o = (DeviceInfo) _o;
        // The int is compared by value and each string null-safely, so null equals null.
        return
                JceUtil.equalsInt(terminalType, o.terminalType)
                        && JceUtil.equalsNullSafe(deviceName, o.deviceName)
                        && JceUtil.equalsNullSafe(deviceId, o.deviceId)
                        && JceUtil.equalsNullSafe(systemInfo, o.systemInfo)
                        && JceUtil.equalsNullSafe(systemVer, o.systemVer)
                        && JceUtil.equalsNullSafe(widthPixels, o.widthPixels)
                        && JceUtil.equalsNullSafe(heightPixels, o.heightPixels);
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
        _os.write(terminalType, 0);
        // Each string is skipped when null, which leaves its tag absent from the encoded bytes.
        if (null != deviceName) {
            _os.write(deviceName, 1);
        }
        if (null != deviceId) {
            _os.write(deviceId, 2);
        }
        if (null != systemInfo) {
            _os.write(systemInfo, 3);
        }
        if (null != systemVer) {
            _os.write(systemVer, 4);
        }
        // Width and height use tags 6 and 7, and tag 5 is skipped here and in readFrom alike.
        if (null != widthPixels) {
            _os.write(widthPixels, 6);
        }
        if (null != heightPixels) {
            _os.write(heightPixels, 7);
        }
    }

    static int cache_terminalType;

    @Override
    public void readFrom(JceInputStream _is) {
        // The current value of terminalType, 0 on a new instance, is passed as the default that
        // the stream returns when tag 0 is missing.
        terminalType = _is.read(terminalType, 0, false);
        deviceName = _is.readString(1, false);
        deviceId = _is.readString(2, false);
        systemInfo = _is.readString(3, false);
        systemVer = _is.readString(4, false);
        // These tags must stay 6 and 7 to match writeTo, or the screen size fields would be read
        // from the wrong slots.
        widthPixels = _is.readString(6, false);
        heightPixels = _is.readString(7, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        // Appends each field with its name to the builder, indented by _level.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(terminalType, "terminalType");
        _ds.display(deviceName, "deviceName");
        _ds.display(deviceId, "deviceId");
        _ds.display(systemInfo, "systemInfo");
        _ds.display(systemVer, "systemVer");
        _ds.display(widthPixels, "widthPixels");
        _ds.display(heightPixels, "heightPixels");

    }

    public String className(){
        return "wup.DeviceInfo";
    }

    public String fullClassName(){
        return "com.dallevex.kolornumber.ui.login.wup.DeviceInfo";
    }
}
