/*
 * Gives each screen a fixed creation order: layout, view binding, presenter attach, EventBus
 * registration, then the subclass's initData, and undoes these in onDestroy. The base context is
 * wrapped in the saved language before anything else. A permission request keeps one pending
 * request code and callback. onRequestPermissionsResult matches the code, clears the callback and
 * reports granted only if every result was granted.
 */
package com.dallevex.kolornumber.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import butterknife.ButterKnife;

import com.dallevex.kolornumber.base.permission.MCPermissionCallBack;
import com.dallevex.kolornumber.base.permission.PermissionHandler;
import com.dallevex.kolornumber.model.entity.CommonEvent;
import com.dallevex.kolornumber.presenter.AbsBasePresenter;
import com.dallevex.kolornumber.ui.login.user.BasePrefUtils;
import com.dallevex.kolornumber.util.LocaleUtil;
import com.dallevex.kolornumber.util.ToastUitl;
import com.dallevex.kolornumber.view.IBaseView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every screen: sets the layout, binds the views, attaches the presenter, receives the
 * app's CommonEvents and asks for permissions.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements IBaseView {

    /**
     * Null when createPresenter returns null, and every use checks for that.
     */
    protected AbsBasePresenter presenter;

    /**
     * The code and callback of the latest request that actually went to the system. A newer
     * request replaces them, so only its answer reaches a callback.
     */
    private int permissionRequestCode;
    private MCPermissionCallBack permissionCallBack;

    public abstract int getLayoutId();

    public abstract AbsBasePresenter createPresenter();

    public abstract void initData(Bundle savedInstanceState);

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showData(Object data) {
    }

    /**
     * Each screen is made in the saved language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtil.wrapContext(newBase, BasePrefUtils.getLanguageName(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes before ButterKnife.bind, because binding looks views up in the content
        // that was just set.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // Registered before initData, so events posted while the subclass sets up are already
        // received. It is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initData(savedInstanceState);
    }

    /**
     * An empty default that screens override. Because it is annotated here, every screen has a
     * subscriber method, so EventBus.register accepts it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonEvent event) {
    }

    /**
     * Asks for the permissions that are not granted yet; the callback, when given, hears the
     * answer. The rationale is shown when the user has refused before.
     */
    public void requestPermission(int requestCode, String[] permissions, String rationale, MCPermissionCallBack callBack) {
        // Everything is already granted, so the callback answers at once and no dialog is shown.
        // The pending code and callback stay as they were.
        if (PermissionHandler.hasPermissions(this, permissions)) {
            if (callBack != null) {
                callBack.onPermissionGranted(requestCode, permissions);
            }
            return;
        }
        // Shows one toast at most, even if several permissions have been refused before.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                ToastUitl.showToast(rationale);
                break;
            }
        }
        // Stored only now, just before the system request, so the result handler can match the
        // answer to it.
        permissionRequestCode = requestCode;
        permissionCallBack = callBack;
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An answer with another code is ignored, as is one that arrives when no callback is
        // pending (none was given, or it was already used).
        if (requestCode != permissionRequestCode || permissionCallBack == null) {
            return;
        }
        MCPermissionCallBack callBack = permissionCallBack;
        // Cleared before calling out, so a callback that starts a new request keeps its own
        // pending callback, and a repeated result is not delivered twice.
        permissionCallBack = null;
        // An empty result array, as when the request is interrupted, counts as denied.
        if (grantResults.length == 0) {
            callBack.onPermissionDenied(requestCode, permissions);
            return;
        }
        // A single refused permission fails the whole request. For example, results {GRANTED,
        // DENIED} call onPermissionDenied with all the requested permissions.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                callBack.onPermissionDenied(requestCode, permissions);
                return;
            }
        }
        callBack.onPermissionGranted(requestCode, permissions);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown mirrors onCreate: stop events, then detach the presenter so it no longer
        // reaches this view, then unbind the views.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.detachView();
        }
        ButterKnife.unbind(this);
    }
}
