/*
 * Reacts to connectivity broadcasts by reading the active network from ConnectivityManager and
 * logging whether it is mobile or Wi-Fi. When a network is available it asks the NettyServiceProxy
 * singleton to reconnect. With no active network it only logs.
 */
package com.dallevex.kolornumber.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dallevex.kolornumber.model.netty.manager.NettyServiceProxy;
import com.dallevex.kolornumber.util.ClickFilter;
import com.orhanobut.logger.Logger;

public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Per-receiver throttle: reconnect is skipped whenever isFastClick(2000) returns true, which
     * damps repeated broadcasts.
     */
    ClickFilter clickFilter = new ClickFilter();

    @Override
    public void onReceive(Context context, Intent intent) {

        Logger.d("onReceive-" + intent.getAction());

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network; both that case and an unavailable
        // network fall through to the else branch.
        if (networkInfo != null && networkInfo.isAvailable()) {
            switch (networkInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    Logger.d("mobile net");
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    Logger.d("wifi net");
                    break;
            }
            if (!clickFilter.isFastClick(2000)) {
                NettyServiceProxy.getInstance().reconnect();
            }
        } else {
            Logger.d("no net");
        }
    }
}
