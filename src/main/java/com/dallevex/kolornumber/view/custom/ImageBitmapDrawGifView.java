/*
 * Replays a painting as an animation. frameData lists 'position;colorHex' entries separated by
 * '|', and a worker thread paints them in order, one pixel each, into a board-sized frame bitmap.
 * After each pixel the thread sleeps 5 ms and posts an invalidate to the UI thread. draw then
 * scales the frame, over the optional background, into a centered area by a whole-number factor.
 * setup must come first, then start2 or setBackgroundDisplay starts a fresh replay, and release
 * stops the thread and recycles the bitmaps. The context must be an Activity, since the thread
 * posts through runOnUiThread.
 */
package com.dallevex.kolornumber.view.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dallevex.kolornumber.util.CalcLab;
import com.dallevex.kolornumber.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.PriorityBlockingQueue;

public class ImageBitmapDrawGifView extends View {

    private Bitmap backgroundBitmap, sourceBitmap, frameBitmap;
    private Paint paint;
    private long gifId;
    private int columns;
    private int rows;
    private float scale;
    private float contentWidth;
    private float contentHeight;
    private boolean sizeReady;
    private RectF contentRect;
    private boolean showBackground;
    private int viewWidth, viewHeight;
    private DrawThread drawThread;
    private boolean playing = false;
    private boolean destroyed;
    /**
     * Holds a single start token; the worker blocks on it until begin puts one in.
     */
    private final PriorityBlockingQueue<Integer> pendingQueue = new PriorityBlockingQueue<>();
    private String frameData;
    private ArrayList<String> frames;
    private Context context;

    public ImageBitmapDrawGifView(Context context) {
        super(context);
        this.context = context;
    }

    public ImageBitmapDrawGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ImageBitmapDrawGifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setup(long gifId, String frameData, int columns, int rows) {
        paint = new Paint();
        paint.setAntiAlias(false);
        paint.setDither(true);
        paint.setFilterBitmap(false);
        this.gifId = gifId;
        this.frameData = frameData;
        this.backgroundBitmap = CalcLab.loadBitmap(gifId, "_background");
        this.sourceBitmap = CalcLab.createTransparentBitmap(backgroundBitmap.getWidth(), backgroundBitmap.getHeight());
        // The frame is a mutable ARGB_8888 copy, as a Canvas can only draw into a mutable bitmap.
        this.frameBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        this.columns = columns;
        this.rows = rows;
        // Forces draw to recompute the fit for the new board.
        sizeReady = false;
        if (StringUtil.isEmptyOrNull(frameData)) {
            frames = new ArrayList<>();
        } else {
            // The bar is escaped because split takes a regular expression; a null or empty string
            // gives no frames.
            frames = new ArrayList<>(Arrays.asList(frameData.split("\\|")));
        }

    }

    public void setBackgroundDisplay(boolean show) {
        showBackground = show;
        // Each call restarts the replay from a blank frame, unless the view was released.
        if (!destroyed)
            start2();
    }


    public void start2() {
        this.playing = true;
        if (frames.size() > 0) {
            // A fresh copy of the blank source makes every replay start from nothing, and any
            // running worker is cancelled before the new one begins.
            frameBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
            if (drawThread != null) {
                drawThread.cancel();
            }
            drawThread = new DrawThread();
            drawThread.begin();
        } else {
            invalidate();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Sizes are computed once, on the first draw, so later size changes are not picked up.
        if (!sizeReady) {
            sizeReady = true;
            this.viewHeight = getHeight();
            this.viewWidth = getWidth();
            // Both divisions are integer, so the scale is a whole number of pixels per cell. A 500
            // by 400 view and a 30 by 20 board give min(16, 20) = 16 and content of 480 by 320,
            // drawn 10 px from the left and 40 px from the top. Columns and rows must be positive.
            this.scale = Math.min((float) (viewWidth / columns), (float) (viewHeight / rows));
            this.contentWidth = scale * columns;
            this.contentHeight = scale * rows;
            this.contentRect = new RectF();
            contentRect.left = 0;
            contentRect.top = 0;
            contentRect.right = contentWidth;
            contentRect.bottom = contentHeight;
        }
        // Nothing is drawn before start2 sets playing, or after release.
        if (playing && !destroyed) {
            canvas.save();
            canvas.translate((viewWidth - contentWidth) / 2.0f, (viewHeight - contentHeight) / 2.0f);
            if (showBackground) {
                canvas.drawBitmap(backgroundBitmap, null, contentRect, paint);
            }
            canvas.drawBitmap(frameBitmap, null, contentRect, paint);
            canvas.restore();
        }
    }


    public void release() {
        destroyed = true;
        playing = false;
        if (drawThread != null) {
            drawThread.cancel();
            try {
                // Waiting for the worker before recycling keeps it from drawing into a recycled
                // bitmap.
                drawThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (frameBitmap != null) {
            frameBitmap.recycle();
        }
        if (backgroundBitmap != null) {
            backgroundBitmap.recycle();
        }
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
        }
    }


    class DrawThread extends Thread {

        volatile boolean stopped;

        private DrawThread() {
        }

        @Override
        public void run() {
            super.run();
            try {
                // A one-pixel rectangle, since the frame bitmap holds one pixel per cell.
                Rect cell = new Rect(0, 0, 1, 1);
                while (!stopped && !destroyed) {
                    // Blocks until begin's token arrives; an interrupt here ends the thread
                    // through the outer catch.
                    pendingQueue.take();
                    Canvas canvas = new Canvas(frameBitmap);
                    for (int i = 0; i < frames.size(); i++) {
                        // Entries without ';' are skipped.
                        if (frames.get(i).contains(";")) {
                            // each entry is "position;colorHex"
                            String[] info = frames.get(i).split(";");
                            int position = Integer.parseInt(info[0]);
                            // Position 47 on a 20-column board lands on row 2, column 7.
                            int y = (int) Math.floor(position / columns);
                            cell.offsetTo(position - columns * y, y);
                            paint.setColor(Color.parseColor("#" + info[1]));
                            canvas.drawRect(cell, paint);

                            try {
                                // The 5 ms pause per pixel sets the pace: 1000 entries take at
                                // least 5 seconds.
                                sleep(5);
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        invalidate();
                                    }
                                });

                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                // An interrupt during the pause stops the replay; stopped is then
                                // set below and the loop ends.
                                break;
                            }
                        }
                    }
                    // Each thread plays the replay only once.
                    stopped = true;
                }
            } catch (
                    InterruptedException e) {
                e.printStackTrace();
            }
        }

        /**
         * 停止绘制线程
         */
        public void cancel() {
            // The interrupt wakes the worker from take or sleep; clearing drops any unused token,
            // so the next begin leaves exactly one.
            interrupt();
            pendingQueue.clear();
            yield();
        }

        public void begin() {
            // The token goes in before the thread starts, so its first take returns at once.
            pendingQueue.put(1);
            start();
        }
    }
}
