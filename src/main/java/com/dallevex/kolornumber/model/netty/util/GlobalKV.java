/*
 * Holds static, process-wide state: a map of named values and a map of weakly held activities;
 * clearValues empties only the value map.
 */
package com.dallevex.kolornumber.model.netty.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class GlobalKV {
    private static Map<String, Object> values = new HashMap<>();
    private static Map<String, WeakReference<Activity>> activities = new HashMap<>();
    private static int lastIndex = -1;

    public static void clearValues() {
        values.clear();
    }
}
