/*
 * Behaves like GridLayoutManager except that adjacent-item prefetch is guarded. An
 * IllegalArgumentException thrown by the parent's collectAdjacentPrefetchPositions is caught and
 * logged, so that prefetch pass is dropped instead of propagating out of the layout manager.
 */
package com.dallevex.kolornumber.ui.main;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.orhanobut.logger.Logger;

public class RepoGridLayoutManager extends GridLayoutManager {
    public RepoGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public RepoGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public RepoGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void collectAdjacentPrefetchPositions(int dx, int dy, RecyclerView.State state, LayoutPrefetchRegistry layoutPrefetchRegistry) {
        // Only the prefetch call is wrapped; exceptions from layout and scrolling still propagate.
        try {
            super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry);
        } catch (IllegalArgumentException e) {
            Logger.d("catch exception");
        }
    }
}
