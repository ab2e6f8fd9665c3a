/*
 * Builds one shared Retrofit client for the app's JSON API and hands out service proxies from it.
 * Callers go through getInstance().create(...). On first use this builds the Retrofit with three
 * parts: an OkHttp client using the platform's default X509 trust manager and fixed timeouts, the
 * base URL from Api.getBaseUrl, and the decrypting Gson converter with the RxJava 2 call adapter,
 * so service methods return Observables. The Retrofit is kept in a static field, so every later
 * create call reuses the same client and base URL.
 */
package com.dallevex.kolornumber.model.retrofit;

import com.dallevex.kolornumber.model.retrofit.factory.GsonConverterFactory;
import com.dallevex.kolornumber.model.server.Api;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitManager {

    /**
     * Returned by getInstance. The manager keeps no per-instance state; the shared client lives in
     * the static retrofit field.
     */
    private static volatile RetrofitManager instance;
    /**
     * Built once by getRetrofit and reused afterwards. The base URL is captured at build time, so
     * a later change of channel does not affect this client.
     */
    private static volatile Retrofit retrofit;
    /**
     * Monitor that getRetrofit synchronizes on while it builds the client.
     */
    private static final Object lock = new Object();

    /**
     * 获取管理器单例对象
     */
    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                instance = new RetrofitManager();
            }
        }
        return instance;
    }

    /**
     * 获取retrofit
     */
    protected Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (lock) {
                // 创建OkHttpClient.Builder对象
                OkHttpClient.Builder builder = new OkHttpClient().newBuilder();

                // ssl配置
                X509TrustManager trustManager = createDefaultTrustManager();
                // The trust manager comes from the default TrustManagerFactory initialised with a
                // null KeyStore, which selects the system's installed CA certificates. If either
                // helper returns null, the builder keeps OkHttp's own default SSL setup.
                if (trustManager != null) {
                    SSLSocketFactory sslSocketFactory = createSslSocketFactory(trustManager);
                    if (sslSocketFactory != null) {
                        builder.sslSocketFactory(sslSocketFactory, trustManager);
                    }
                }
                // Connect 15 s, read 30 s, write 15 s. A request that stalls past these fails with
                // an IOException that reaches the observer's onError.
                builder.connectTimeout(15, TimeUnit.SECONDS);
                builder.readTimeout(30, TimeUnit.SECONDS);
                builder.writeTimeout(15, TimeUnit.SECONDS);

                // 创建Retrofit对象
                retrofit = new Retrofit.Builder()
                        .client(builder.build())
                        .baseUrl(Api.getBaseUrl())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
            }
        }
        return retrofit;
    }


    /**
     * 根据网络请求接口的class创建相应的实例对象
     *
     * @param service 网络请求接口的class
     */
    public <T> T create(Class<T> service) {
        // Each call returns a fresh proxy for the interface. All proxies share the one Retrofit
        // and OkHttp client, so the connection pool, timeouts and converters are common to every
        // service.
        return getRetrofit().create(service);
    }


    /**
     * Returns the first X509TrustManager the factory offers. It returns null when there is none or
     * the factory cannot be set up; the error is only printed.
     */
    private static X509TrustManager createDefaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Wraps the given trust manager in a TLS SSLContext with no key managers, so no client
     * certificate, plus a fresh SecureRandom. Returns null on failure, so the caller skips SSL
     * customisation.
     */
    private static SSLSocketFactory createSslSocketFactory(X509TrustManager x509TrustManager) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{x509TrustManager}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
        return null;
    }

}
