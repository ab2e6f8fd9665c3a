/*
 * Shows the splash layout briefly, then replaces itself with MainActivity. initData queues an
 * empty message 32 ms ahead, and the handler calls configureWindow, which starts the main screen
 * and finishes the splash.
 */
package com.dallevex.kolornumber.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.base.BaseActivity;
import com.dallevex.kolornumber.presenter.AbsBasePresenter;

public class SplashActivity extends BaseActivity {

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            configureWindow();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        handler.sendEmptyMessageDelayed(0, 32);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public AbsBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void showData(Object object) {

    }

    private void configureWindow() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }


    @Override
    public void onDestroy() {
        // Drops a message still queued, so MainActivity is not started after the splash is
        // destroyed, and then releases the handler.
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }
}
