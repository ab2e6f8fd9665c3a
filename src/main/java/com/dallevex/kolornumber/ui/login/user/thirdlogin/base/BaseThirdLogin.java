/*
 * Skeleton for a third-party login flow. attachActivity keeps the host activity weakly and starts
 * authorize. startLogin records the listener and runs doLogin, and subclasses report back through
 * notifySuccess or notifyError. The host must route its activity results into onActivityResult.
 */
package com.dallevex.kolornumber.ui.login.user.thirdlogin.base;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.dallevex.kolornumber.ui.login.user.thirdlogin.bean.ThirdLoginResult;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;

public abstract class BaseThirdLogin {


    /**
     * Weak, so a pending login does not keep a finished activity alive; getActivity then returns
     * null, as it also does before attachActivity.
     */
    private WeakReference<FragmentActivity> activityRef;
    public OnLoginListener listener;

    public void attachActivity(FragmentActivity activity){
        activityRef = new WeakReference<>(activity);
        // authorize runs as soon as the activity is attached, before any startLogin call.
        authorize();
    }

    protected abstract void authorize();
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
    protected abstract void doLogin();

    protected FragmentActivity getActivity() {
        if (activityRef != null) {
            return  activityRef.get();
        }
        return null;
    }

    // No-op by default.
    public void onDestroy(){
    }
    public void notifySuccess(ThirdLoginResult result) {
        if (listener != null) {
            listener.onSuccess(result);
        }
    }

    public void notifyError(Throwable e) {
        if (listener != null) {
            Logger.d("doError()");
            // The listener gets a fixed "login failed" Throwable; e itself is not passed on.
            listener.onError(new Throwable("login failed"));
        }
    }

    public interface OnLoginListener {
        void onSuccess(ThirdLoginResult result);
        void onError(Throwable e);
    }

    public void startLogin(OnLoginListener listener) {
        Logger.d("BaseThirdLogin-login");
        // Set before doLogin so that a result reported synchronously from doLogin still reaches
        // this listener.
        this.listener = listener;
        doLogin();
    }
}
