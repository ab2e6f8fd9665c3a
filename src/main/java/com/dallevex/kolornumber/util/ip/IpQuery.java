/*
 * Builds a fresh Retrofit client on every query, with Gson for the body and an RxJava2 call
 * adapter. It returns the IIpQuery request as an Observable that runs on the io scheduler once
 * subscribed.
 */
package com.dallevex.kolornumber.util.ip;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Asks the IP lookup service for this device's public address.
 */
public class IpQuery {

    /**
     * Public and mutable, and query reads it each time it builds a client. Retrofit requires it to
     * end with a slash.
     */
    public static String baseUrl = "http://ip.example/";

    public static Observable<IpInfo> query() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(IIpQuery.class)
                .query()
                .subscribeOn(Schedulers.io());
    }
}
