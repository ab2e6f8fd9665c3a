/*
 * Draws divider lines between the children of a RecyclerView managed by a LinearLayoutManager.
 * getItemOffsets reserves the divider's intrinsic height below each item, or its intrinsic width
 * to the right of each item when horizontal. onDraw then paints the divider into that gap through
 * drawVertical or drawHorizontal, according to the orientation checked by setOrientation.
 */
package com.dallevex.kolornumber.ui.setting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dallevex.kolornumber.R;

public class CustomItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Its intrinsic height or width sets both the reserved gap and the drawn thickness of each
     * line.
     */
    private Drawable divider;
    /**
     * Fills the full-width strip behind an inset divider; it is used only in vertical mode with a
     * positive dividerPadding.
     */
    private Paint dividerPaint;
    private int orientation;

    /**
     * A nonzero offset replaces the parent's matching padding as the edge of the divider; zero
     * falls back to the padding.
     */
    private int leftOffset;
    private int rightOffset;
    private int topOffset;
    private int bottomOffset;
    /**
     * Index among the attached children, not an adapter position, of the first child that gets a
     * divider.
     */
    private int startPosition;
    private int dividerPadding;

    public CustomItemDecoration(Context context, final int orientation, Drawable devider, int dividerPadding) {
        this.divider = devider;
        this.dividerPadding = dividerPadding;
        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(context.getResources().getColor(R.color.setting_divider_color));
        this.dividerPaint.setStyle(Paint.Style.FILL);
        this.dividerPaint.setAntiAlias(true);
        setOrientation(orientation);
    }


    public void setOrientation(int orientation) {
        // Anything not VERTICAL is later drawn as horizontal, so any other value is rejected here.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL)
            drawVertical(c, parent);
        else
            drawHorizontal(c, parent);
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left;
        if (leftOffset != 0) {
            left = leftOffset;
        } else {
            left = parent.getPaddingLeft();
        }
        final int right;
        if (rightOffset != 0) {
            right = parent.getWidth() - rightOffset;
        } else {
            right = parent.getWidth() - parent.getPaddingRight();
        }

        final int childCount = parent.getChildCount();
        // Ends one before the last attached child, so no line follows the final visible row even
        // though getItemOffsets reserved space below it.
        for (int i = startPosition; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child bottom of 200, bottomMargin 0 and intrinsic height 2 give a band
            // from 200 to 202.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            // Example: width 1080, padding 16 on each side and dividerPadding 32 give a paint
            // strip from 16 to 1064 and a divider from 48 to 1032, leaving the paint color visible
            // at both ends.
            if (dividerPadding > 0) {
                c.drawRect(left, top, right, bottom, this.dividerPaint);
                divider.setBounds(left + dividerPadding, top, right - dividerPadding, bottom);
            } else {
                divider.setBounds(left, top, right, bottom);
            }

            divider.draw(c);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top;
        if (topOffset != 0) {
            top = topOffset;
        } else {
            top = parent.getPaddingTop();
        }
        final int bottom;
        if (bottomOffset != 0) {
            bottom = parent.getHeight() - bottomOffset;
        } else {
            bottom = parent.getHeight() - parent.getPaddingBottom();
        }

        final int childCount = parent.getChildCount();
        for (int i = startPosition; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
