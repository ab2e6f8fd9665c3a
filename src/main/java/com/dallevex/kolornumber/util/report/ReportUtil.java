/*
 * Sends analytics events and crash reports to several services at once. init must run first: it
 * starts a Flurry session and registers Crashlytics with Fabric. Each log method then sends the
 * same event name to both Flurry and Firebase Analytics, turning its parameters into a Flurry map
 * and a Firebase bundle. Exceptions go to Crashlytics and Flurry. One shared instance is used
 * through getInstance.
 */
package com.dallevex.kolornumber.util.report;

import android.content.Context;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dallevex.kolornumber.MyApplication;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;
import java.util.Map;

public class ReportUtil {

    private static ReportUtil instance;

    public static ReportUtil getInstance() {
        // The whole check-and-create runs under the class lock, so concurrent first calls still
        // create only one instance.
        synchronized (ReportUtil.class) {
            if (instance == null) {
                synchronized (ReportUtil.class) {
                    instance = new ReportUtil();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // flurry
        new FlurryAgent.Builder().withLogEnabled(true).withCaptureUncaughtExceptions(true).withContinueSessionMillis(10000L).withListener(()->configureFlurry()).build(MyApplication.getInstance(), "YOUR_FLURRY_API_KEY");
        // Logging is on while the agent is built and is switched off here. The builder also
        // captures uncaught exceptions, keeps a session alive across a 10000 ms (10 s) gap, and
        // calls configureFlurry from its listener.
        FlurryAgent.setLogEnabled(false);

        // crashlytics
        Fabric.with(context, new Crashlytics());
    }


    private static void configureFlurry() {
        // Called only from the listener given to the Flurry builder in init.
        FlurryAgent.setUserId("");

        FlurryAgent.setVersionName("1.0.10");

        FlurryAgent.setReportLocation(true);
    }

    public void logEventWithParams(String mEventType, Map<String, String> mParams) {
        FlurryAgent.logEvent(mEventType, mParams);

        Bundle bundle = new Bundle();
        // A null mParams makes this loop throw.
        for (Map.Entry<String, String> entry : mParams.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent(mEventType, bundle);
    }

    public void logEventWithDescription(String eventName, String desc) {
        Map<String, String> map = new HashMap<>();
        map.put("eventDesc", desc);
        FlurryAgent.logEvent(eventName, map);
        Bundle bundle = new Bundle();
        // Flurry gets the description under the key "eventDesc", but Firebase gets it under the
        // event name itself as the key.
        bundle.putString(eventName, desc);
        FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent(eventName, bundle);
    }

    public void logEvent(String eventName) {
        FlurryAgent.logEvent(eventName);
        FirebaseAnalytics.getInstance(MyApplication.getInstance())
                .logEvent(eventName, new Bundle());
    }

    public void logEventWithArgs(String name, boolean val, String... obj) {

        Map<String, String> map = new HashMap<>();
        Bundle bundle = new Bundle();
        int i = 0;
        // obj is read as key, value pairs: ("share", true, "type", "mp4") gives {type=mp4}. An odd
        // count, such as three strings, drops every pair, and the event is still logged with no
        // parameters.
        if (obj.length % 2 == 0) {
            while (i < obj.length) {
                map.put(obj[i], obj[i + 1]);
                bundle.putString(obj[i], obj[i + 1]);
                i = i + 2;
            }
        }

        // val is passed as Flurry's timed flag; a timed event is closed with endTimedEvent, which
        // only Flurry receives.
        FlurryAgent.logEvent(name, map, val);
        FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent(name, bundle);

    }

    public void endTimedEvent(String eventName) {
        FlurryAgent.endTimedEvent(eventName);
    }


    public void reportException(Throwable ex) {
        Crashlytics.logException(ex);

        // Flurry records the exception under the fixed error id "Crash", together with its
        // message, which may be null.
        FlurryAgent.onError("Crash", ex.getMessage(), ex);
    }

}
