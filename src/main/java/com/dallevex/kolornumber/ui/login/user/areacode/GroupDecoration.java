/*
 * Draws a letter band above the first row of each group in the area list. getItemOffsets reserves
 * headerHeight pixels above rows whose tag is a group-head AreaCode. onDraw then paints the band
 * and the letter into that space, beneath the rows.
 */
package com.dallevex.kolornumber.ui.login.user.areacode;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GroupDecoration extends RecyclerView.ItemDecoration {

	private Paint backgroundPaint;
	private Paint textPaint;
	private int headerHeight;
	public GroupDecoration(int headerHeight, int backgroundColor, int textSize, int textColor) {
		this.headerHeight = headerHeight;

		backgroundPaint = new Paint();
		backgroundPaint.setColor(backgroundColor);
		backgroundPaint.setStyle(Paint.Style.FILL);

		textPaint = new Paint();
		textPaint.setTextSize(textSize);
		textPaint.setColor(textColor);
		textPaint.setAntiAlias(true);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);

		// AreaAdapter sets the tag when it binds the row; an untagged view gets no offset.
		AreaCode areaCode = (AreaCode) view.getTag();

		if (areaCode != null && areaCode.isGroupHead()) {
			outRect.set(0, headerHeight, 0, 0);
		}
	}

	@Override
	public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		super.onDraw(canvas, parent, state);

		int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View view = parent.getChildAt(i);
			AreaCode areaCode = (AreaCode) view.getTag();
			if (areaCode.isGroupHead()) {
				drawGroupHeader(canvas, parent.getChildAt(i), areaCode.getIndexLetter());
			}
		}
	}

	// 画分组头（字母布局）函数
	private void drawGroupHeader(Canvas canvas, View child, String groupName) {
		// The rectangle spans from the top of the reserved band down to the row's bottom, so it
		// fills the row area as well.
		int top = child.getTop() - headerHeight;
		int bottom = child.getBottom();
		canvas.drawRect(0, top, child.getRight(), bottom, backgroundPaint);
		Rect bounds = new Rect();
		textPaint.getTextBounds(groupName, 0, groupName.length(), bounds);
		// The baseline centres the glyph in the band. With headerHeight 100 and a letter 24 px
		// tall, it sits at top + 50 + 12 = top + 62, 13 px from the left.
		canvas.drawText(groupName, 13, top + headerHeight / 2 + bounds.height() / 2, textPaint);
	}
}
