/*
 * Lazily created singleton over the app's default SharedPreferences, holding the show-guide flag
 * and generic string and boolean values. Every write uses commit(), so it is written synchronously
 * on the calling thread, and its success result is ignored.
 */
package com.dallevex.kolornumber.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dallevex.kolornumber.MyApplication;

public class PreferencesUtil {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile PreferencesUtil instance;
    private SharedPreferences preferences;

    public static PreferencesUtil getInstance() {
        if (instance == null) {
            synchronized (PreferencesUtil.class) {
                if (instance == null) {
                    instance = new PreferencesUtil();
                }
            }
        }
        return instance;
    }

    public PreferencesUtil() {
        // Needs MyApplication's instance to exist already, so the first getInstance call must come
        // after the application is created.
        preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance().getBaseContext());
    }

    public boolean isShowGuide() {
        // Defaults to true until disableGuide has stored false.
        return preferences.getBoolean("show_guide", true);
    }

    public void disableGuide() {
        preferences.edit().putBoolean("show_guide", false).commit();
    }

    public void putString2(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public void putBoolean2(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    public String getString(String key) {
        // Null for a key that was never stored; getBoolean likewise gives false.
        return preferences.getString(key, null);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

}
