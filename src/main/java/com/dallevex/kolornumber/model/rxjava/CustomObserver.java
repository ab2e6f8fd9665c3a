/*
 * Base observer for the app's requests: each value is handed to onSuccess, which subclasses
 * override, and any error is shown to the user as a toast of its message.
 */
package com.dallevex.kolornumber.model.rxjava;

import com.dallevex.kolornumber.model.retrofit.exception.ServerException;
import com.dallevex.kolornumber.util.ToastUitl;

/**
 * @Description 自定义的observer
 */

public abstract class CustomObserver<T> extends BaseObserver<T> {

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        showError(e);
    }

    public void showError(Throwable e) {
        // For a ServerException the message is a code string such as "404". For other failures it
        // is the exception's own message, which may be null.
        ToastUitl.showToast(e instanceof ServerException ? ((ServerException) e).getMessage() : e.getMessage());
    }

    public void onSuccess(T t) {
    }

}
