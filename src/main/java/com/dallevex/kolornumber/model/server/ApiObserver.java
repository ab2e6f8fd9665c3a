/*
 * Base RxJava observer for server calls. Each emitted item is cast to the response type and goes
 * to onSuccess when isOk() holds. A failed response shows its message, if any, as a short toast
 * and passes its code and message to handleError. Stream errors are converted to an ApiException
 * by ExceptionHandler and reach the same handleError. Every Disposable from onSubscribe is kept in
 * a lazily created CompositeDisposable, which onError and onComplete dispose, so subclasses only
 * implement onSuccess and may override handleError.
 */
package com.dallevex.kolornumber.model.server;

import android.text.TextUtils;
import android.widget.Toast;

import com.dallevex.kolornumber.model.entity.BaseRespone;
import com.dallevex.kolornumber.util.Log;
import com.dallevex.kolornumber.util.ToastUtil;
import com.dallevex.kolornumber.util.exception.ApiException;
import com.dallevex.kolornumber.util.exception.ExceptionHandler;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class ApiObserver<T extends BaseRespone> implements Observer {

    /**
     * Created on the first onSubscribe by addDisposable and null until then, a case dispose()
     * tolerates.
     */
    protected CompositeDisposable disposables;

    @Override
    public void onNext(@NonNull Object t) {
        // Unchecked cast that erases to BaseRespone, so an item of another type throws
        // ClassCastException here, before handleResponse's try block is entered.
        handleResponse((T) t);
    }

    public abstract void onSuccess(@NonNull T response);

    @Override
    public void onSubscribe(Disposable d) {
        addDisposable(d);
    }

    public void handleResponse(@NonNull T serverResponse) {
        // Exceptions thrown inside onSuccess or handleError are caught and only printed, so they
        // never reach onError.
        try {
            if (serverResponse.isOk()) {
                onSuccess(serverResponse);
            } else {
                if (!TextUtils.isEmpty(serverResponse.getMessage())) {
                    ToastUtil.showWithDuration(serverResponse.getMessage(), Toast.LENGTH_SHORT);
                }
                int code = serverResponse.getCode();
                handleError(code, serverResponse.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Throwable e) {
        Logger.d("onError");
        ApiException apiException = ExceptionHandler.toApiException(e);
        handleError(apiException.getCode(), apiException.getMessage());
        // Disposing the composite cancels every subscription this observer collected; a disposed
        // CompositeDisposable also disposes anything added to it later.
        dispose();
    }

    @Override
    public void onComplete() {
        Logger.d("onComplete");
        dispose();
    }

    /**
     * Default handling only logs. It receives server codes from handleResponse and exception codes
     * from onError, so an override sees both kinds.
     */
    public void handleError(int code, String msg) {
        Log.error("onError , code = " + code + " msg = " + msg);
    }

    protected void dispose() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    protected void addDisposable(Disposable d) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(d);
    }


}
