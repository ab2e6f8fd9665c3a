/*
 * Keeps the last IP lookup result in a static cache. fetchIpInfo hands any cached value to the
 * observer at once, then always runs a fresh query. That query's result arrives on the main
 * thread, reaches the observer and replaces the cache. Failures are only printed.
 */
package com.dallevex.kolornumber.util.ip;

import com.dallevex.kolornumber.model.rxjava.CustomObserver;
import com.dallevex.kolornumber.util.LocaleUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class IpUtil {

    public static IpInfo cachedIpInfo;

    public static void fetchIpInfo(final CustomObserver<IpInfo> observer) {
        // When a cached value exists, the observer may get onSuccess twice: once now and once when
        // the query finishes. The observer must not be null in this case.
        if (cachedIpInfo != null) {
            observer.onSuccess(cachedIpInfo);
        }
        IpQuery.query().observeOn(AndroidSchedulers.mainThread()).subscribe(ipInfo -> onIpInfoLoaded(observer, ipInfo), IpUtil::logError);
    }

    private static void onIpInfoLoaded(CustomObserver observer, IpInfo ipInfo) {
        if (ipInfo != null) {
            if (observer != null) {
                observer.onSuccess(ipInfo);
            }
            cachedIpInfo = ipInfo;
        }
    }

    private static void logError(Throwable error) {
        error.printStackTrace();
    }

    public static String getIpDescription() {
        if (cachedIpInfo != null) {
            return String.format("ip:%s, country/region:%s", cachedIpInfo.ip == null ? "" : cachedIpInfo.ip, LocaleUtil.getCountryCode());
        } else {
            // Starts a lookup with no observer, which only fills the cache, and for now returns
            // just the country code.
            IpUtil.fetchIpInfo(null);
            return LocaleUtil.getCountryCode();
        }
    }
}
