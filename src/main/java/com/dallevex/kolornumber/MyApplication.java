/*
 * Keeps the single Application instance in a static field so the static getters can return a
 * context from anywhere. On start it applies the saved language, then the server address
 * overrides, then report and proxy setup, and finally listens for connectivity changes. The
 * getters return null before onCreate has run, and getAppContext cannot be used then at all. The
 * channel is read lazily from manifest meta-data and cached.
 */
package com.dallevex.kolornumber;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import com.dallevex.kolornumber.model.oss.OssModule;
import com.dallevex.kolornumber.model.server.Api;
import com.dallevex.kolornumber.ui.main.NetworkChangeReceiver;
import com.dallevex.kolornumber.ui.login.udb.UdbConstant;
import com.dallevex.kolornumber.ui.login.user.BasePrefUtils;
import com.dallevex.kolornumber.util.LocaleUtil;
import com.dallevex.kolornumber.util.ip.IpQuery;
import com.dallevex.kolornumber.util.report.ReportUtil;

import java.util.Locale;

/**
 * The application: keeps the instance for the static accessors and runs the start-up setup.
 */
public class MyApplication extends Application {

    /**
     * Period in milliseconds at which the online board pushes its pending strokes.
     */
    public static long syncPeriod = 1000;

    private static MyApplication instance;

    /**
     * Cached after the first getChannel call. It holds "" when the meta-data or key is absent.
     */
    private String channel;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * Dereferences instance, so onCreate must have run first; getContext only returns the instance
     * itself.
     */
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any setup call, so a setup step that uses the static getters gets this
        // instance rather than null.
        instance = this;
        // the app's own resources (its messages, the language check) in the saved language
        LocaleUtil.updateLocale(this, new Locale(BasePrefUtils.getLanguageName(this)));
        // Runs before ReportUtil and AppProxy start, so the override values are already in the
        // static address fields when the later steps run.
        applyServerSettings();
        ReportUtil.getInstance().init(this);
        AppProxy.getInstance().initialize();
        // network changes reconnect the room connection (a manifest receiver gets no
        // connectivity broadcasts on newer systems)
        registerReceiver(new NetworkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Points the service addresses at other servers when the run sets them (system properties
     * kolor.api.url, kolor.ip.url, kolor.balance.url, kolor.udb.url, kolor.oss.url), as the tests
     * and the start do for the replacement servers.
     */
    private static void applyServerSettings() {
        // Each property is checked on its own, and an unset one (null) leaves that field's
        // built-in value. The API override sets both the normal and the test base URL, so either
        // choice in Api points at the same server.
        String api = System.getProperty("kolor.api.url");
        if (api != null) {
            Api.baseUrl = api;
            Api.testBaseUrl = api;
        }
        String ip = System.getProperty("kolor.ip.url");
        if (ip != null) {
            IpQuery.baseUrl = ip;
        }
        String balance = System.getProperty("kolor.balance.url");
        if (balance != null) {
            Api.balanceUrl = balance;
        }
        String udb = System.getProperty("kolor.udb.url");
        if (udb != null) {
            UdbConstant.baseUrl = udb;
        }
        String oss = System.getProperty("kolor.oss.url");
        if (oss != null) {
            OssModule.OSS_END_POINT = oss;
        }
    }

    /**
     * The channel the app was built for, from the manifest's "CHANNEL" meta-data.
     */
    public String getChannel() {
        // Looked up once. Because an empty result is cached as "" rather than null, a missing key
        // is not looked up again.
        if (channel == null) {
            try {
                ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                // A missing meta-data bundle and a missing CHANNEL key both give "".
                channel = info.metaData == null ? "" : info.metaData.getString("CHANNEL", "");
            } catch (PackageManager.NameNotFoundException e) {
                channel = "";
            }
        }
        return channel;
    }

    /**
     * "debug" for a debuggable build, else "release".
     */
    public String getBuildType() {
        // Tests the FLAG_DEBUGGABLE bit of the installed application info, so the answer follows
        // the manifest's debuggable setting.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? "debug" : "release";
    }
}
