/*
 * Stand-in for the Flurry analytics SDK (an analytics service that can't be reached here; the
 * served 12.x SDK no longer has the calls the app makes): it writes the events to the log.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class FlurryAgent {

    private static final String TAG = "FlurryAgent";
    private static boolean logEnabled;

    public static class Builder {
        private boolean logEnabled;
        private FlurryAgentListener listener;

        public Builder withLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder withCaptureUncaughtExceptions(boolean capture) {
            return this;
        }

        public Builder withContinueSessionMillis(long millis) {
            return this;
        }

        public Builder withListener(FlurryAgentListener listener) {
            this.listener = listener;
            return this;
        }

        public void build(Context context, String apiKey) {
            FlurryAgent.logEnabled = logEnabled;
            if (listener != null) {
                // Calls the listener at once on the calling thread, with no session begun and the
                // key unused; Flurry reports the start only once it has created a session.
                listener.onSessionStarted();
            }
        }
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setUserId(String userId) {
        log("user " + userId);
    }

    public static void setVersionName(String versionName) {
        log("version " + versionName);
    }

    public static void setReportLocation(boolean reportLocation) {
    }

    public static void logEvent(String eventName) {
        log(eventName);
    }

    public static void logEvent(String eventName, Map<String, String> params) {
        log(eventName + " " + params);
    }

    public static void logEvent(String eventName, Map<String, String> params, boolean timed) {
        log(eventName + " " + params + (timed ? " (timed)" : ""));
    }

    public static void endTimedEvent(String eventName) {
        log("end " + eventName);
    }

    public static void onError(String errorId, String message, Throwable exception) {
        log(errorId + ": " + message);
    }

    private static void log(String message) {
        if (logEnabled) {
            // Events only reach the log, and only with logging on; Flurry sends them to its
            // service either way.
            Log.d(TAG, message);
        }
    }
}
