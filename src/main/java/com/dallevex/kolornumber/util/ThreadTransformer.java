/*
 * A single transformer, passed to compose on any of the five RxJava stream types, moves upstream
 * work onto a background scheduler and delivers results on a chosen thread. Each apply method
 * takes the same two steps. First it calls subscribeOn with subscribeScheduler, or the io
 * scheduler when that is null. Then it calls observeOn with observeScheduler, or the Android main
 * thread when that is null.
 */
package com.dallevex.kolornumber.util;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class ThreadTransformer<T> implements CompletableTransformer, FlowableTransformer<T, T>, MaybeTransformer<T, T>, ObservableTransformer<T, T>, SingleTransformer<T, T> {

    /**
     * Scheduler for subscription and upstream work. Null selects Schedulers.io().
     */
    private Scheduler subscribeScheduler;
    /**
     * Scheduler for downstream signals. Null selects the Android main thread.
     */
    private Scheduler observeScheduler;

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // observeOn comes after subscribeOn, so operators chained after compose and the final
        // observer run on the observe scheduler.
        return upstream
                .subscribeOn(subscribeScheduler != null ? subscribeScheduler : Schedulers.io())
                .observeOn(observeScheduler != null ? observeScheduler : AndroidSchedulers.mainThread());
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        // A Completable emits no items, so only its completion or error moves to the observe
        // scheduler.
        return upstream
                .subscribeOn(subscribeScheduler != null ? subscribeScheduler : Schedulers.io())
                .observeOn(observeScheduler != null ? observeScheduler : AndroidSchedulers.mainThread());
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        // A Flowable keeps its backpressure here: observeOn buffers items between the two threads
        // using its default buffer size.
        return upstream
                .subscribeOn(subscribeScheduler != null ? subscribeScheduler : Schedulers.io())
                .observeOn(observeScheduler != null ? observeScheduler : AndroidSchedulers.mainThread());
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        return upstream
                .subscribeOn(subscribeScheduler != null ? subscribeScheduler : Schedulers.io())
                .observeOn(observeScheduler != null ? observeScheduler : AndroidSchedulers.mainThread());
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        return upstream
                .subscribeOn(subscribeScheduler != null ? subscribeScheduler : Schedulers.io())
                .observeOn(observeScheduler != null ? observeScheduler : AndroidSchedulers.mainThread());
    }
}
