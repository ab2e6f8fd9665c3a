/*
 * Builds a spinner over a line of text in code and switches them by LoadStatus. setLoadingTip
 * stores the status, and the click listener checks it before calling reload.
 */
package com.dallevex.kolornumber.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dallevex.kolornumber.R;

/**
 * Covers a list while it loads, is empty or failed to load; on failure a tap asks the reload
 * listener to try again.
 */
public class LoadingTip extends LinearLayout {

    public enum LoadStatus {
        /**
         * finish hides the whole view; the other three statuses keep it shown.
         */
        loading, empty, error, finish
    }

    public interface onReloadListener {
        void reload();
    }

    private final ProgressBar progressBar;
    private final TextView tipView;
    /**
     * Null until the first setLoadingTip, so taps do nothing before then.
     */
    private LoadStatus status;
    private onReloadListener reloadListener;

    public LoadingTip(Context context) {
        this(context, null);
    }

    public LoadingTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        tipView = new TextView(context);
        tipView.setGravity(Gravity.CENTER);
        addView(progressBar);
        addView(tipView);
        // The whole view is the tap target, but only the error state passes a tap on. Taps while
        // loading or empty are dropped.
        setOnClickListener(v -> {
            if (status == LoadStatus.error && reloadListener != null) {
                reloadListener.reload();
            }
        });
    }

    public void setOnReloadListener(onReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    public void setLoadingTip(LoadStatus status) {
        this.status = status;
        // Hiding leaves the spinner and text as they were; the code below always sets both again
        // when the view is next shown.
        if (status == LoadStatus.finish) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // The spinner shows only while loading; empty and error show the text alone.
        progressBar.setVisibility(status == LoadStatus.loading ? VISIBLE : GONE);
        switch (status) {
            case loading:
                tipView.setText(R.string.loading_tip_loading);
                break;
            case empty:
                tipView.setText(R.string.loading_tip_empty);
                break;
            // Only error reaches this branch, since finish returned above.
            default:
                tipView.setText(R.string.loading_tip_error);
                break;
        }
    }
}
