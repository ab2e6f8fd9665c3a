/*
 * A custom Android view that draws a horizontal progress bar, a track with a filled part and end
 * circles, plus a thumb bitmap below it that shows the percentage. Callers set values through
 * setters; setProgress, setOthersProgress and setCurProgress request a redraw, while the colour,
 * height, player-count and completion setters only take effect at the next draw. onMeasure stores
 * the view size and pixelsPerPercent, and onDraw hands off to drawProgress, which lays everything
 * out from those values. With a player count of 2, a second bar grows from the right edge for
 * othersProgress, and a centred thumb shows the combined total. release() recycles the bitmaps,
 * after which drawProgress draws nothing.
 */
package com.dallevex.kolornumber.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.dallevex.kolornumber.R;

import java.util.LinkedList;

public class HorizonalProgress extends View {

    private Context context;
    private float density;

    /**
     * Track colour behind both bars; drawProgress puts it on barPaint every frame, so a change
     * through setColorSecondProgress shows on the next redraw.
     */
    private int secondColor = Color.argb(0xFF, 0xe5, 0xed, 0xf5);
    /**
     * Fill colour of the local bar and its end circles; alpha 0xB4 makes the bar partly
     * see-through, while the circles override alpha to 255 and 150.
     */
    private int progressColor = Color.argb(0xB4, 0xFF, 50, 50);

    // 外面的条的厚度
    private float progressHeight = 15;

    private Paint barPaint;
    private Paint bitmapPaint;
    private Paint textPaint;
    private Paint clearPaint;

    private RectF progressRect=new RectF();
    private RectF secondRect=new RectF();
    private RectF thumbRect=new RectF();

    private Paint markerPaint = new Paint();

    /**
     * thumbBitmap is a mutable ARGB_8888 copy of sourceBitmap and is the one drawn; release()
     * recycles both.
     */
    private Bitmap sourceBitmap,thumbBitmap;

    /**
     * Thumb size in pixels, fixed in init from the real screen density as 50 by 23 density units.
     */
    private int thumbWidth,thumbHeight;

    // 保存总的进度
    private float currentProgress=0;
    // 保存其他人的进度
    private float othersProgress=0;

    /**
     * Flat list that setPointData appends to in groups of four floats; only release() empties it.
     */
    private LinkedList<Float> pointData=new LinkedList<>();
    // 单位长度所占比例
    private float pixelsPerPercent;

    /**
     * Set through setIsComplete; when true the two-player thumb reads 100 and othersProgress is
     * trimmed so the sum stays at or below 100.
     */
    private boolean complete;

    /**
     * Stored by onMeasure; drawProgress derives all positions from these.
     */
    private int viewWidth,viewHeight;

    /**
     * Circle radii in raw pixels, since density is 1 by the time init finishes.
     */
    private float outerRadius = 22;
    private float innerRadius = 17;
    /**
     * A value of 2 switches both setOthersProgress and drawProgress to two-player mode; any other
     * value means one player.
     */
    private int playerCount=0;

    /**
     * Every message only triggers a redraw; release() removes pending ones.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            invalidate();
        }
    };

    /**
     * The one- and two-argument constructors chain here, so init runs once whichever constructor
     * is used.
     */
    public HorizonalProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public void setColorSecondProgress(int color){
        this.secondColor = color;
    }

    public void setColorProgress(int progressColor){
        this.progressColor = progressColor;
    }

    public void setProgressHeight(int height){
        this.progressHeight = height;
    }

    /**
     * Unlike setProgress, this has no range or equality check, so values outside 0 to 100 are
     * drawn as given.
     */
    public void setCurProgress(float progress){
        currentProgress = progress;
        invalidate();
    }


    public HorizonalProgress(Context context) {
        this(context, null);
    }

    public HorizonalProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        // Real density, used only for the text size and thumb size below.
        density = getResources().getDisplayMetrics().density;
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setAntiAlias(true);
        textPaint.setFilterBitmap(true);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setStyle(Paint.Style.FILL);

        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        sourceBitmap = BitmapFactory
                .decodeResource(context.getResources(), R.drawable.process_bg);
        // A mutable copy is drawn, so the decoded source stays untouched.
        thumbBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        thumbWidth = (int) (50 * density);
        thumbHeight = (int) (23 * density) ;

        // From here density is 1, so progressHeight and the layout stay in raw pixels while the
        // thumb and text were scaled above.
        density = 1;
        progressHeight *=density;
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setColor(secondColor);
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.STROKE);

        markerPaint.setColor(0xffff0000);
        markerPaint.setStyle(Paint.Style.FILL);
        currentProgress=0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize= MeasureSpec.getSize(widthMeasureSpec);
        int widthMode= MeasureSpec.getMode(widthMeasureSpec);
        int heightMode= MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        viewWidth=widthSize;
        // For a mode other than EXACTLY, keep whatever was measured before (0 on a first pass)
        // instead of the spec size.
        if(widthMode!=MeasureSpec.EXACTLY) {
            viewWidth = this.getMeasuredWidth();
        }
        // One percent of progress in pixels, e.g. width 500 gives 5; setPointData scales x offsets
        // by this.
        pixelsPerPercent=viewWidth/100f;
        viewHeight=heightSize;
        if(heightMode!=MeasureSpec.EXACTLY) {
            viewHeight = this.getMeasuredHeight();
        }

        setMeasuredDimension(viewWidth,viewHeight);
    }

    private void drawProgress(final Canvas canvas) {
        // After release() the bitmap is null or recycled, so nothing is drawn.
        if (thumbBitmap == null || thumbBitmap.isRecycled()) {
            return;
        }
        String completeText = null;
        // Trim the other player's share so the two bars cannot overlap, e.g. current 60 and others
        // 50 become others 40.
        if(complete){
            completeText = "100";
            if(othersProgress+currentProgress>100){
                othersProgress = 100 - currentProgress;
            }
        }
        progressRect.left=0;
        progressRect.right=viewWidth;
        // The bar sits one bar-height below the vertical centre, e.g. height 100 and
        // progressHeight 15 give top 65 and bottom 80.
        progressRect.top= viewHeight / 2 + progressHeight;
        progressRect.bottom=progressRect.top+progressHeight;
        // The other player's bar fills the right-hand othersProgress percent, e.g. width 500 and
        // others 30 give left 350.
        secondRect.left = viewWidth * (100 - othersProgress)/100 ;
        secondRect.right = viewWidth;
        secondRect.top= viewHeight/2+progressHeight;
        secondRect.bottom=progressRect.top+progressHeight;

        barPaint.setStyle(Paint.Style.FILL);

        barPaint.setColor(secondColor);
        canvas.drawRect(progressRect, barPaint);
        barPaint.setColor(progressColor);
        // Reuse progressRect, cut to the local share; setPointData reads its top, so it only has
        // meaningful values after a draw.
        progressRect.right=(currentProgress)*viewWidth/100f;
        canvas.drawRect(progressRect, barPaint);

        // Two circles at the fill's end, centred on the bar: an opaque inner one and a translucent
        // larger one.
        barPaint.setAlpha(255);
        canvas.drawCircle(progressRect.right, progressRect.top + (progressHeight / 2), innerRadius,
                barPaint);
        barPaint.setAlpha(150);
        canvas.drawCircle(progressRect.right, progressRect.top + (progressHeight / 2), outerRadius,
                barPaint);

        // Clamp the thumb centre to 7 to 93 percent of the width, e.g. progress 3 puts it at 7
        // percent, 35 px on a 500 px view.
        float left = currentProgress < 7 ? 7 : currentProgress;

        left = left >93 ? 93 :left;

        left = viewWidth * left / 100f;
        // The thumb hangs directly under the bar's bottom edge.
        float top = progressRect.top + progressHeight;

        // Two-player mode: blue opaque bar and circles at the other player's leading (left) edge,
        // thumb fixed at the centre.
        if(playerCount == 2){
            barPaint.setColor(0xff0000ff);
            barPaint.setAlpha(255);
            canvas.drawRect(secondRect, barPaint);
            canvas.drawCircle(secondRect.left, progressRect.top + (progressHeight / 2), innerRadius,
                    barPaint);
            barPaint.setAlpha(150);
            canvas.drawCircle(secondRect.left, progressRect.top + (progressHeight / 2), outerRadius,
                    barPaint);
            thumbRect.left = viewWidth / 2 - thumbWidth / 2;
            thumbRect.right = viewWidth / 2 + thumbWidth / 2;
            thumbRect.top = top;
            thumbRect.bottom = top + thumbHeight;
            String msg;
            if(completeText!=null){ msg = completeText; }
            else {
                // The total is cut, not rounded, to one decimal: 45.67 gives "45.6", and any total
                // of 100 or more reads "100".
                msg = String.valueOf(currentProgress + othersProgress);
                if(currentProgress + othersProgress >= 100){
                    msg = "100";
                }else if(msg.indexOf(".") > -1){
                    msg = msg.substring(0, msg.indexOf(".") + 2);
                }
            }
            canvas.drawBitmap(thumbBitmap, null, thumbRect, bitmapPaint);
            // The text starts a quarter thumb-width left of the centre, with its baseline about
            // three quarters down the thumb.
            canvas.drawText(msg+"%", viewWidth / 2 - thumbWidth / 4f, top + thumbHeight / 1.3f,
                    textPaint);
        }else {
            thumbRect.left = left - thumbWidth / 2;
            thumbRect.right = thumbWidth / 2 + left;
            thumbRect.top = top;
            thumbRect.bottom = top + thumbHeight;
            // Only exactly 100 gets the integer label; other values are truncated to one decimal,
            // e.g. 33.38 gives "33.3".
            String msg = String.valueOf(currentProgress);
            if(currentProgress == 100){
                msg = "100";
            }else if(msg.indexOf(".") > -1){
                msg = msg.substring(0,msg.indexOf(".") + 2);
            }
            canvas.drawBitmap(thumbBitmap, null, thumbRect, bitmapPaint);
            canvas.drawText(msg+"%", left - thumbWidth / 4f, top + thumbHeight / 1.3f,
                    textPaint);
        }
    }

    /**
     * Does not request a redraw; the flag is read at the next drawProgress.
     */
    public void setIsComplete(boolean complete){
        this.complete = complete;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Save and restore keep any canvas state changed while drawing from leaking past this
        // view.
        canvas.save();
        drawProgress(canvas);
        canvas.restore();
    }

    public void setProgress(float progress) {
        // Equal or out-of-range values are ignored without a redraw, so 0 to 100 is the accepted
        // range.
        if (currentProgress == progress) {
            return;
        }

        if(progress < 0 || progress > 100){
            return;
        }
        View hostView = this;
        // invalidate only schedules a redraw, so the value assigned next is what that draw shows.
        hostView.invalidate();
        currentProgress = progress;
    }

    public void setOthersProgress(float others) {
        // In two-player mode the argument replaces the other player's share.
        if(playerCount == 2){
            invalidate();
            othersProgress = others;
            return;
        }
        // In one-player mode the argument is added to the local progress, and setProgress drops
        // the sum if it passes 100, e.g. 80 plus 30 leaves 80.
        setProgress(currentProgress + others);
        invalidate();
    }

    public void setPointData(float point){
        // Each group is an x offset left of point scaled by pixelsPerPercent, a y relative to the
        // bar top in multiples of progressHeight, then two constants; onMeasure and a draw must
        // run first or x and y collapse toward 0.
        pointData.add(pixelsPerPercent * (point - 23));
        pointData.add(progressRect.top - 3 * progressHeight);
        pointData.add(18f);
        pointData.add(50f);

        pointData.add(pixelsPerPercent * (point - 19));
        pointData.add(progressRect.top - 5 * progressHeight);
        pointData.add(16f);
        pointData.add(50f);

        pointData.add(pixelsPerPercent * (point - 16));
        pointData.add(progressRect.top - 2 * progressHeight);
        pointData.add(20f);
        pointData.add(50f);


        pointData.add(pixelsPerPercent * (point - 24));
        pointData.add(progressRect.top + 5 * progressHeight);
        pointData.add(16f);
        pointData.add(50f);

        pointData.add(pixelsPerPercent * (point - 18));
        pointData.add(progressRect.top + 3 * progressHeight);
        pointData.add(14f);
        pointData.add(50f);

        // 80
        pointData.add(pixelsPerPercent * (point - 20));
        pointData.add(progressRect.top - 3 * progressHeight);
        pointData.add(18f);
        pointData.add(80f);

        pointData.add(pixelsPerPercent * (point - 17));
        pointData.add(progressRect.top - 5 * progressHeight);
        pointData.add(16f);
        pointData.add(80f);

        pointData.add(pixelsPerPercent * (point - 14));
        pointData.add(progressRect.top - 2 * progressHeight);
        pointData.add(20f);
        pointData.add(80f);


        pointData.add(pixelsPerPercent * (point - 20));
        pointData.add(progressRect.top + 5 * progressHeight);
        pointData.add(16f);
        pointData.add(80f);

        pointData.add(pixelsPerPercent * (point - 16));
        pointData.add(progressRect.top + 3 * progressHeight);
        pointData.add(14f);
        pointData.add(80f);
//  100
        pointData.add(pixelsPerPercent * (point - 18));
        pointData.add(progressRect.top - 3 * progressHeight);
        pointData.add(16f);
        pointData.add(100f);

        pointData.add(pixelsPerPercent * (point - 15));
        pointData.add(progressRect.top - 5 * progressHeight);
        pointData.add(14f);
        pointData.add(100f);

        pointData.add(pixelsPerPercent * (point - 13));
        pointData.add(progressRect.top - 2 * progressHeight);
        pointData.add(18f);
        pointData.add(100f);


        pointData.add(pixelsPerPercent * (point - 18));
        pointData.add(progressRect.top + 5 * progressHeight);
        pointData.add(14f);
        pointData.add(100f);

        pointData.add(pixelsPerPercent * (point - 14));
        pointData.add(progressRect.top + 3 * progressHeight);
        pointData.add(14f);
        pointData.add(100f);
//120
        pointData.add(pixelsPerPercent * (point - 12));
        pointData.add(progressRect.top - 2 * progressHeight);
        pointData.add(15f);
        pointData.add(120f);

        pointData.add(pixelsPerPercent * (point - 11));
        pointData.add(progressRect.top - 2.5f * progressHeight);
        pointData.add(16f);
        pointData.add(120f);

        pointData.add(pixelsPerPercent * (point - 10));
        pointData.add(progressRect.top - 1 * progressHeight);
        pointData.add(14f);
        pointData.add(120f);

        pointData.add(pixelsPerPercent * (point - 12));
        pointData.add(progressRect.top + 2 * progressHeight);
        pointData.add(14f);
        pointData.add(120f);

        pointData.add(pixelsPerPercent * (point - 10));
        pointData.add(progressRect.top + 1.5f * progressHeight);
        pointData.add(12f);
        pointData.add(120f);
//140
        pointData.add(pixelsPerPercent * (point - 10));
        pointData.add(progressRect.top - 2 * progressHeight);
        pointData.add(15f);
        pointData.add(140f);

        pointData.add(pixelsPerPercent * (point - 8));
        pointData.add(progressRect.top - 2.5f * progressHeight);
        pointData.add(16f);
        pointData.add(140f);

        pointData.add(pixelsPerPercent * (point - 8));
        pointData.add(progressRect.top - 1 * progressHeight);
        pointData.add(14f);
        pointData.add(140f);

        pointData.add(pixelsPerPercent * (point - 10));
        pointData.add(progressRect.top + 2 * progressHeight);
        pointData.add(14f);
        pointData.add(140f);

        pointData.add(pixelsPerPercent * (point - 8));
        pointData.add(progressRect.top + 1.5f * progressHeight);
        pointData.add(12f);
        pointData.add(140f);
//180
        pointData.add(pixelsPerPercent * (point - 7.5f));
        pointData.add(progressRect.top - 0.6f * progressHeight);
        pointData.add(10f);
        pointData.add(180f);

        pointData.add(pixelsPerPercent * (point - 6));
        pointData.add(progressRect.top - 0.8f * progressHeight);
        pointData.add(10f);
        pointData.add(180f);

        pointData.add(pixelsPerPercent * (point - 5));
        pointData.add(progressRect.top - 0.4f * progressHeight);
        pointData.add(10f);
        pointData.add(180f);


        pointData.add(pixelsPerPercent * (point - 7.5f));
        pointData.add(progressRect.top + 1.8f * progressHeight);
        pointData.add(10f);
        pointData.add(180f);

        pointData.add(pixelsPerPercent * (point - 6));
        pointData.add(progressRect.top + 1.5f * progressHeight);
        pointData.add(10f);
        pointData.add(180f);
//200
        float top = progressHeight / 2.2f;
        pointData.add(pixelsPerPercent * (point - 5));
        pointData.add(progressRect.top + top);
        pointData.add(top);
        pointData.add(200f);

        pointData.add(pixelsPerPercent * (point - 3));
        pointData.add(progressRect.top + top);
        pointData.add(top);
        pointData.add(200f);

        pointData.add(pixelsPerPercent * (point - 1));
        pointData.add(progressRect.top + top);
        pointData.add(top);
        pointData.add(200f);
    }

    /**
     * No redraw is requested; the mode applies from the next setOthersProgress call or draw.
     */
    public void setPlayerCount(int playerCount){
        this.playerCount = playerCount;
    }


    /**
     * Call once the view is no longer needed; bitmaps are recycled and nulled, so later draws
     * return early, and the context reference is dropped.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        pointData.clear();
        if (thumbBitmap != null && !thumbBitmap.isRecycled()) {
            thumbBitmap.recycle();
        }
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
        }
        sourceBitmap = null;
        thumbBitmap = null;
        context = null;
    }
}
