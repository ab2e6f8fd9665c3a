/*
 * Shows a small map of a board: the board's picture and painted layer are scaled into a grid of
 * square cells, with a red square marking the selected spot. Dragging a finger turns its position
 * into a cell index and hands that index to the listener, while refresh moves the marker from
 * code. setImageSize must run after the view has a size, since nothing is drawn until it succeeds.
 * release stops drawing and drops the listener and the bitmaps.
 */
package com.dallevex.kolornumber.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dallevex.kolornumber.view.util.listener.UIReflashListener;

public class ColorSmallPreView extends View {
    private Bitmap backgroundBitmap, foregroundBitmap;
    private int columns;
    private Paint bitmapPaint;
    private RectF bounds;
    public static float previewScale = 1;
    private int selectorSize;
    private Paint gridPaint;
    private int pointerId;
    private float touchX = 100;
    private float touchY = 100;
    private float boundX, boundY;
    private float offsetX, offsetY;
    private float cellSize;
    private float zoom = 1;
    private boolean ready;
    private UIReflashListener<Integer> listener;

    public ColorSmallPreView(Context context) {
        super(context);
    }

    public ColorSmallPreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorSmallPreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Stays blank until setImageSize has fitted the board, and again after release.
        if (!ready) {
            return;
        }

        if (backgroundBitmap != null && !backgroundBitmap.isRecycled() && foregroundBitmap != null && !foregroundBitmap.isRecycled()) {
            canvas.save();
            canvas.translate(this.offsetX, this.offsetY);
            canvas.drawBitmap(backgroundBitmap, null, bounds, bitmapPaint);
            canvas.drawBitmap(foregroundBitmap, null, bounds, bitmapPaint);
            canvas.drawRect(touchX, touchY, touchX + selectorSize, touchY + selectorSize, gridPaint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The first finger is followed for the rest of the gesture; returning true below
                // keeps move events coming.
                pointerId = ev.getPointerId(0);
                break;

            case MotionEvent.ACTION_MOVE:
                int pointerIndex = ev.findPointerIndex(pointerId);
                // If that finger is gone, tracking falls back to the first pointer in the event.
                if (pointerIndex < 0) {
                    pointerId = ev.getPointerId(0);
                    pointerIndex = 0;
                }
                touchX = ev.getX(pointerIndex);
                touchY = ev.getY(pointerIndex);

                if ((touchX >= boundX) || (touchY >= boundY)) {
                    break;
                }

                // Example: cellSize 10 and selectorSize 30 give a third of 10; a finger at (55,
                // 27) reads the cell at (45, 17), column 4 and row 1, which on a 20-column board
                // is cell 24.
                float thumbSize = cellSize * zoom;
                double constraintX = touchX - (selectorSize / 3);
                double constraintY = touchY - (selectorSize / 3);
                // Points left of or above the picture are clamped to column or row 0.
                int col = Math.max(0, (int) Math.floor(constraintX / thumbSize));
                int row = Math.max(0, (int) Math.floor(constraintY / thumbSize));
                int position = columns * row + col;
                // The marker's lower-right corner is placed at the finger.
                touchX = touchX - selectorSize;
                touchY = touchY - selectorSize;

                if (listener != null) {
                    listener.onReflash(2, position);
                }
                invalidate();
                break;

            default:
                break;
        }

        return true;
    }

    /**
     * Fits a board of width x height cells into this view and keeps the listener that hears the
     * cell under the selector while it is dragged (onReflash(2, cell)).
     */
    public void setImageSize(int width, int height, UIReflashListener<Integer> listener) {
        this.listener = listener;
        // The listener and column count are kept even when the sizes below are not yet usable.
        this.columns = width;
        if (width <= 0 || height <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        // The cell side is the largest that fits both ways: a 300 by 200 view and a 30 by 10 board
        // give min(10, 20) = 10, so the picture is 300 by 100.
        cellSize = Math.min(getWidth() / (float) width, getHeight() / (float) height);
        bounds = new RectF(0, 0, cellSize * width, cellSize * height);
        // The marker covers three cells but is never smaller than 12 dp.
        selectorSize = (int) Math.max(cellSize * 3, 12 * getResources().getDisplayMetrics().density);
        // The cell is looked up a third of the selector inside the finger, so the finger may go that
        // far past the picture.
        boundX = bounds.right + selectorSize / 3;
        boundY = bounds.bottom + selectorSize / 3;
        bitmapPaint = new Paint();
        // With no filtering, cells scaled up stay sharp squares instead of blurring.
        bitmapPaint.setFilterBitmap(false);
        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        gridPaint.setColor(Color.RED);
        ready = true;
        invalidate();
    }

    /** The board's picture and painted layers; they stay the board's to recycle. */
    public void updatePreview(boolean shown, Bitmap background, Bitmap foreground) {
        backgroundBitmap = background;
        foregroundBitmap = foreground;
        if (shown) {
            invalidate();
        }
    }

    /** Moves the selector onto the given cell of the board. */
    public void refresh(Integer cell) {
        if (!ready || cell == null || cell < 0 || columns <= 0) {
            return;
        }
        float thumbSize = cellSize * zoom;
        // Centers the marker on the cell: with cellSize 10, selectorSize 30 and 20 columns, cell
        // 24 puts it at (30, 0), around the cell center (45, 15). The listener is not called.
        touchX = (cell % columns + 0.5f) * thumbSize - selectorSize / 2f;
        touchY = (cell / columns + 0.5f) * thumbSize - selectorSize / 2f;
        invalidate();
    }

    public void release() {
        // Only references are dropped; the bitmaps are not recycled here. setImageSize must run
        // again before anything is drawn.
        ready = false;
        listener = null;
        backgroundBitmap = null;
        foregroundBitmap = null;
    }
}
