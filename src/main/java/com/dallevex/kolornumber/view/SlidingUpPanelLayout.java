/*
 * Lays out a header child over a body child and slides the header out by moving the panel's own
 * scroll offset between 0 and the header's height. onInterceptTouchEvent uses a drag's direction,
 * the offset and the list's position to decide whether to take the gesture, and onTouchEvent then
 * moves the offset with the finger. Nothing happens until setCanScroll(true) is called.
 * setListView supplies the list that is checked.
 */
package com.dallevex.kolornumber.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical panel of a header over a body: dragging up slides the header out and gives its room
 * to the body; dragging down while the body's list is at its top slides the header back.
 */
public class SlidingUpPanelLayout extends LinearLayout {

    /**
     * Only read to ask whether it can scroll further up; a null list counts as being at its top.
     */
    private RecyclerView listView;
    private boolean canScroll;
    private final int touchSlop;
    /**
     * Finger y of the last event seen; both touch methods share it to get each move's distance.
     */
    private float lastY;
    /**
     * Once true, the rest of the gesture goes to onTouchEvent instead of the children.
     */
    private boolean dragging;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setListView(RecyclerView listView) {
        this.listView = listView;
    }

    public RecyclerView getListView() {
        return listView;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    private int headerHeight() {
        // With a single child there is no header, so the offset stays pinned at 0.
        return getChildCount() > 1 ? getChildAt(0).getMeasuredHeight() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 1) {
            // The body is as tall as the panel, so it fills it once the header is out.
            View body = getChildAt(getChildCount() - 1);
            body.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canScroll) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                // Moves within the touch slop change nothing, so taps and small jitters still
                // reach the children.
                if (Math.abs(dy) > touchSlop) {
                    boolean listAtTop = listView == null || !listView.canScrollVertically(-1);
                    // An upward drag is taken while the header is not yet fully out. A downward
                    // drag is taken only while the header is partly out and the list cannot scroll
                    // up any further.
                    dragging = (dy < 0 && getScrollY() < headerHeight()) || (dy > 0 && getScrollY() > 0 && listAtTop);
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canScroll) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes dy negative and raises the offset. At offset 100 with
                // a 300 px header, a 40 px upward move targets 140, and the clamp keeps the result
                // within 0 to 300.
                int target = (int) (getScrollY() - (ev.getY() - lastY));
                scrollTo(0, Math.max(0, Math.min(headerHeight(), target)));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only the flag is reset; the offset stays where the finger left it.
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
