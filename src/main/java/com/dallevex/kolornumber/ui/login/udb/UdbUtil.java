/*
 * Supplies the shared pieces of every UDB request: an empty UniPacket plus lazily built
 * RequestHeader, ProtoInfo and DeviceInfo objects. Each object is created on its first call from
 * the current static settings and then returned as the same instance from then on. Later changes
 * to appId, protocolVersion or signSecret therefore do not reach the cached objects.
 */
package com.dallevex.kolornumber.ui.login.udb;

import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.duowan.jce.wup.UniPacket;
import com.dallevex.kolornumber.ui.login.wup.DeviceInfo;
import com.dallevex.kolornumber.ui.login.wup.ProtoInfo;
import com.dallevex.kolornumber.ui.login.wup.RequestHeader;

public class UdbUtil {
    public static UniPacket createPacket(String serverName, String byFunc) {
        UniPacket wup = new UniPacket();
        wup.reset();
        wup.setServantName(serverName);
        wup.setFunctionName(byFunc);
        return wup;
    }

    private final static char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    public static String signSecret = "YOUR_SIGN_SECRET";
    public static String defaultSecret = signSecret;//默认密钥就是签名密钥

    public static String appId = "YOUR_APP_ID";
    public static String protocolVersion = "1";

    /**
     * Filled lazily by the getters below and never cleared, so each holds whatever the first
     * caller built.
     */
    private static RequestHeader cachedRequestHeader = null;
    private static ProtoInfo cachedProtoInfo = null;
    private static DeviceInfo cachedDeviceInfo = null;

    public static RequestHeader getRequestHeader() {
        if (cachedRequestHeader == null) {
            cachedRequestHeader = new RequestHeader();
            cachedRequestHeader.uri = 0;
            cachedRequestHeader.appId = appId;
            cachedRequestHeader.version = protocolVersion;
            cachedRequestHeader.context = "1";
        }
        return cachedRequestHeader;
    }

    public static ProtoInfo getProtoInfo() {
        if (cachedProtoInfo == null) {
            cachedProtoInfo = new ProtoInfo();
            cachedProtoInfo.sdkVer = "1.0";
            cachedProtoInfo.lcid = "1033";
            cachedProtoInfo.clientIp = "1";
            // The signature is the MD5 hex of appId, appVer and signSecret joined by underscores.
            // appVer is taken as a new ProtoInfo holds it, since nothing here sets it.
            cachedProtoInfo.appSign = Md5Util.md5Hex(appId + "_" + cachedProtoInfo.appVer + "_" + signSecret);
        }
        return cachedProtoInfo;
    }

    public static DeviceInfo getDeviceInfo() {
        if (cachedDeviceInfo == null) {
            cachedDeviceInfo = new DeviceInfo();
            cachedDeviceInfo.terminalType = 1;
            cachedDeviceInfo.deviceName = Build.MODEL;

            cachedDeviceInfo.systemInfo = "android";
            cachedDeviceInfo.systemVer = Build.VERSION.RELEASE;

            // System display metrics are read once and stored as strings, so 1920 becomes "1920",
            // and later rotation or size changes are not reflected.
            DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
            cachedDeviceInfo.heightPixels = "" + dm.heightPixels;
            cachedDeviceInfo.widthPixels = "" + dm.widthPixels;

        }
        return cachedDeviceInfo;
    }

}
