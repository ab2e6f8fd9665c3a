/*
 * Runs application startup work through one eagerly created shared instance. It reports the
 * install channel once, installs a process-wide uncaught exception handler, replaces the
 * StrictMode VM policy, configures logging, starts AppsFlyer tracking, queues an upload of work
 * records for a logged-in user and starts an IP lookup. initialize reads
 * MyApplication.getInstance() throughout, so it can run only after that application object exists.
 */
package com.dallevex.kolornumber;

import android.os.Build;
import android.os.StrictMode;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.dallevex.kolornumber.model.netty.util.TPM;
import com.dallevex.kolornumber.ui.login.user.persistence.UserPrefUtils;
import com.dallevex.kolornumber.util.PrefUtil;
import com.dallevex.kolornumber.util.ip.IpUtil;
import com.dallevex.kolornumber.util.report.ReportUtil;
import com.dallevex.kolornumber.util.report.SimpleUncaughtExceptionHandler;
import com.dallevex.kolornumber.util.task.WorkUploadRunnable;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.util.Map;

public class AppProxy {

    private static AppProxy instance = new AppProxy();

    public static AppProxy getInstance() {
        return instance;
    }

    public void initialize() {
        // The report_channel flag stays true once written, so the channel event is sent once per
        // stored preferences; clearing app data sends it again.
        if(!PrefUtil.getInstance().getBoolean("report_channel")){
            ReportUtil.getInstance().logEventWithDescription("channel",MyApplication.getInstance().getChannel());
            PrefUtil.getInstance().putBoolean2("report_channel",true);
        }
        Thread.setDefaultUncaughtExceptionHandler(new SimpleUncaughtExceptionHandler());
        // A VM policy built from a fresh builder enables no detections, so installing it on API 18
        // and newer replaces any stricter VM policy set before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .tag("Kolor")
                .build();
        // isLoggable is checked on every log call, so only a channel exactly equal to "debug"
        // prints logs and every other channel drops them.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return "debug".equals(MyApplication.getInstance().getChannel());
            }
        });
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {

            @Override
            public void onInstallConversionDataLoaded(Map<String, String> conversionData) {

            }

            @Override
            public void onInstallConversionFailure(String errorMessage) {

            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {

            }

            @Override
            public void onAttributionFailure(String errorMessage) {

            }
        };
        // init has to run before startTracking, which begins AppsFlyer session tracking for the
        // application object.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, MyApplication.getInstance());
        AppsFlyerLib.getInstance().startTracking(MyApplication.getInstance());
        if (UserPrefUtils.isLoggedIn(MyApplication.getInstance())) {
            //  应用启动时上传任务记录
            TPM.getInstance().execute(new WorkUploadRunnable());
        }

        IpUtil.fetchIpInfo(null);
    }
}
