/*
 * Lazily builds one shared OkHttpClient with fixed timeouts plus cookie-adding, cookie-saving and
 * logging interceptors, each given the application instance. getClient uses double-checked
 * locking, so concurrent first callers build the client only once and later calls skip the lock.
 */
package com.dallevex.kolornumber.model.retrofit;

import com.dallevex.kolornumber.MyApplication;
import com.dallevex.kolornumber.model.retrofit.interceptor.AddCookiesInterceptor;
import com.dallevex.kolornumber.model.retrofit.interceptor.LoggingInterceptor;
import com.dallevex.kolornumber.model.retrofit.interceptor.SavaCookiesInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class OkHttpHelper {

    private static OkHttpClient client;
    private static File cacheDir;

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (OkHttpHelper.class) {
                if (client == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    client = buildClient(builder);
                }
            }
        }
        return client;
    }

    @SuppressWarnings("all")
    private static OkHttpClient buildClient(OkHttpClient.Builder builder) {
        // The cache is created but not attached to the client
        Cache cache = new Cache(cacheDir, 100 * 1024 * 1024);
        // Connects and writes give up after 15 seconds, reads after 30. Application interceptors
        // run in the order added, so the logging interceptor sees requests after cookies are
        // attached and sees responses before the cookie-saving interceptor does.
        return builder
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new AddCookiesInterceptor(MyApplication.getInstance()))
                .addInterceptor(new SavaCookiesInterceptor(MyApplication.getInstance()))
                .addInterceptor(new LoggingInterceptor())
                .build();
    }
}
