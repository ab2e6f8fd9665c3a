/*
 * Stand-in for Crashlytics, which no registry serves: the crash reporting kit that the app hands
 * to Fabric. It writes the exceptions to the log.
 */
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    public static void logException(Throwable throwable) {
        // Logs only; nothing gets reported.
        Log.e("Crashlytics", "exception", throwable);
    }
}
