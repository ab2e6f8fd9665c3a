/*
 * Keeps the user's language and region choices as strings in the private SharedPreferences file
 * "region_cookie_pref". The language can be read and written, while the region is only read here.
 * A key that was never stored reads back as an empty string.
 */
package com.dallevex.kolornumber.ui.login.user;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * the preferences utils to save and get data from sharepreferences
 */

public class BasePrefUtils {

    public static String getLanguageName(Context context){
        SharedPreferences preferences = context.getSharedPreferences("region_cookie_pref", Context.MODE_PRIVATE);
        String countryName = preferences.getString("language_name", "");
        return countryName;
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * following getLanguageName call already sees the new value.
     */
    public static void setLanguageName(Context context, String countryName){
        SharedPreferences preferences = context.getSharedPreferences("region_cookie_pref", Context.MODE_PRIVATE);
        preferences.edit().putString("language_name", countryName).apply();
    }

    public static String getRegionName(Context context){
        SharedPreferences preferences = context.getSharedPreferences("region_cookie_pref", Context.MODE_PRIVATE);
        String regionName = preferences.getString("region_name", "");
        return regionName;
    }
}
