/*
 * Draws one square swatch: a rounded square in the set color as wide as the view, an inner rounded
 * outline while the current flag is on, and a stamp picture when the final flag is on. The setters
 * only store state and do not call invalidate, so the owner must trigger a redraw after changing
 * them.
 */
package com.dallevex.kolornumber.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.dallevex.kolornumber.R;

public class ColorImageView extends AppCompatImageView {
    public ColorImageView(Context context) {
        super(context);
        init(context);
    }

    public ColorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ColorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private Context context;
    private float density;
    private Paint shadowPaint, borderPaint, ticketPaint, colorPaint;
    private int position;
    private boolean border;
    private int color;
    private boolean isFinal;
    private boolean currentStatus;
    private float strokeWidth;
    private float inset;
    private float cornerRadius;
    private Bitmap stampBitmap;

    private void init(Context context) {
        this.context = context;
        Resources resources = this.context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        this.density = displayMetrics.density;
        // Sizes are in dp: at density 3 the stroke is 6 px, and the corner radius and inset are 15
        // px.
        this.strokeWidth = 2 * this.density;
        this.cornerRadius = 5 * this.density;
        this.inset = 5 * this.density;

        this.ticketPaint = new Paint();
        this.ticketPaint.setAntiAlias(true);
        this.ticketPaint.setStyle(Paint.Style.FILL);

        this.borderPaint = new Paint();
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(this.strokeWidth);
        // The outline stays white until setTicketLineColor gives it another color.
        this.borderPaint.setColor(Color.WHITE);

        this.shadowPaint = new Paint();
        this.shadowPaint.setAntiAlias(true);
        this.shadowPaint.setStyle(Paint.Style.FILL);

        this.colorPaint = new Paint();
        this.colorPaint.setAntiAlias(true);
        this.colorPaint.setStyle(Paint.Style.FILL);

        this.border = false;
    }


    public void setIsFinal(boolean isFinal) {
        this.isFinal = isFinal;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setIsBorder(boolean border) {
        this.border = border;
    }

    public void setCurrentStatus(boolean currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setTicketLineColor(int lineColor) {
        this.ticketPaint.setColor(lineColor);
        this.borderPaint.setColor(lineColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        RectF area = new RectF();
        area.left = 0;
        area.top = 0;
        area.right = width;
        // The swatch is square with the view's width as its side; any extra height stays empty.
        area.bottom = width;
        colorPaint.setColor(color);

        canvas.drawRoundRect(area, cornerRadius, cornerRadius, colorPaint);

        if (currentStatus) {
            RectF area2 = new RectF();
            // Inset by 5 dp on every side: a 120 px swatch at density 2 gets an outline from 10 to
            // 110 px.
            area2.left = inset;
            area2.top = inset;
            area2.right = width - inset;
            area2.bottom = width - inset;
            canvas.drawRoundRect(area2, cornerRadius, cornerRadius, borderPaint);
        }

        if (isFinal) {
            drawStamp(canvas, width);
        }
    }

    private void drawStamp(Canvas canvas, int width) {
        // The stamp is decoded once and reused, and decoded again if it was recycled.
        if (stampBitmap == null || stampBitmap.isRecycled()) {
            stampBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.stamp);
        }

        int stampWidth = (int) (width * 0.8);
        int stampHeight = (int) (width * 0.7);

        Rect bound = new Rect();
        // The box spans 0.2w to 0.8w across and 0.3w to 0.7w down, a centered 0.6w by 0.4w area:
        // for w = 100 it is (20, 30, 80, 70).
        bound.left = width - stampWidth;
        bound.top = width - stampHeight;
        bound.right = stampWidth;
        bound.bottom = stampHeight;

        // A null source rectangle scales the whole bitmap into the box.
        canvas.drawBitmap(stampBitmap, null, bound, null);
    }
}
