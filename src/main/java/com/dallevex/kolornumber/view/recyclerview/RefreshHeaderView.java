/*
 * Shows pull-to-refresh state with an arrow, a status text, a progress bar and a success icon,
 * reacting to the RefreshTrigger callbacks. onPrepare stores the header height as the threshold
 * that onMove compares the drag offset against. Crossing that threshold switches the text between
 * the normal and ready strings and rotates the arrow up or back down. arrowFlipped remembers which
 * rotation was applied last, so each animation starts once per crossing rather than on every move.
 * onRefreshing, onComplete and onReset then choose which of the arrow, spinner and success icon is
 * visible.
 */
package com.dallevex.kolornumber.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallevex.kolornumber.R;

public class RefreshHeaderView extends RelativeLayout implements RefreshTrigger {

    /**
     * An offset in onMove above this value counts as ready. It is set only in onPrepare, from its
     * headerHeight argument, and is 0 until then.
     */
    private int pullThreshold;

    /**
     * True after the up-rotation has started. The down-rotation, onComplete and onReset clear it,
     * so the next drag starts from the unrotated arrow.
     */
    private boolean arrowFlipped = false;
    private Animation rotateUpAnimation;
    private Animation rotateDownAnimation;

    private ImageView arrowView;
    private TextView statusText;
    private ImageView successView;
    private ProgressBar progressBar;

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_recyclerview_footer_default_footer, this);

        statusText = (TextView) findViewById(R.id.text);
        arrowView = (ImageView) findViewById(R.id.arrow);
        successView = (ImageView) findViewById(R.id.success);
        progressBar = (ProgressBar) findViewById(R.id.progress);

        rotateUpAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_up);
        rotateDownAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_down);
    }

    @Override
    public void onPrepare(boolean isPullingDown, int headerHeight, int pullThreshold) {
        this.pullThreshold = headerHeight;
        this.progressBar.setIndeterminate(false);
    }

    /**
     * Only drags that cannot yet trigger a refresh update the view. When canTriggerRefresh is true
     * the call changes nothing, so whatever state was last shown stays.
     */
    @Override
    public void onMove(boolean canTriggerRefresh, boolean isOnStart, int offset) {
        if (!canTriggerRefresh) {
            arrowView.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            successView.setVisibility(GONE);

            // With a header height of 100, an offset of 100 keeps the normal text, while 101
            // switches to ready and flips the arrow. Moving back to 100 or less plays the
            // down-rotation once.
            if (offset <= pullThreshold) {
                if (arrowFlipped) {
                    // clearAnimation cancels any rotation still in progress before the opposite
                    // one starts.
                    arrowView.clearAnimation();
                    arrowView.startAnimation(rotateDownAnimation);
                    arrowFlipped = false;
                }
                statusText.setText(R.string.refresh_header_view_normal);
            } else {
                statusText.setText(R.string.refresh_header_view_ready);
                if (!arrowFlipped) {
                    arrowView.clearAnimation();
                    arrowView.startAnimation(rotateUpAnimation);
                    arrowFlipped = true;
                }
            }
        }
    }

    @Override
    public void onRefreshing() {
        successView.setVisibility(GONE);
        arrowView.clearAnimation();
        arrowView.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        statusText.setText(R.string.refresh_header_view_refreshing);
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onComplete() {
        arrowFlipped = false;
        successView.setVisibility(VISIBLE);
        arrowView.clearAnimation();
        arrowView.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        statusText.setText(R.string.refresh_header_view_complete);
    }

    /**
     * Hides the arrow, spinner and success icon but leaves the status text as the last call set
     * it.
     */
    @Override
    public void onReset() {
        arrowFlipped = false;
        successView.setVisibility(GONE);
        arrowView.clearAnimation();
        arrowView.setVisibility(GONE);
        progressBar.setVisibility(GONE);
    }
}
