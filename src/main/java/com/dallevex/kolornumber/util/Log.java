/*
 * Static wrapper over android.util.Log that drops null messages and obeys a global on/off switch
 * and a minimum level. info and error write under the fixed tag "Kolor", while debug and
 * errorTagged take a tag from the caller. trace writes nothing, whatever the switches are set to.
 */
package com.dallevex.kolornumber.util;

public class Log {
    public static boolean enabled = true;

    /**
     * Lowest priority that is written. A call passes when level is at or below its own priority,
     * so the default VERBOSE lets every call through and ERROR leaves only error and errorTagged.
     */
    public static int level = android.util.Log.VERBOSE;

    public static void trace(String msg) {
        if (msg == null) {
            return;
        }

        if (enabled) {
            // trace output is switched off
        }
    }

    public static void info(String msg) {
        if (msg == null) {
            return;
        }

        if (enabled && level <= android.util.Log.INFO) {
            android.util.Log.i("Kolor", msg);
        }
    }

    public static void error(String msg) {
        if (msg == null) {
            return;
        }

        if (enabled && level <= android.util.Log.ERROR) {
            android.util.Log.e("Kolor", msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (msg == null) {
            return;
        }

        if (enabled && level <= android.util.Log.DEBUG) {
            android.util.Log.d(tag, msg);
        }
    }

    public static void errorTagged(String tag, String msg) {
        if (msg == null) {
            return;
        }

        if (enabled && level <= android.util.Log.ERROR) {
            android.util.Log.e(tag, msg);
        }
    }
}
