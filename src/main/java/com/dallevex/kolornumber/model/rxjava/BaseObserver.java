/*
 * onSubscribe ignores the Disposable and onComplete does nothing, so subclasses supply only onNext
 * and onError.
 */
package com.dallevex.kolornumber.model.rxjava;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer that needs only onNext and onError.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
