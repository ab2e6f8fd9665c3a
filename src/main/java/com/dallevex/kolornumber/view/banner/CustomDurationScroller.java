/*
 * Scroller whose scroll durations are multiplied by a settable factor; a factor of 2 stretches a
 * 250 ms scroll to 500 ms, truncated to whole milliseconds.
 */
package com.dallevex.kolornumber.view.banner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class CustomDurationScroller extends Scroller {

    private double mScrollFactor = 1.0;

    public CustomDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * Set the factor by which the duration will change
     * 设置滚动时间
     */
    public void setDurationScale(double scale) {
        mScrollFactor = scale;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, (int) (mScrollFactor * duration));
    }
}
