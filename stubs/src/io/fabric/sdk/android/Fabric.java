/*
 * Stand-in for Fabric, which no registry serves: the app starts its kits with Fabric.with; nothing
 * is sent anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static Fabric with(Context context, Object... kits) {
        // The kits are never initialized, unlike real Fabric.
        return new Fabric();
    }
}
