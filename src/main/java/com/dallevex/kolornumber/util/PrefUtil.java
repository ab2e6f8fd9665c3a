/*
 * Wraps the app's default SharedPreferences in a lazily created singleton. Its named flags read
 * true until their setters write false, and generic getters and put methods cover any other key.
 * Every write uses commit(), which writes to disk synchronously.
 */
package com.dallevex.kolornumber.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dallevex.kolornumber.MyApplication;

public class PrefUtil {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public static volatile PrefUtil instance;

    private SharedPreferences prefs;

    public PrefUtil() {
        prefs = PreferenceManager.getDefaultSharedPreferences(
                MyApplication.getInstance().getBaseContext());
    }

    public static PrefUtil getInstance() {
        if (instance == null) {
            synchronized (PrefUtil.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new PrefUtil();
                }
            }
        }
        return instance;
    }

    public boolean isVibrationHitsEnabled() {
        return prefs.getBoolean("PREF_VIBRATION_HITS_ENABLE", true);
    }

    public boolean isPreviewSmallWindows() {
        return prefs.getBoolean("PREF_PREVIEW_SMALL_WINDOWS", true);
    }

    public boolean isShowGuide() {
        return prefs.getBoolean("show_guide", true);
    }

    public void setGuideShown() {
        prefs.edit().putBoolean("show_guide", false).commit();
    }


    public void putString2(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    public void putBoolean2(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    public void putLong2(String key, long value) {
        prefs.edit().putLong(key, value).commit();
    }

    /**
     * Missing keys read as null, false or -1 respectively, so a stored long of -1 cannot be told
     * apart from a missing one.
     */
    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public long getLong(String key) {
        return prefs.getLong(key, -1);
    }

    public boolean isInviteFriendGuide() {
        return prefs.getBoolean("InviteFriendGuide", true);
    }

    public void setInviteFriendGuideShown() {
        prefs.edit().putBoolean("InviteFriendGuide", false).commit();
    }

}
