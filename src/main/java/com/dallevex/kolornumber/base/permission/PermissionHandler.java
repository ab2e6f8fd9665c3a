/*
 * Checks permissions through ContextCompat. BaseActivity uses this to skip the system dialog when
 * nothing is missing.
 */
package com.dallevex.kolornumber.base.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionHandler {

    /**
     * True when every permission is granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // Stops at the first permission not granted. An empty array gives true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
