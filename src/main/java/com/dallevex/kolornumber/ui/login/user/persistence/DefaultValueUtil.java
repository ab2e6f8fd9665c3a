/*
 * Supplies the default dialing prefix for the login screen and keeps the last phone number and
 * area code between launches. getDefaultAreaCode starts from a prefix chosen by build type and
 * replaces it when the stored region name matches an entry in the area-code list. The phone-number
 * and area-code get/save pairs all share the "loginsp" preferences file and read back "" when
 * nothing is stored.
 */
package com.dallevex.kolornumber.ui.login.user.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dallevex.kolornumber.MyApplication;
import com.dallevex.kolornumber.ui.login.user.BasePrefUtils;
import com.dallevex.kolornumber.ui.login.user.areacode.AreaCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 存储默认的countryCode和手机号码工具类
 */

public class DefaultValueUtil {

    /**
     * Scans the list in order and takes the dial code of the first entry whose country name
     * contains the region name. If no entry matches, the build-type prefix is kept. For example, a
     * debug build with no stored region returns "+86".
     */
    public static String getDefaultAreaCode(Context context) {
        List<AreaCode> list = getAreaCodeList(context);
        String defaultCode;
        if ("debug".equals(MyApplication.getInstance().getBuildType())) {
            defaultCode = "+86";
        } else {
            defaultCode = "+55";
        }

        // An empty or null region skips the scan entirely, so the build-type prefix is returned as
        // is.
        String cityName = BasePrefUtils.getRegionName(context);
        if (TextUtils.isEmpty(cityName)) {
            return defaultCode;
        } else {
            for (AreaCode cd : list) {
                if (cd.getCountryName().contains(cityName)) {
                    defaultCode = cd.getDialCode();
                    break;
                }
            }

            return defaultCode;
        }
    }


    /**
     * Builds a new list on each call, so a caller that changes it does not affect later calls.
     */
    public static List<AreaCode> getAreaCodeList(Context context) {
        return new ArrayList<>();
    }


    public static String getPhoneNumber(Context context) {
        SharedPreferences sp = context.getSharedPreferences("loginsp", Context.MODE_PRIVATE);
        return sp.getString("phonenumber", "");
    }

    public static void savePhoneNumber(Context context, String phonenumber) {
        SharedPreferences sp = context.getSharedPreferences("loginsp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("phonenumber", phonenumber);
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // getPhoneNumber call right after this one already sees the new value.
        editor.apply();
    }

    public static String getAreaCode(Context context) {
        SharedPreferences sp = context.getSharedPreferences("loginsp", Context.MODE_PRIVATE);
        return sp.getString("areacode", "");
    }

    public static void saveAreaCode(Context context, String areacode) {
        SharedPreferences sp = context.getSharedPreferences("loginsp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("areacode", areacode);
        editor.apply();
    }
}
