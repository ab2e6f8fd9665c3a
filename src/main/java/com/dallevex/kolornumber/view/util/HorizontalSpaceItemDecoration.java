/*
 * Adds horizontal gaps around RecyclerView items by adapter position. The first item gets
 * firstItemSpace on its left, a last item gets lastItemSpace on its right, and other items get
 * middleItemSpace on their right.
 */
package com.dallevex.kolornumber.view.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 横向滑动条目装饰器
 */
public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int firstItemSpace;
    private final int middleItemSpace;
    private final int lastItemSpace;

    public HorizontalSpaceItemDecoration(int firstItemSpace, int middleItemSpace, int lastItemSpace) {
        this.firstItemSpace = firstItemSpace;
        this.middleItemSpace = middleItemSpace;
        this.lastItemSpace = lastItemSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This check comes first, so a single-item list gets firstItemSpace and middleItemSpace
        // and never lastItemSpace. With three items and spaces 16, 8 and 24, item 0 gets left 16
        // and right 8, item 1 gets left 0 and right 8, and item 2 gets left 0 and right 24.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = firstItemSpace;
            outRect.right = middleItemSpace;
        } else if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.left = 0;
            outRect.right = middleItemSpace;
        } else {
            outRect.left = 0;
            outRect.right = lastItemSpace;
        }
    }
}
