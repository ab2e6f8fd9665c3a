/*
 * Slide-in side panel with rows leading to the tutorial, app sharing, store review, feedback and
 * privacy pages, plus the app version. The constructor sizes and anchors the window and wires
 * every row to onClick. onClick starts the matching page, logs an event for all rows but privacy,
 * and then closes the panel.
 */
package com.dallevex.kolornumber.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.util.ClickFilter;
import com.dallevex.kolornumber.util.LinkUtil;
import com.dallevex.kolornumber.util.PackageUtil;
import com.dallevex.kolornumber.util.ScreenUtil;
import com.dallevex.kolornumber.util.ToastUitl;
import com.dallevex.kolornumber.util.report.ReportUtil;

public class SlidingDialog extends Dialog implements View.OnClickListener {
    Context context;
    ClickFilter clickFilter;


    public SlidingDialog(Context context) {
        // Anchors the window to the left edge at 80% of the screen width and full height, e.g. a
        // 1080 px screen gives 864 px. Back or a touch outside cancels it, and the layout must be
        // set before initViews looks up its views.
        super(context, R.style.SlidingDialog);
        this.context = context;
        setContentView(R.layout.dialog_sliding);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.LEFT;
        wlp.width = (int) (ScreenUtil.getScreenWidth() * 0.8);
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.windowAnimations = R.style.windowAnimationLeftRight;
        window.setAttributes(wlp);
        initViews();
        clickFilter = new ClickFilter();
    }

    private void initViews() {
        findViewById(R.id.id_close).setOnClickListener(this);
        findViewById(R.id.rl).setOnClickListener(this);
        findViewById(R.id.rlShare).setOnClickListener(this);
        findViewById(R.id.rlStrike).setOnClickListener(this);
        findViewById(R.id.rlFeedback).setOnClickListener(this);
        findViewById(R.id.rlPrivate).setOnClickListener(this);

        TextView tvVersion = (TextView) findViewById(R.id.tvVersion);
        tvVersion.setText(String.format("Version: %s", PackageUtil.getVersionName()));
        tvVersion.setOnClickListener(v -> onVersionClick(v));
    }

    /**
     * Shows the version code in a toast only when clickFilter.isFastClick(800) returns true for
     * this click.
     */
    private void onVersionClick(View v) {
        if (clickFilter.isFastClick(800)) {
            ToastUitl.showToast(String.valueOf(PackageUtil.getVersionCode()));
        }
    }

    /**
     * Every click reaches the dismiss at the bottom, so each row both acts and closes the panel;
     * the privacy row logs no event.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_close:
                dismiss();
                break;
            case R.id.rlFeedback:
                context.startActivity(new Intent(context, FeedbackActivity.class));
                ReportUtil.getInstance().logEvent("feedback_click");
                break;
            case R.id.rlStrike:
                LinkUtil.openGooglePlay(context);
                ReportUtil.getInstance().logEvent("review_click");
                break;
            case R.id.rlShare:
                LinkUtil.shareText(context
                        , context.getString(R.string.share_message)
                        , context.getString(R.string.share_msg_title)
                        , context.getString(R.string.share_msg_content));
                ReportUtil.getInstance().logEvent("app_share_click");
                break;
            case R.id.rl:
                context.startActivity(new Intent(context, GuideActivity.class));
                ReportUtil.getInstance().logEvent("tutorial_click");
                break;
            case R.id.rlPrivate:
                context.startActivity(new Intent(context, PrivateActivity.class));
                break;

        }
        dismiss();
    }


}
