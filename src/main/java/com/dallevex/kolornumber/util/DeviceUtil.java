/*
 * Formats the device's manufacturer, product, brand, model, device name and SDK level from Build
 * into one comma-separated line.
 */
package com.dallevex.kolornumber.util;

import android.os.Build;

public class DeviceUtil {

    public static String getDeviceInfo(){
        String product = String.format("manufacturer:%s, product:%s, brand:%s, model:%s,devce:%s,sdk:%s", Build.MANUFACTURER, Build.PRODUCT, Build.BRAND, Build.MODEL, Build.DEVICE, Build.VERSION.SDK_INT);
        return product;
    }
}
