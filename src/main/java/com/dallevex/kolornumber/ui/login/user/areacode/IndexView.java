/*
 * Vertical strip of index letters that turns touches into letter selections. onMeasure sizes one
 * slot per letter from the first letter's text bounds plus itemSpacing, and onDraw places each
 * letter on its slot's baseline. handleTouch divides the touch y by that same slot height to find
 * the letter, shows it in the center view and reports it through OnSelectedListener.
 */
package com.dallevex.kolornumber.ui.login.user.areacode;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dallevex.kolornumber.R;

import java.util.ArrayList;
import java.util.List;

public class IndexView extends View {

	private int textColor;
	private int textSize;
	private int itemHeight;
	private int itemSpacing;

	private List<String> indexList = new ArrayList<>();

	private Paint paint;
	private OnSelectedListener listener;
	private TextView centerTextView;

	public IndexView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public IndexView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Attributes are read by index within the styleable; any that are missing fall back to
		// black text, a 36 px size and 24 px spacing.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndexView);
		try {
			textColor = a.getColor(1, 0xff000000);
			textSize = a.getDimensionPixelOffset(2, 36);
			itemSpacing = a.getDimensionPixelOffset(0, 24);
		} finally {
			a.recycle();
		}

		initPaint();
	}

	private void initPaint() {
		paint = new Paint();
		paint.setColor(textColor);
		paint.setTextSize(textSize);
		paint.setAntiAlias(true);
	}

	public void setOnSelectedListener(OnSelectedListener listener) {
		this.listener = listener;
	}

	interface OnSelectedListener {
		void onLetterSelected(String letter);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (indexList.isEmpty()) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}

		Rect textBound = new Rect();
		// Only the first letter's first character is measured, and its height becomes the slot
		// height for every letter.
		paint.getTextBounds(String.valueOf(indexList.get(0)), 0, 1, textBound);
		itemHeight = textBound.height();
		// For example, three letters with itemHeight 26, itemSpacing 24 and no padding give 3 * 26
		// + 3 * 24 = 150 px.
		int height = itemHeight * indexList.size() + itemSpacing * indexList.size() + getPaddingTop() + getPaddingBottom();
		int width = textBound.width() + 2 + getPaddingLeft() + getPaddingRight();

		setMeasuredDimension(resolveSize(width, widthMeasureSpec),
				resolveSize(height, height));
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (int i = 0; i < indexList.size(); i++) {
			canvas.drawText(String.valueOf(indexList.get(i)), getPaddingLeft(), getItemBaseline(i), paint);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		final float y = event.getY();
		// Returning true consumes the whole gesture, so MOVE and UP keep arriving. DOWN and MOVE
		// both select a letter, and UP hides the center letter.
		switch (action) {
			case MotionEvent.ACTION_DOWN: {
				handleTouch(y);
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				handleTouch(y);
				break;
			}
			case MotionEvent.ACTION_UP: {
				if (centerTextView != null) {
					centerTextView.setVisibility(INVISIBLE);
				}
				break;
			}
		}

		return true;
	}

	private void handleTouch(float y) {

		if (listener == null) {
			return;
		}

		if (y < getPaddingTop() || y > getMeasuredHeight() - getPaddingBottom()) {
			return;
		}

		// For example, paddingTop 10, itemHeight 26 and itemSpacing 24 make 50 px slots, so y =
		// 135 gives (135 - 10) / 50 = 2, the third letter.
		int selectedIndex = (int) ((y - getPaddingTop()) / (itemHeight + itemSpacing));
		// a touch on the very bottom edge maps one past the last letter
		if (selectedIndex < 0 || selectedIndex >= indexList.size()) {
			return;
		}
		if (centerTextView != null) {
			centerTextView.setText(indexList.get(selectedIndex));
			centerTextView.setVisibility(VISIBLE);
		}
		if (listener != null) {
			listener.onLetterSelected(indexList.get(selectedIndex));
		}

		invalidate();
	}

	private int getItemBaseline(int index) {
		// The baseline sits itemHeight into slot index. With 26 and 24, index 2 lands at
		// paddingTop + 78 + 48 = paddingTop + 126.
		return getPaddingTop() + itemHeight * (index + 1) + itemSpacing * index;
	}

	public void setIndexList(List<String> indexList) {
		// A null list is ignored and the previous letters stay.
		if (indexList == null) {
			return;
		}
		// The list is kept by reference. The strip is remeasured, since its slots follow the letters.
		this.indexList = indexList;
		requestLayout();
		invalidate();
	}

	public void setCenterTextView(TextView textView) {
		centerTextView = textView;
	}
}
