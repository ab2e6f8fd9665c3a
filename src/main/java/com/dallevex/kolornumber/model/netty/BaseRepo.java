/*
 * Shared Retrofit setup for repositories: two builders that differ only in their Gson converter,
 * both using the OkHttpHelper client and RxJava 2 call adapters, plus a scheduler transform for
 * returned Observables.
 */
package com.dallevex.kolornumber.model.netty;

import com.dallevex.kolornumber.model.retrofit.OkHttpHelper;
import com.dallevex.kolornumber.model.retrofit.factory.GsonConverterFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class BaseRepo {

    /**
     * Subscribes on the RxJava io scheduler and delivers results on the Android main thread; the
     * raw type leaves callers with unchecked casts.
     */
    protected static Observable transform(Observable observable){
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    protected static Retrofit.Builder createRetrofit(String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(OkHttpHelper.getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    /**
     * Uses Retrofit's stock Gson converter instead of the project's own GsonConverterFactory.
     */
    protected static Retrofit.Builder createRetrofit1(String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(OkHttpHelper.getClient())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }
}
