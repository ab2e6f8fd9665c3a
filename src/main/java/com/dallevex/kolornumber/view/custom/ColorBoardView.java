/*
 * Renders a paint-by-number board as an Android View and lets the user fill cells by tapping or by
 * long-press dragging, with panning and pinch zoom. bindBoard must run first. It parses the cell
 * string into per-cell colour ids, assigned in first-seen order from 0, and builds one number
 * bitmap per id. It also replays the saved fill record into placedColorMap and the finished
 * counters. Drawing goes from onDraw to drawContent, which does one-time layout, clamps the pan
 * and scales about the view centre, and then to drawBoard, which fades the background, highlights,
 * borders and numbers by zoom and draws the foreground on top. Each fill appends to drawLog,
 * paints one pixel into the foreground and result copies, and writes both bitmaps and the record
 * out at once.
 */
package com.dallevex.kolornumber.view.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.model.db.dao.ImageEntityDao;
import com.dallevex.kolornumber.util.CalcLab;
import com.dallevex.kolornumber.util.StringUtil;
import com.dallevex.kolornumber.view.util.listener.UIReflashListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All cell maps are keyed by the same position integers that appear before ';' in cellData and
 * drawLog; bindBoard, drawing and touch handling all read and change them.
 */
public class ColorBoardView extends View {
    // 格子数据: 位置;颜色|位置;颜色...
    private String cellData;
    // 填色记录(3;FCCC0|5;ECCC0...)
    private StringBuilder drawLog;

    // 格子位置 -> 颜色id, 白色格子为-1
    private Map<Integer, Integer> cellColorMap = new HashMap<>();

    // 已填格子位置 -> 填入的颜色id
    private HashMap<Integer, Integer> placedColorMap = new HashMap<>();

    // 需要填色的格子总数
    private int totalCount;

    // 已正确填色的格子数
    private int drawnCount;

    // 各颜色id共有多少格子
    private Map<Integer, Integer> colorTotalCount = new HashMap<>();

    // 各颜色已正确填色的格子数
    private Map<Integer, Integer> colorFinishedCount = new HashMap<>();

    // 颜色id
    private int lastColorId, currentColorId;

    // 颜色id和16进制颜色映射
    private Map<Integer, String> colorHexMap = new HashMap<>();

    // Bitmap
    private Bitmap backgroundBitmap, foregroundBitmap, foregroundCopy, resultBitmap, resultCopy;

    // 画笔们
    private Paint borderPaint, highlightPaint, numberPaint, bitmapPaint, clearPaint;

    // 缩放时是否自动定位到当前颜色未填的格子
    private boolean openOffsetEnabled = false;

    // 记录有没有被修改过
    private boolean recordEmpty = true;

    // 图片id与监听器
    private long boardId;
    /**
     * Told the clamped zoom after each pinch step by ScaleListener.
     */
    private OnZoomListener zoomListener;
    /**
     * Called with (1, position) when autoSelectNext centres on a cell, and with (1, index under
     * the finger, which can be negative) on each pan move.
     */
    private UIReflashListener<Integer> reflashListener;
    /**
     * Set through setFinalColorListener; drawBoard and notifyIfFinished check it for null before
     * calling it.
     */
    private OnFinalColorListener finalColorListener;
    /**
     * One-pixel rectangle in bitmap space. paintCell moves it to (column, row) because the
     * foreground and result bitmaps are requested at i_width by i_height, one pixel per cell.
     */
    private Rect cellRect;
    /**
     * Cell rectangle of side cellSize in unzoomed layout space, reused for every cell drawBoard
     * draws instead of allocating one per cell.
     */
    private RectF cellRectF;
    /**
     * Target for the background and foreground while labelAlpha is at least 95 (low zoom): sized
     * with fitCellSize, centred, and then shifted down 20dp.
     */
    private RectF boardRect;
    /**
     * Target at higher zoom: exactly covers the cell grid drawn from offsetX, offsetY at cellSize,
     * so foreground pixels line up with the drawn cells.
     */
    private RectF smallBoardRect;
    private float fitCellSize;

    // DAO
    private ImageEntityDao imageDao;

    /**
     * Callbacks for a finished colour and for each redraw of the board.
     */
    public interface OnFinalColorListener {
        /**
         * Fired by notifyIfFinished, always with next set to true.
         */
        void onColorFinished(int colorID, boolean next);

        /**
         * Fired on every drawBoard pass that gets past the foreground; isSmallBoard is labelAlpha
         * < 95, and the result bitmap passed is the editable copy.
         */
        void onBoardChanged(boolean isSmallBoard, Bitmap backgroundBitmap, Bitmap resultBitmap);
    }

    /**
     * @param i true: 缩放时自动定位到当前颜色未填的格子
     */
    public void setOpenOffsetToUnDrawArea(boolean i) {
        // Read only in drawBoard together with pendingUpdate, so it takes effect on the next
        // zoomToFit.
        openOffsetEnabled = i;
        invalidate();
    }

    // 画板尺寸/偏移量
    private boolean layoutReady;
    /**
     * Smaller and larger view dimension, fixed at the first layout pass; zoom thresholds and pan
     * limits are measured against them.
     */
    private float shortSide;
    private float longSide;
    /**
     * Unzoomed cell side, the largest that fits both view width and height. drawBoard draws
     * everything at this size and lets the canvas scale supply the zoom.
     */
    private float cellSize;
    private float boardPixelWidth;
    private float boardPixelHeight;
    private float viewWidth;
    private float viewHeight;
    /**
     * Zoom at which the background image has faded out completely.
     */
    protected float labelFadeOutZoom;
    // 格子高亮/边框和数字随缩放渐显的缩放区间
    protected float numberZoomLow;
    /**
     * Each low/high pair is a zoom band over which an alpha rises from 0 to 255.
     */
    protected float numberZoomHigh;
    protected float markerZoomLow;
    protected float markerZoomHigh;
    private Context context;
    private int columnCount;
    private int rowCount;
    /**
     * Top-left of the unzoomed board inside the view; after layout one of offsetX and offsetY is
     * always zero.
     */
    private float offsetX;
    private float offsetY;

    /**
     * Set once a move goes more than 30px from the touch-down point; an up after dragging fills
     * nothing.
     */
    protected boolean dragging;
    /**
     * minZoom is 1, and maxZoom and fitZoom are set at first layout; pinches are clamped to
     * [minZoom, maxZoom].
     */
    protected float maxZoom, fitZoom, minZoom;
    /**
     * Alpha per unit of zoom, mapping each zoom band onto 0 to 255.
     */
    protected float fadeAlphaScale;
    protected float numberAlphaScale;
    protected float markerAlphaScale;
    private ScaleGestureDetector scaleDetector;

    // 下次绘制时自动定位到未填格子
    private boolean pendingUpdate;
    /**
     * A touch-down starts a pending tap and a pinch or drag clears it; ACTION_UP fills the
     * down-point cell only if the tap is still pending. performingTap is true only while that fill
     * runs.
     */
    protected boolean pendingTap = false;
    protected boolean performingTap = false;
    /**
     * The index in this list equals the colour id, because bindBoard creates the bitmaps in id
     * order.
     */
    private ArrayList<Bitmap> numberBitmaps = new ArrayList<Bitmap>();

    // 当前缩放系数
    protected float zoomScale = 1.0f;

    // 地图放缩系数
    public float getFitScaleFactor() {
        // Zero until the first layout pass in drawContent.
        return fitZoom;
    }

    // 地图是否完成变量
    private boolean isComplete;
    // 画板平移量
    private float panX;
    /**
     * Screen translation applied before scaling. drawContent clamps panX and panY to ±maxOffsetX
     * and ±maxOffsetY every frame, so other methods may set them freely.
     */
    private float panY;
    // 长按后拖动上色
    private boolean longPressed = false;
    /**
     * Milliseconds a finger must stay down without dragging before the magnifier shows and
     * drag-filling starts.
     */
    protected long longPressDelay = 500;
    /**
     * downX/downY hold the touch-down point and, during drag-filling, the last filled point.
     * pressX/pressY hold the previous pointer position, used for pan deltas and for placing the
     * magnifier.
     */
    private float downX, downY, pressX, pressY;
    // 保存的平移量
    private float savedOffsetX, savedOffsetY;
    // 最大平移量
    private float maxOffsetX, maxOffsetY;
    protected boolean useFitLayout = false;
    // 放大器
    PopupWindow magnifier;
    /**
     * showMagnifier builds the magnifier lazily on first use and then reuses it.
     */
    AnimationDrawable magnifierAnim;
    // SoundPool,音频
    private SoundPool soundPool;
    /**
     * Sample ids returned by SoundPool.load in bindBoard.
     */
    private int soundTap, soundError, soundFinish;

    /**
     * /************************************************************
     * ** 构造方法
     * *************************************************************/
    public ColorBoardView(Context context) {
        super(context);
        // context is kept for resources, sounds, vibration and the magnifier. Nothing is drawn
        // until bindBoard has filled colorHexMap.
        this.context = context;
    }

    public ColorBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ColorBoardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    // 填色进度百分比
    public int getDrawProgress() {
        // Integer percent, truncated: 37 of 120 cells gives 3700 / 120 = 30. A board with no
        // colourable cells reports 0.
        if (totalCount > 0) {
            return drawnCount * 100 / totalCount;
        } else {
            return 0;
        }
    }

    /**
     * Magnifier size and offsets in pixels, converted from dp on the first showMagnifier.
     */
    int magnifierSize;
    int magnifierOffsetX;
    int magnifierOffsetY;

    /**
     * 绑定图片数据并初始化画板
     */
    public void bindBoard(long boardId, String cellData, int i_width, int i_height,
                          String drawLog, boolean complete, ImageEntityDao imageDao, OnZoomListener zoomListener, UIReflashListener<Integer> reflashListener) {
        // Resets per-board state before anything else. i_width and i_height are the column and row
        // counts, and the bitmaps are loaded or created at that size.
        this.boardId = boardId;
        this.isComplete = complete;
        this.dragging = false;
        this.useFitLayout = false;
        this.imageDao = imageDao;

        this.cellData = cellData;
        this.zoomListener = zoomListener;
        this.reflashListener = reflashListener;

        // 创建ScaleListener监听器
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener());

        // 默认的最小缩放
        this.minZoom = 1.0f;
        // Makes drawContent recompute the layout for the new board on its next pass.
        this.layoutReady = false;

        // 画笔们
        this.borderPaint = new Paint();
        // A stroke width of 0 is a hairline, drawn one pixel wide whatever the canvas scale, so
        // borders stay thin at any zoom.
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(0);
        this.borderPaint.setColor(ContextCompat.getColor(context, R.color.border));
        this.borderPaint.setAntiAlias(false);

        this.highlightPaint = new Paint();
        this.highlightPaint.setStyle(Paint.Style.FILL);
        this.highlightPaint.setStrokeWidth(0);
        this.highlightPaint.setColor(ContextCompat.getColor(context, R.color.highlight));
        this.highlightPaint.setAntiAlias(false);

        // Used both to draw label text into the number bitmaps and, with a per-frame alpha, to
        // draw those bitmaps onto cells.
        this.numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.numberPaint.setColor(ContextCompat.getColor(context, R.color.white));
        this.numberPaint.setTextSize(68);
        this.numberPaint.setAntiAlias(true);
        this.numberPaint.setFilterBitmap(true);

        // Filtering is off, so the one-pixel-per-cell foreground is stretched into sharp blocks
        // instead of being blurred.
        this.bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(false);
        bitmapPaint.setDither(true);
        bitmapPaint.setFilterBitmap(false);

        // CLEAR erases pixels to transparent; paintCell uses it to wipe a cell before any repaint.
        this.clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // cell 格子
        this.cellRect = new Rect();
        cellRect.left = 0;
        cellRect.right = 0;
        cellRect.right = 1;
        cellRect.bottom = 1;

        // 读取背景图
        backgroundBitmap = CalcLab.loadBitmap(boardId, "_background");

        this.columnCount = i_width;
        this.rowCount = i_height;

        // 前景图和结果图, 以及可修改的副本
        this.foregroundBitmap = CalcLab.loadOrCreateBitmap(boardId, i_width, i_height, "_foreground");
        // Fills are painted into these mutable copies, and the copies are what gets saved. The
        // loaded originals are only recycled in release.
        this.foregroundCopy = foregroundBitmap.copy(Bitmap.Config.ARGB_8888, true);
        this.resultBitmap = CalcLab.loadOrCreateBitmap(boardId, i_width, i_height, "_result");
        this.resultCopy = resultBitmap.copy(Bitmap.Config.ARGB_8888, true);

        // 解析格子颜色, 为每种颜色生成数字图
        cellColorMap = new HashMap();
        // Example: "0;FCCC00|1;ffffff|2;FCCC00|3;ECCC00" gives FCCC00 → id 0 and ECCC00 → id 1,
        // cellColorMap {0:0, 1:-1, 2:0, 3:1}, colorTotalCount {0:2, 1:1} and totalCount 3.
        List<String> cellList = new ArrayList<>(Arrays.asList(cellData.split("\\|")));
        int colorId = 0;
        Map<String, Integer> hexColorMap = new HashMap();
        for (int ii = 0; ii < cellList.size(); ii++) {
            // 每项为[格子位置, 颜色]; e.g: 205;FCCC0
            String[] cells = cellList.get(ii).split(";");
            int colorPos = Integer.parseInt(cells[0]);
            // Every listed cell is entered as -1 first, so white cells stay -1 and are skipped by
            // fills, borders and numbers. Positions not listed at all give null.
            cellColorMap.put(colorPos, -1);

            // 白色格子不需要填色
            if (!cells[1].equalsIgnoreCase("ffffff")) {
                int cellIdx = (int) Math.floor(colorPos / i_width);
                // 获取16进制颜色
                String hexcolor = cells[1];
                // hexColorMap is the reverse of colorHexMap and uses plain string keys, so the
                // same colour spelled in two letter cases gets two ids.
                Integer oldColorId = hexColorMap.get(hexcolor);
                // 新的颜色, 分配新的颜色id
                if (oldColorId == null) {
                    colorHexMap.put(colorId, hexcolor);
                    hexColorMap.put(hexcolor, colorId);
                    oldColorId = colorId;
                    // 生成该颜色的数字图
                    drawNumberBitmap(colorId);
                    // The number bitmap is drawn before colorId is incremented, which keeps the
                    // numberBitmaps index equal to the id.
                    colorId++;
                    colorTotalCount.put(oldColorId, 1);
                }
                // 已有的颜色, 格子计数加一
                else {
                    colorTotalCount.put(oldColorId, colorTotalCount.get(oldColorId) + 1);
                }
                cellColorMap.put(colorPos, oldColorId); // 格子位置 -> 颜色id
                this.totalCount++;

            }
        }

        // drawLog starts empty and then receives the saved record verbatim, so new fills are
        // appended after it.
        this.drawLog = new StringBuilder();

        this.colorFinishedCount = new HashMap();

        if (!StringUtil.isEmptyOrNull(drawLog)) {
            this.drawLog.append(drawLog);
            // 拆分填色记录
            List<String> cellList2 = new ArrayList<>(Arrays.asList(drawLog.split("\\|")));
            for (int ii = 0; ii < cellList2.size(); ii++) {
                String[] cells = cellList2.get(ii).split(";"); // 格子位置, 16进制颜色
                // Each record hex must be spelled exactly as in cellData, because the looked-up id
                // is unboxed into an int.
                colorId = hexColorMap.get(cells[1]);

                // 记录该格子填入的颜色id
                Integer oldcolorPos = Integer.parseInt(cells[0]);
                // A later entry for the same position replaces an earlier one, so placedColorMap
                // holds the last fill per cell, right or wrong.
                placedColorMap.put(oldcolorPos, colorId);

                // 填对的格子计入完成数
                if (cellColorMap.get(oldcolorPos) == colorId) {
                    // Only entries matching the cell's target id count toward colorFinishedCount
                    // and drawnCount; wrong ones live only in placedColorMap.
                    Integer finishedCount = colorFinishedCount.get(colorId);
                    if (finishedCount == null) {
                        colorFinishedCount.put(colorId, 1);
                    } else {
                        colorFinishedCount.put(colorId, finishedCount + 1);
                    }
                    this.drawnCount++;
                }
            }
        }


        // 默认选中第一个颜色
        lastColorId = 0;
        // lastColorId is already 0, so this only stores the id without invalidating.
        this.setCurrentColorId(0);

        // 初始化音效
        if (Build.VERSION.SDK_INT >= 21) {
            // SoundPool.Builder exists from API 21; older devices use the constructor with the
            // music stream. Both allow 10 streams.
            SoundPool.Builder spb = new SoundPool.Builder();
            spb.setMaxStreams(10);
            soundPool = spb.build();
        } else {
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 1);
        }

        // 加载音频
        soundTap = soundPool.load(context, R.raw.tap, 1);
        soundError = soundPool.load(context, R.raw.error, 1);
        soundFinish = soundPool.load(context, R.raw.finished, 1);
    }

    public void setCurrentColorId(int colorId) {
        currentColorId = colorId;
        // 重画地图
        if (lastColorId != currentColorId) {
            // Redraws only on a change, because drawBoard's highlighting depends on
            // currentColorId.
            lastColorId = currentColorId;
            invalidate();
        }
    }

    // 返回颜色Map
    public Map<Integer, String> getIdColorMap() {
        // Returns the field itself, so callers see later changes.
        return colorHexMap;
    }

    // 判断各颜色的格子是否都已填完
    public Map<Integer, Boolean> getIsFinalMap() {
        Map<Integer, Boolean> map = new HashMap<>();
        for (int k : colorTotalCount.keySet()) {
            // equals is false when a colour has no finished entry yet, so untouched colours report
            // false.
            map.put(k, colorTotalCount.get(k).equals(colorFinishedCount.get(k)));
        }
        return map;
    }

    // 缩放到地图最Fit位置
    public void zoomToFit() {
        // setZoomed(true, true) saves the current pan rescaled for fitZoom and switches to
        // fitZoom. pendingUpdate then lets the next drawBoard call autoSelectNext when
        // openOffsetEnabled is set.
        if (this.zoomScale != fitZoom) {
            setZoomed(true, true);
        }
        this.pendingUpdate = true;
        invalidate();
    }

    /**
     * 生成颜色编号的数字图
     */
    private void drawNumberBitmap(int index) {
        // 画布大小
        Bitmap bitmap = Bitmap.createBitmap(180, 180, Bitmap.Config.ARGB_8888);
        // The 180×180 bitmap is later stretched into one cell by drawBoard; numberPaint, with text
        // size 68, is set up in bindBoard before this runs.
        Canvas canvas = new Canvas(bitmap);
        // 数字偏移量
        int offset = 70;
        // Longer labels start further left to stay roughly centred; the label is index + 1, so
        // colour id 0 shows "1".
        if (index > 99) offset = 32;
        else if (index > 9) offset = 53;
        String text = Integer.toString(index + 1);
        canvas.drawText(text, offset, 110, numberPaint);
        numberBitmaps.add(bitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn before bindBoard has found at least one colour, or after release.
        if (colorHexMap.size() > 0 && !recycled) {
            drawContent(canvas);
        }
    }

    protected void drawContent(Canvas canvas) {
        // Layout is computed once per bind, on the first draw, when the view size is known. A
        // later size change keeps the old layout until bindBoard resets layoutReady.
        if (!layoutReady) {
            this.viewWidth = (float) getWidth();
            this.viewHeight = (float) getHeight();

            boolean landscape = viewWidth > viewHeight;
            this.shortSide = landscape ? viewHeight : viewWidth;
            this.longSide = landscape ? viewWidth : viewHeight;


            float fx = viewWidth / columnCount;
            float fy = viewHeight / rowCount;
            // fitCellSize keeps the board within 70% of the view height, so the enlarged boardRect
            // leaves room above and below. For example, 1080x1920 with a 50x50 board gives
            // min(21.6, 26.88) = 21.6.
            fitCellSize = Math.min(viewWidth / columnCount, (float) (viewHeight * 0.70 / rowCount));
            // Example: a 1080×1920 portrait view with 50×50 cells gives fx 21.6, fy 38.4, cellSize
            // 21.6 and a 1080×1080 board.
            cellSize = Math.min(fx, fy);
            boardPixelWidth = cellSize * columnCount;
            boardPixelHeight = cellSize * rowCount;

            if (landscape) {
                // Each threshold is the zoom at which the long side (landscape, capped by
                // rowCount) or the short side (portrait, capped by columnCount) spans a given
                // number of cells; at maxZoom it spans 9.
                this.maxZoom = longSide / (cellSize * 9f);
                labelFadeOutZoom = longSide / (cellSize * 14f);
                this.numberZoomLow = longSide / (cellSize * Math.min(rowCount, 22));
                this.numberZoomHigh = longSide / (cellSize * 10f);
                this.markerZoomLow = longSide / (cellSize * Math.min(rowCount, 16));
                this.markerZoomHigh = longSide / (cellSize * 10f);
            } else {
                // In the 1080-wide example: maxZoom = 1080 / 194.4 ≈ 5.56, labelFadeOutZoom ≈
                // 3.57, numberZoomLow ≈ 2.27, markerZoomLow = 3.125, and both highs are 5.
                this.maxZoom = shortSide / (cellSize * 9f);
                labelFadeOutZoom = shortSide / (cellSize * 14f);
                this.numberZoomLow = shortSide / (cellSize * Math.min(columnCount, 22));
                this.numberZoomHigh = shortSide / (cellSize * 10f);
                this.markerZoomLow = shortSide / (cellSize * Math.min(columnCount, 16));
                this.markerZoomHigh = shortSide / (cellSize * 10f);
            }
            // About 4.44 in the example.
            this.fitZoom = (float) (maxZoom * 0.8);

            // Example: 255 / (3.57 − 1) ≈ 99 alpha per zoom unit for the background, 255 / (5 −
            // 2.27) ≈ 93.5 for borders and 255 / (5 − 3.125) = 136 for numbers.
            this.fadeAlphaScale = 255f / (this.labelFadeOutZoom - this.minZoom);
            this.numberAlphaScale = 255f / (this.numberZoomHigh - this.numberZoomLow);
            this.markerAlphaScale = 255f / (this.markerZoomHigh - this.markerZoomLow);

            // 居中屏幕: 左右居中,上下居中
            if (fx < fy) {
                // In the example fx < fy, so the board spans the width and offsetY = (1920 − 1080)
                // / 2 = 420.
                offsetX = 0;
                offsetY = (viewHeight - boardPixelHeight) / 2;
            } else {
                offsetX = (viewWidth - boardPixelWidth) / 2;
                offsetY = 0;
            }

            cellRectF = new RectF();
            cellRectF.left = 0;
            cellRectF.right = 0;
            cellRectF.right = cellSize;
            cellRectF.bottom = cellSize;

            boardRect = new RectF();
            boardRect.left = 0;
            boardRect.top = 0;
            boardRect.right = fitCellSize * columnCount;
            boardRect.bottom = fitCellSize * rowCount;
            float dp = getResources().getDisplayMetrics().density; //屏幕密度,如2f,3f
            // In the example boardRect is 1080×1080 at (0, 420 + 20dp).
            boardRect.offsetTo((viewWidth - fitCellSize * columnCount) / 2,
                    (viewHeight - fitCellSize * rowCount) / 2 + 20 * dp);

            smallBoardRect = new RectF();
            smallBoardRect.left = 0;
            smallBoardRect.top = 0;
            smallBoardRect.right = cellSize * columnCount;
            smallBoardRect.bottom = cellSize * rowCount;
            smallBoardRect.offsetTo(offsetX, offsetY);

            this.layoutReady = true;
        }

        // 按当前缩放限制平移范围
        if (this.boardPixelWidth < shortSide) {
            // For a board narrower than shortSide, there is no horizontal pan until the zoomed
            // width exceeds shortSide, then up to half the overflow each way.
            float finalBoardWidth = this.boardPixelWidth * this.zoomScale;
            if (finalBoardWidth <= shortSide) {
                this.panX = 0;
            } else {
                this.maxOffsetX = (finalBoardWidth - shortSide) / 2f;
                if (panX < -maxOffsetX) {
                    panX = -maxOffsetX;
                }
                if (panX > maxOffsetX) {
                    panX = maxOffsetX;
                }
            }
        } else {
            // Otherwise the limit is half the width added by zooming: 1080 wide at zoom 2 gives
            // maxOffsetX = 540 × 1 = 540. At zoom 1 the limit is 0.
            this.maxOffsetX = (this.boardPixelWidth / 2f) * (this.zoomScale - 1f);
            if (panX < -maxOffsetX) {
                panX = -maxOffsetX;
            }
            if (panX > maxOffsetX) {
                panX = maxOffsetX;
            }
        }

        if (this.boardPixelHeight < longSide) {
            // Example: the 1080-high board in a 1920 view cannot pan vertically up to zoom ≈ 1.78;
            // at zoom 2 it may move (2160 − 1920) / 2 = 120 each way.
            float finalBoardHeight = this.boardPixelHeight * this.zoomScale;
            if (finalBoardHeight <= longSide) {
                this.panY = 0;
            } else {
                this.maxOffsetY = (finalBoardHeight - longSide) / 2f;
                if (panY < -maxOffsetY) {
                    panY = -maxOffsetY;
                }
                if (panY > maxOffsetY) {
                    panY = maxOffsetY;
                }
            }
        } else {
            this.maxOffsetY = (this.boardPixelHeight / 2f) * (this.zoomScale - 1f);
            if (panY < -maxOffsetY) {
                panY = -maxOffsetY;
            }
            if (panY > maxOffsetY) {
                panY = maxOffsetY;
            }
        }

        canvas.save();

        // Translating before scaling about the centre lets drawBoard work in unzoomed layout
        // coordinates while the pan stays in screen pixels whatever the zoom.
        canvas.translate(this.panX, this.panY);

        // 中心点
        canvas.scale(this.zoomScale, this.zoomScale, this.viewWidth / 2f, this.viewHeight / 2f);

        this.drawBoard(canvas);

        canvas.restore();
    }

    /**
     * 主要画图方法
     */
    public void drawBoard(Canvas canvas) {
        // Exceptions in a frame are printed and the rest of that frame is skipped.
        int labelAlpha;
        int areaAlpha;
        int markerAlpha;

        try {
            // Returns quietly after release, when these bitmaps are null or recycled.
            if (backgroundBitmap == null || backgroundBitmap.isRecycled() || foregroundCopy == null || foregroundCopy.isRecycled())
                return;

            // 背景图透明度: 缩放越大越透明
            labelAlpha = Math.min(255, Math.max(0, (int) ((this.labelFadeOutZoom - this.zoomScale) * this.fadeAlphaScale)));

            // 高亮和边框透明度
            areaAlpha = Math.max(0, Math.min(255, (int) ((this.zoomScale - this.numberZoomLow) * this.numberAlphaScale)));
            // 数字透明度
            markerAlpha = Math.max(0, Math.min(255, (int) ((this.zoomScale - this.markerZoomLow) * this.markerAlphaScale)));

            /***
             * 背景色, 选中色, 已经填充颜色背景, 边框, 数字
             *
             * * */
            if (labelAlpha > 0) {
                // The alpha falls as zoom rises, from 255 (clamped) near zoom 1 to 0 past
                // labelFadeOutZoom. Below 95, reached near zoom 2.6 in the example, both images
                // switch from boardRect to smallBoardRect.
                bitmapPaint.setAlpha(labelAlpha);
                if (labelAlpha < 95) {
                    canvas.drawBitmap(backgroundBitmap, null, smallBoardRect, bitmapPaint);
                } else {
                    canvas.drawBitmap(backgroundBitmap, null, boardRect, bitmapPaint);
                }
            }

            // 只绘制屏幕内可见的格子
            float currentCellSize = this.cellSize * this.zoomScale;
            // The visible range is worked out in screen space from the zoomed, panned board's
            // top-left corner. Example at zoom 2 with panX 0: cells are 43.2px and left = (1080 −
            // 2160) / 2 = −540, so columns floor(540 / 43.2) = 12 through ceil(1620 / 43.2) − 1 =
            // 37 are drawn.
            float currentBoardWidth = columnCount * currentCellSize;
            float currentBoardHeight = rowCount * currentCellSize;
            float left = ((viewWidth - currentBoardWidth) / 2f) + panX; // 地图左上角X
            float top = ((viewHeight - currentBoardHeight) / 2f) + panY; // 地图左上角Y
            int firstVisibleColumn = left < 0 ? (int) Math.floor(Math.abs(left) / currentCellSize) : 0;
            int lastVisibleColumn = Math.min(columnCount - 1, (int) Math.ceil((Math.abs(left) + viewWidth) / currentCellSize) - 1);
            int firstVisibleRow = top < 0 ? (int) Math.floor(Math.abs(top) / currentCellSize) : 0;
            int lastVisibleRow = Math.min(rowCount - 1, (int) Math.ceil((Math.abs(top) + viewHeight) / currentCellSize) - 1);

            RectF cellRF = this.cellRectF;
            // Example at zoom 3: areaAlpha = (3 − 2.27) × 93.5 ≈ 68 while markerAlpha is still 0,
            // so highlights and borders appear before numbers.
            if (areaAlpha > 0 || markerAlpha > 0) {
                int row;
                int column;
                for (row = firstVisibleRow; row <= lastVisibleRow; row++) {
                    for (column = firstVisibleColumn; column <= lastVisibleColumn; column++) {
                        // Placed in unzoomed coordinates; the canvas matrix set up in drawContent
                        // applies zoom and pan.
                        cellRF.offsetTo(offsetX + column * cellSize, offsetY + row * cellSize);
                        // row*columnCount + column = cellColorMap的位置索引(0~n)
                        Integer cellColor = cellColorMap.get(row * columnCount + column);
                        if (cellColor != null) {
                            if (areaAlpha > 0) {
                                // White cells (-1) never match, since colour ids start at 0.
                                if (cellColor == currentColorId) {
                                    // 高亮当前颜色的格子
                                    highlightPaint.setAlpha(areaAlpha);
                                    canvas.drawRect(cellRF, highlightPaint);
                                }

                                // 格子框边框
                                if (cellColor > -1) {
                                    borderPaint.setAlpha(areaAlpha);
                                    canvas.drawRect(cellRF, borderPaint);
                                }
                            }
                            // 颜色编号数字
                            if (markerAlpha > 0 && cellColor > -1) {
                                numberPaint.setAlpha(markerAlpha);
                                // numberPaint carries the fade alpha onto the stretched number
                                // bitmap.
                                canvas.drawBitmap(this.numberBitmaps.get(cellColor), null, cellRF, numberPaint);
                            }
                        }
                    }
                }
            }
            // Resets the alpha the background fade left on the shared paint, so the foreground is
            // drawn opaque.
            bitmapPaint.setAlpha(255);

            // Uses the same rectangle as the background, so fills line up with the image in both
            // zoom ranges.
            if (labelAlpha < 95) {
                canvas.drawBitmap(foregroundCopy, null, smallBoardRect, bitmapPaint);
            } else {
                canvas.drawBitmap(foregroundCopy, null, boardRect, bitmapPaint);
            }

            if (finalColorListener != null) {
                finalColorListener.onBoardChanged(labelAlpha < 95, this.backgroundBitmap, this.resultCopy);
            }

            if (openOffsetEnabled && this.pendingUpdate) {
                this.autoSelectNext();
            }
            // Cleared every frame, so one zoomToFit triggers at most one auto-centre.
            this.pendingUpdate = false;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查找当前颜色下一个没填对的格子, 并移动过去
     */
    public void autoSelectNext() {
        // Runs only while the current colour still has cells not correctly filled; a null finished
        // count means none are. currentColorId must be a colour id, since the total is unboxed.
        Integer completed = colorFinishedCount.get(currentColorId);
        int remaining = colorTotalCount.get(currentColorId);
        if (completed == null || remaining > completed) {
            String hex = this.colorHexMap.get(currentColorId);
            // Scans cellData in order for "digits;hex" entries of the current colour, taking the
            // number before ';' as the position.
            Pattern pattern = Pattern.compile(String.format("\\d+;%s|\"", hex));
            Matcher m = pattern.matcher(cellData);
            // 第一个没填对的格子位置
            Integer ll = null;
            while (m.find()) {
                ll = Integer.valueOf(m.group().split(";")[0]);
                if (!(placedColorMap.get(ll) != null && cellColorMap.get(ll) == placedColorMap.get(ll))) {
                    break;
                }
            }
            // ll is null only when no entry of this colour was found. If the loop ends without
            // breaking, the last match is centred.
            if (ll != null) {
                this.centerOnCell(ll);
                if (this.reflashListener != null) {
                    this.reflashListener.onReflash(1, ll);
                }
            }
        }
    }

    public void centerOnCell(Integer k) {
        // Integer division happens before the float conversion, giving the row: k = 105 with 50
        // columns gives row 2 and column 5.
        float currentCellSize = this.cellSize * this.zoomScale;
        float i = k / columnCount;
        float j = k % columnCount;
        // 居中对齐
        this.panX = maxOffsetX - j * currentCellSize + viewWidth / 2;
        // Uses the maxOffsetX and maxOffsetY left by the last drawContent, which depend on that
        // frame's zoom; the next drawContent clamps the result.
        this.panY = maxOffsetY - i * currentCellSize + viewHeight / 2;

        invalidate();
    }

    /**
     * 用当前颜色填充格子
     */
    public void fillCell(int i) {
        // Skips positions outside the board (null), white cells, cells already holding their
        // target id, and, while drag-filling after a long press, cells of another colour. Wrong or
        // empty cells can be filled again.
        Integer so = cellColorMap.get(i);
        // 空白区域 || 已经填对 || 长按拖动时不等于当前颜色id
        if (so == null || so <= -1 || placedColorMap.get(i) != null && so == placedColorMap.get(i).intValue() || (longPressed
                && so != currentColorId)) {
            return;
        }

        // 填充
        this.appendRecord(i);
        // The record is appended before painting, so every accepted fill is logged, including
        // wrong ones and ones paintCell turns into an erase. Each fill then writes both bitmaps
        // and the record.
        this.paintCell(i);
        // 更新视图
        invalidate();
        // 保存图片
        saveBitmaps();
        saveDrawLog();
    }

    /**
     * 追加填色记录
     */
    private void appendRecord(int i) {
        recordEmpty = false;
        // 当前颜色
        String hex = this.colorHexMap.get(currentColorId);
        // The separator goes before every entry except the first, giving
        // "position;hex|position;hex", the shape bindBoard parses.
        if (!drawLog.toString().equals("")) {
            drawLog.append("|");
        }
        drawLog.append(Integer.toString(i));
        drawLog.append(";");
        drawLog.append(hex);
    }

    /**
     * 在前景图和结果图上填充格子
     */
    private void paintCell(int i) {
        // 内存区不存在
        if (foregroundCopy == null || foregroundCopy.isRecycled() || resultCopy == null || resultCopy.isRecycled())
            return;

        // 格子应填的颜色id
        int colorID = cellColorMap.get(i);
        // 计算格子行列位置
        int row = (int) Math.floor(i / columnCount);
        // The row is i / columnCount and the column the remainder: i = 154 with 50 columns gives
        // pixel (4, 3).
        this.cellRect.offsetTo(i - columnCount * row, row);
        Canvas foregroundCanvas = new Canvas(this.foregroundCopy);

        Canvas resultCanvas = new Canvas(this.resultCopy);

        String hex;
        String alpha;
        if (colorID != currentColorId) {
            // 填错时震动
            if (setVibrateOnWrong) {
                CalcLab.vibrate2(context);
            }

            // 清除格子
            foregroundCanvas.drawRect(this.cellRect, this.clearPaint);
            resultCanvas.drawRect(cellRect, this.clearPaint);

            // A wrong fill on a cell that already holds a fill leaves it erased. The pixel was
            // just cleared, the old entry is removed when it differs from the target, and nothing
            // is repainted.
            if (placedColorMap.get(i) != null) {
                // 之前填过的颜色是错的, 删除记录
                if (placedColorMap.get(i) != colorID)
                {
                    placedColorMap.remove(i);
                }
                return;
            }
            hex = this.colorHexMap.get(currentColorId);
            // Alpha 0x50 (80 of 255) shows a wrong colour faintly in the selected colour.
            alpha = "50"; // 半透明
        } else {
            // A cell gets here at most once, because fillCell refuses cells already filled
            // correctly, so the counters are not counted twice.
            drawnCount++;
            Integer x = colorFinishedCount.get(currentColorId) != null ? colorFinishedCount.get(currentColorId) + 1 : 1;
            colorFinishedCount.put(currentColorId, x);

            hex = this.colorHexMap.get(currentColorId);
            alpha = "FF"; // 不透明
        }

        // Color.parseColor accepts #AARRGGBB, so hex must be six digits: alpha FF with FCCC00
        // gives #FFFCCC00.
        bitmapPaint.setColor(Color.parseColor("#" + alpha + hex));
        foregroundCanvas.drawRect(this.cellRect, this.bitmapPaint);

        bitmapPaint.setColor(Color.parseColor("#" + alpha + hex));
        resultCanvas.drawRect(this.cellRect, this.bitmapPaint);

        // The selected id is stored whether it is right or wrong; fillCell and autoSelectNext
        // compare it with the cell's target id.
        placedColorMap.put(i, currentColorId);
    }

    /**
     * 保存地图到本地
     */
    private void saveBitmaps() {
        // Saves the mutable copies, the only bitmaps that fills change.
        CalcLab.saveBitmap(context, this.foregroundCopy, boardId + "_foreground.png", false);
        CalcLab.saveBitmap(context, this.resultCopy, boardId + "_result.png", false);
    }

    /**
     * 保存填色记录
     */
    private void saveDrawLog() {
        // Passes the whole record string on every fill, not just the new entry.
        imageDao.updateField(boardId, "draw", drawLog.toString());
    }

    /**********************************************************************
     ** TouchEvent
     ***********************************************************************/
    private int activePointerId = -1;
    /**
     * Only longPressTask is posted to this handler, so each removeCallbacksAndMessages(null) below
     * cancels just a pending long press.
     */
    Handler handler = new Handler();
    private boolean touchConsumed;
    // 长按显示放大器
    Runnable longPressTask = new Runnable() {
        @Override
        public void run() {
            // Once release has cleared context, a task that was still pending does nothing.
            if (context == null) {
                return;
            }

            // The body runs through the Activity on the UI thread, so context must be an Activity;
            // a failed cast is caught and printed.
            try {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 显示放大器
                        showMagnifier((int)
                                        pressX,
                                (int)
                                        pressY);
                        // 震动一下
                        CalcLab.vibrate2(context);
                        // From here, ACTION_MOVE fills cells under the finger instead of panning.
                        longPressed = true;
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.scaleDetector == null) {
            // Before bindBoard there is no detector, and events are consumed without effect.
            return true;
        }

        this.touchConsumed = false;
        // The unzoomed cell size is the drag-fill step. Zoom never drops below 1, so samples along
        // each axis are never farther apart than one zoomed cell.
        float currentCellSize = this.cellSize;

        // The scale detector sees every event first, so pinch zoom runs alongside the handling
        // below.
        this.scaleDetector.onTouchEvent(ev);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 注意: pointerIndex = 0
                float x = ev.getX();
                float y = ev.getY();
                dragging = false;
                pressX = x;
                pressY = y;
                activePointerId = ev.getPointerId(0);

                downX = x;
                downY = y;
                pendingTap = true;
                // The long press fires only if no up, cancel or drag removes this task within
                // longPressDelay.
                handler.postDelayed(longPressTask, longPressDelay);
                return true;

            case MotionEvent.ACTION_MOVE:
                try {
                    int pointerIndex = ev.findPointerIndex(activePointerId);
                    float xx = ev.getX(pointerIndex);
                    float yy = ev.getY(pointerIndex);
                    if (dragging == false) {
                        // 移动超过30px视为拖动
                        if (Math.abs(downX - xx) > 30 || Math.abs(downY - yy) > 30) {
                            dragging = true;
                        }
                    }
                    // 进入拖动, 取消长按
                    if (dragging && !longPressed) {
                        // Once drag-filling has started, leaving the 30px radius no longer cancels
                        // it.
                        handler.removeCallbacksAndMessages(null);
                    }
                    boolean inProgress = scaleDetector.isInProgress();
                    // Any move hides the magnifier, so it shows only until the finger moves after
                    // the long press.
                    hideMagnifier();
                    if (inProgress) {
                        if (inProgress) {
                            // A pinch cancels the pending tap, so lifting the last finger after
                            // zooming fills nothing.
                            this.pendingTap = false;
                        }
                    }

                    // 长按后拖动上色
                    else if (longPressed) {
                        // 填充上次位置到当前位置之间的格子
                        float tempX = downX;
                        float tempY = downY;
                        // 水平方向
                        int n = (int) ((Math.abs(xx - tempX)) / currentCellSize);
                        // Example: previous x 100, current x 150, step 21.6 gives n = 2, so x
                        // 106.8 and 128.4 are filled, then the vertical pass, then the current
                        // point. Horizontal samples use the current y and vertical ones the
                        // current x.
                        int i = xx > tempX ? 1 : -1;
                        for (int p = n; p > 0; p--) {
                            fillCellAt(xx - p * i * currentCellSize, yy);
                        }
                        // 垂直方向
                        n = (int) ((Math.abs(yy - tempY)) / currentCellSize);
                        i = yy > tempY ? 1 : -1;
                        for (int p = n; p > 0; p--) {
                            fillCellAt(xx, yy - p * i * currentCellSize);
                        }
                        // The filled point becomes the start for the next move.
                        downX = xx;
                        downY = yy;
                        fillCellAt(xx, yy);
                    }

                    // 移动板块
                    else if (dragging) {
                        // Pans by the change since the previous event, not since touch-down, so
                        // the board follows the finger.
                        float dy = yy - pressY;
                        float dx = xx - pressX;
                        this.panX += dx;
                        this.panY += dy;
                        this.savedOffsetX = this.panX;
                        this.savedOffsetY = this.panY;

                        // Reports the cell under the finger, which is negative outside the board.
                        int index = cellIndexAt(xx, yy);
                        if (this.reflashListener != null) {
                            this.reflashListener.onReflash(1, index);
                        }

                        invalidate();
                    }
                    // Updated on every move, including pinches and drag-fills, so a later pan does
                    // not jump.
                    pressX = xx;
                    pressY = yy;
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 出错时按取消处理
            case MotionEvent.ACTION_CANCEL:
                // Drops the pointer and long-press state but leaves dragging and pendingTap alone;
                // the next ACTION_DOWN resets them.
                this.activePointerId = -1;
                handler.removeCallbacksAndMessages(null);
                this.longPressed = false;
                this.notifyIfFinished();
                return true;

            case MotionEvent.ACTION_UP:
                // 结束上色
                handler.removeCallbacksAndMessages(null);
                // Every up ends drag-filling and hides the magnifier before deciding on a tap.
                hideMagnifier();
                this.longPressed = false;
                if (dragging) {
                    this.performingTap = false;
                    this.pendingTap = false;
                    this.notifyIfFinished();
                    return true;
                } else {
                    this.activePointerId = -1;
                    // 单击涂地图颜色
                    float xCoord = ev.getX();
                    float yCoord = ev.getY();
                    if (this.pendingTap) { //单击动作

                        try {
                            this.performingTap = true;
                            // Fills the touch-down point, not the lift point, so a slip under 30px
                            // still colours the cell first touched.
                            this.fillCellAt(downX, downY);
                            this.pendingTap = false;
                        } finally {
                            // finally runs the finished-colour check and the flag reset even if
                            // the fill throws.
                            this.notifyIfFinished();
                            this.performingTap = false;
                        }
                    }

                }
                return true;

            // 6 is ACTION_POINTER_UP. getAction() keeps the pointer index bits, so this case
            // matches when the pointer at index 0 lifts.
            case 6: {
                // 手指抬起后切换到另一根手指
                this.notifyIfFinished();
                this.hideMagnifier();
                handler.removeCallbacksAndMessages(null);
                this.longPressed = false;
                int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >>
                        MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                int pointerId = ev.getPointerId(pointerIndex);
                // If the tracked pointer lifted, tracking moves to the other one, and pressX,
                // pressY jump to it so the next pan delta starts there.
                if (pointerId == activePointerId) {
                    int index = pointerIndex == 0 ? 1 : 0;
                    this.pressX = ev.getX(index);
                    this.pressY = ev.getY(index);
                    this.activePointerId = ev.getPointerId(index);
                }
                return true;
            }
        }
        return true;
    }

    public void setIsComplete(boolean is) {
        this.isComplete = is;
    }

    /** Whether cells can still be coloured: false once the picture is complete. */
    public boolean isInteractive() {
        return !isComplete;
    }

    /** The fill record ("position;hex|..."), as saved in the draw column. */
    public String getDrawCode() {
        return drawLog.toString();
    }

    // 当前颜色全部填完时通知监听器
    public void notifyIfFinished() {

        // Nothing fires once the picture is complete, or before the current colour has any correct
        // fill.
        if (!isComplete) {
            Integer updatedFinishedCount = colorFinishedCount.get(currentColorId);
            if (updatedFinishedCount == null) {
                return;
            }
            int allTotalCount = colorTotalCount.get(currentColorId);
            // Fires on every call while the colour stays complete, e.g. on each later up or
            // cancel, so listeners must handle repeated calls.
            if (allTotalCount == updatedFinishedCount.intValue() && finalColorListener != null) {
                finalColorListener.onColorFinished(currentColorId, true);
            }
        }

    }

    public void setZoomed(boolean zoomed, boolean commit) {
        if (zoomed) {
            // When panned, or when commit is set, the pan is saved rescaled by zoomScale /
            // fitZoom: panX 100 at zoom 2 with fitZoom 4.44 saves 45. Otherwise the saved pan is
            // restored. drawContent then clamps the pan at the new zoom.
            if (this.panX != 0 || this.panY != 0 || commit == true) {
                this.savedOffsetX = this.zoomScale * this.panX / fitZoom;
                this.savedOffsetY = this.zoomScale * this.panY / fitZoom;
            } else {
                this.panX = this.savedOffsetX;
                this.panY = this.savedOffsetY;
            }
            this.zoomScale = fitZoom;
        } else {
            // At zoom 1 drawContent clamps both pans to 0, so the board is recentred.
            this.zoomScale = this.minZoom;
        }
        invalidate();
    }

    public boolean isAtMinZoom() {
        // An exact float comparison; true after setZoomed(false, ...) or a pinch clamped at the
        // minimum.
        return this.zoomScale == this.minZoom;
    }

    /****************************************************************
     * * 查找绘制格子
     ***** *****************************************************************/

    public void fillCellAt(float x, float y) {
        int index = this.cellIndexAt(x, y);
        // A negative index means outside the board.
        if (index >= 0) {
            this.fillCell(index);
        }
    }

    // 屏幕坐标转换为格子索引, 不在画板内时返回负数
    public int cellIndexAt(float x, float y) {
        float currentCellSize = this.cellSize * this.zoomScale;
        // Reverses the draw mapping: subtract the zoomed board's screen edge and divide by the
        // zoomed cell size. At zoom 1 in the 1080×1920, 50×50 example: x 100 → column floor(100 /
        // 21.6) = 4; y 500 with top 420 → row floor(80 / 21.6) = 3; index 50 × 3 + 4 = 154.
        int z = (int) Math.floor((x - (((viewWidth - (columnCount * currentCellSize)) / 2) + panX)) / currentCellSize);
        int c = (int) Math.floor((y - (((viewHeight - (rowCount * currentCellSize)) / 2) + panY)) / currentCellSize);

        // Outside the board both become -1, so the result is -columnCount − 1, which is always
        // negative.
        if (z < 0 || z > columnCount - 1 || c < 0 || c > rowCount - 1) {
            z = -1;
            c = -1;
        }
        return columnCount * c + z;
    }

    public void setFinalColorListener(OnFinalColorListener finalColorListener) {
        this.finalColorListener = finalColorListener;
    }

    /****************************************************************
     * *  放大器
     ***** *****************************************************************/
    public void showMagnifier(int x, int y) {
        if (magnifier == null) {
            magnifier = new PopupWindow(context);
            // Sizes are converted from dp: an 80dp square, offset 10dp right and 40dp down from a
            // position centred on the press.
            magnifierSize = (int) (80 * context.getResources().getDisplayMetrics().density);
            magnifierOffsetY = (int) (40 * context.getResources().getDisplayMetrics().density);
            magnifierOffsetX = (int) (10 * context.getResources().getDisplayMetrics().density);
            ImageView img = new ImageView(context);
            img.setBackgroundResource(R.drawable.magnifier);
            LinearLayout ll = new LinearLayout(context);
            img.setLayoutParams(new LinearLayout.LayoutParams(magnifierSize, magnifierSize));
            ll.addView(img);
            // The magnifier drawable must be an AnimationDrawable, or this cast throws.
            magnifierAnim = (AnimationDrawable) img.getBackground();
            magnifier.setContentView(ll);
            magnifier.setBackgroundDrawable(null);
        }

        // Example at density 3: size 240 and offsets 30 and 120, so a press at (500, 800) shows
        // the popup at (500 − 120 + 30, 800 − 120 + 120) = (410, 800).
        x = x - magnifierSize / 2 + magnifierOffsetX;
        y = y - magnifierSize / 2 + magnifierOffsetY;

        // Needs an Activity context; the popup is placed from the top-left of the window's root
        // view.
        magnifier.showAtLocation(((Activity) context).getWindow().getDecorView().getRootView(), Gravity.LEFT | Gravity.TOP, x, y);
        magnifierAnim.start();
    }

    public void hideMagnifier() {
        // Both are null before the first showMagnifier, and then nothing happens.
        if (magnifierAnim != null) magnifierAnim.stop();
        if (magnifier != null) magnifier.dismiss();
    }

    public interface OnZoomListener {

        void onZoomChanged(float zoom);
    }

    /**
     * Checked by paintCell before vibrating on a wrong fill.
     */
    private boolean setVibrateOnWrong;
    /**
     * Set by release; onDraw checks it so nothing draws after the bitmaps are recycled.
     */
    private boolean recycled;

    public void release() {
        try {
            recycled = true;
            // 回收位图

            if (foregroundCopy != null && !foregroundCopy.isRecycled()) {
                // copy() produced separate bitmaps, so copies and originals are each recycled.
                foregroundCopy.recycle();
            }
            if (resultCopy != null && !resultCopy.isRecycled()) {
                resultCopy.recycle();
            }
            if (resultBitmap != null && !resultBitmap.isRecycled()) {
                resultBitmap.recycle();
            }
            if (foregroundBitmap != null && !foregroundBitmap.isRecycled()) {
                foregroundBitmap.recycle();
            }
            if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
                backgroundBitmap.recycle();
            }

            if (magnifierAnim != null) magnifierAnim.stop();

            // recycled is not cleared anywhere in this class, so a released view stays blank.
            cellColorMap.clear();
            placedColorMap.clear();
            numberBitmaps.clear();
            drawLog.setLength(0);

            // With context null, a long-press task that is still pending returns without acting.
            context = null;
            zoomListener = null;
            reflashListener = null;
            magnifierAnim = null;
            foregroundCopy = null;
            backgroundBitmap = null;
            foregroundBitmap = null;
            resultCopy = null;
            resultBitmap = null;
            drawLog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Pinch-zoom handler: multiplies zoomScale by each step's factor and clamps it to [minZoom,
     * maxZoom]; every step redraws, a step clamped to either bound too.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        protected ScaleListener() {
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Example: zoom 2 and a step factor of 1.1 give 2.2; a step that would pass maxZoom
            // (about 5.56 in the 1080-wide example) stops there.
            zoomScale *= detector.getScaleFactor();

            // Do not let the object scale too much.
            zoomScale = Math.max(minZoom, Math.min(zoomScale, maxZoom));
            invalidate();
            if (zoomListener != null) zoomListener.onZoomChanged(zoomScale);
            return true;
        }
    }
}
