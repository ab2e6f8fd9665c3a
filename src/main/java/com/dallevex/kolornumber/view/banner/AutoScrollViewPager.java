/*
 * Drives page changes with a main-thread Handler. scrollOnce advances one page, and the runnable
 * re-posts itself after interval while isAutoScroll is set. A touch pauses the cycle and a release
 * restarts it; detaching drops the pending callback.
 */
package com.dallevex.kolornumber.view.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that moves to the next page every interval while auto scroll is on.
 */
public class AutoScrollViewPager extends ViewPager {

    /**
     * In milliseconds. It is read on every re-post, so a change takes effect from the next page.
     */
    private long interval = 1500;
    private boolean isCycle = true;
    /**
     * Whether the jump from the last page back to the first is animated.
     */
    private boolean isBorderAnimation = true;
    private boolean stopScrollWhenTouch = true;
    /**
     * At the last page, 1 makes auto scroll go back to the first page even without cycle.
     */
    private int slideBorderMode;
    private boolean isAutoScroll;
    /**
     * Set only when a touch paused scrolling, so a release restarts scrolling only if it was
     * running before the touch.
     */
    private boolean isStoppedByTouch;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scrollOnce = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            if (isAutoScroll) {
                handler.postDelayed(this, interval);
            }
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        isAutoScroll = true;
        // Removing any pending callback first stops repeated starts from running several timers at
        // once.
        handler.removeCallbacks(scrollOnce);
        handler.postDelayed(scrollOnce, interval);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeCallbacks(scrollOnce);
    }

    private void scrollOnce() {
        // With no adapter or a single page there is nowhere to move, but the timer still re-posts.
        if (getAdapter() == null || getAdapter().getCount() <= 1) {
            return;
        }
        int count = getAdapter().getCount();
        int next = getCurrentItem() + 1;
        // With 3 pages on page 2, next is 3. Without cycle or border mode 1, the pager then stays
        // on the last page.
        if (next >= count) {
            if (isCycle || slideBorderMode == 1) {
                setCurrentItem(0, isBorderAnimation);
            }
        } else {
            setCurrentItem(next, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (stopScrollWhenTouch) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && isAutoScroll) {
                isStoppedByTouch = true;
                stopAutoScroll();
            } else if ((ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) && isStoppedByTouch) {
                isStoppedByTouch = false;
                startAutoScroll();
            }
        }
        // The pager still handles the touch itself after pausing or restarting.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the pending callback is removed; startAutoScroll must be called to resume.
        handler.removeCallbacks(scrollOnce);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public void setBorderAnimation(boolean isBorderAnimation) {
        this.isBorderAnimation = isBorderAnimation;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    public void setSlideBorderMode(int slideBorderMode) {
        this.slideBorderMode = slideBorderMode;
    }
}
