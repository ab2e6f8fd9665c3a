/*
 * Draws the normal horizontal bar, then translates the canvas so the indicator drawable sits
 * centred on the end of the progress.
 */
package com.dallevex.kolornumber.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar with an indicator drawn at the end of its progress.
 */
public class IndicatorProgressBar extends ProgressBar {

    private Drawable indicator;
    /**
     * Only stored and returned; drawing does not read it.
     */
    private boolean isFinish;

    public IndicatorProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setProgressIndicator(Drawable indicator) {
        this.indicator = indicator;
        // The caller sets the drawable's bounds. They give its vertical place and, through their
        // width, its centring.
        invalidate();
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public boolean getIsFinish() {
        return isFinish;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A max of 0 would divide by zero, so nothing is drawn then.
        if (indicator != null && getMax() > 0) {
            int track = getWidth() - getPaddingLeft() - getPaddingRight();
            // With width 220, padding of 10 on each side, progress 30 of 100 and a 20 px
            // indicator: the track is 200, the end falls at 10 + 60 = 70, and x = 60.
            int x = getPaddingLeft() + track * getProgress() / getMax() - indicator.getBounds().width() / 2;
            canvas.save();
            canvas.translate(x, 0);
            indicator.draw(canvas);
            canvas.restore();
        }
    }
}
