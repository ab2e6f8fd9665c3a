/*
 * Vertical LinearLayoutManager whose smooth scrolls end with the target row at the top of the
 * list, at a speed set relative to screen density.
 */
package com.dallevex.kolornumber.ui.login.user.areacode;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

	public LinearLayoutManagerWithSmoothScroller(Context context) {
		super(context, VERTICAL, false);
	}

	public LinearLayoutManagerWithSmoothScroller(Context context,
												 int orientation,
												 boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}

	@Override
	public void smoothScrollToPosition(final RecyclerView recyclerView, RecyclerView.State state, int position) {

		// Each call gets a fresh scroller that carries the target position.
		TopSnappedSmoothScroller linearSmoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
		linearSmoothScroller.setTargetPosition(position);
		startSmoothScroll(linearSmoothScroller);
	}

	@Override
	public void scrollToPosition(int position) {

	}

	class TopSnappedSmoothScroller extends LinearSmoothScroller {

		public TopSnappedSmoothScroller(Context context) {
			super(context);
		}

		@Override
		public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
			// The value is in milliseconds per pixel. At 480 dpi it is about 0.0042, so scrolling
			// 1000 px takes roughly 4 ms.
			return 2f / (float) displayMetrics.densityDpi;
		}

		@Override
		public PointF computeScrollVectorForPosition(int targetPosition) {
			// The direction toward the target is taken from the enclosing layout manager.
			return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
		}

		@Override
		public int getVerticalSnapPreference() {
			// SNAP_TO_START aligns the target's top with the list's top edge, rather than stopping
			// as soon as the target becomes visible.
			return SNAP_TO_START;
		}
	}
}
