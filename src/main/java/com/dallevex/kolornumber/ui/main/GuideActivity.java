/*
 * Guide screen that shows the activity_guide layout; its only behavior is closing itself when the
 * back icon is tapped. It supplies no presenter and drops the message and data callbacks from
 * BaseActivity.
 */
package com.dallevex.kolornumber.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.base.BaseActivity;
import com.dallevex.kolornumber.presenter.AbsBasePresenter;

public class GuideActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;

    @Override
    public void initData(Bundle savedInstanceState) {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    /**
     * Empty, so messages passed here are dropped.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public AbsBasePresenter createPresenter() {
        return null;
    }
}
