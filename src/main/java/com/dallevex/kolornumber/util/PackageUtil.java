/*
 * Reads this app's own version code and version name from the PackageManager, using the
 * application instance from MyApplication, and checks whether another package is installed. Lookup
 * failures are caught and printed, so callers get a default value instead of an exception.
 */
package com.dallevex.kolornumber.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dallevex.kolornumber.MyApplication;

public class PackageUtil {

    /**
     * 获取本地程序的版本号
     */
    public static int getVersionCode() {
        PackageManager pm = MyApplication.getInstance().getPackageManager();
        // Stays 0 when the lookup throws NameNotFoundException, so a failed lookup looks the same
        // as a real code of 0.
        int appVersionCode = 0;
        try {
            PackageInfo pi = pm.getPackageInfo(MyApplication.getInstance().getPackageName(),
                    PackageManager.GET_SIGNATURES);
            appVersionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersionCode;
    }

    /**
     * 获取本地程序的版本名
     */
    public static String getVersionName() {
        PackageManager pm = MyApplication.getInstance().getPackageManager();
        // Null is returned if the lookup fails.
        String appVersionName = null;
        try {
            PackageInfo pi = pm.getPackageInfo(MyApplication.getInstance().getPackageName(),
                    PackageManager.GET_SIGNATURES);
            appVersionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersionName;

    }

    public static boolean isPackageInstalled(String packageName) {
        PackageInfo packageInfo = null;
        try {
            // Flag 0 asks only for the basic package record. A missing package throws
            // NameNotFoundException, which leaves packageInfo null and gives false.
            packageInfo = MyApplication.getInstance().getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }
}
