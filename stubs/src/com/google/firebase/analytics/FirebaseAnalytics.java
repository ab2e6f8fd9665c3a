/*
 * Stand-in for Firebase Analytics (an analytics service that can't start here: the served SDK
 * needs Google Play services and a Firebase project): it writes the events to the log.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // There are no event name checks and no upload, unlike the real SDK.
        Log.d("FirebaseAnalytics", name + " " + params);
    }
}
