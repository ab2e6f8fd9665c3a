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
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.model.rxjava.CustomObserver;
import com.dallevex.kolornumber.util.CalcLab;
import com.dallevex.kolornumber.util.PrefUtil;
import com.dallevex.kolornumber.util.StringUtil;
import com.dallevex.kolornumber.util.StringUtil;
import com.dallevex.kolornumber.view.util.listener.UIReflashListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base board view.
 *
 * An abstract {@link View} containing complete drawing state and input logic:
 *
 * <ul>
 *   <li><b>Rendering.</b> A picture layer and a painted layer are drawn in
 *       sequence; the cell grid and per-cell numbers are composited at
 *       intermediate zoom levels with alpha driven by the current scale factor</li>
 *   <li><b>Interaction.</b> Single-tap fill, long-press fill, drag-pan, and
 *       two-finger pinch-zoom are all handled here via
 *       {@link ScaleGestureDetector}</li>
 *   <li><b>Auto-focus.</b> The view can pan to an unfilled cell of the
 *       current color</li>
 * </ul>
 */
public abstract class ColorBoardFactory extends View {

    /*  -----------------------------------------------------------------------
     *  Zoom-dependent alpha scale factors (computed once at layout)
     *  ----------------------------------------------------------------------- */

    /** Alpha multiplier for the base picture layer. */
    protected float numberAlphaScale;

    /** Alpha multiplier for the cell grid layer. */
    protected float colorAlphaScale;

    /** Alpha multiplier for the number layer. */
    protected float outlineAlphaScale;

    /*  -----------------------------------------------------------------------
     *  Zoom thresholds (computed once at layout)
     *
     *  Each threshold represents the scale factor at which the
     *  corresponding layer begins or ends fading.
     *  ----------------------------------------------------------------------- */

    /** Scale at which the cell grid starts to appear. */
    protected float colorFadeStart;

    /** Scale at which the cell grid becomes fully opaque. */
    protected float colorFadeEnd;

    /** Scale at which the number layer starts to appear. */
    protected float numberFadeStart;

    /** Scale at which the number layer becomes fully opaque. */
    protected float numberFadeEnd;

    /** Scale at which the base picture becomes invisible. */
    protected float outlineFadeEnd;

    /** Largest allowed scale. */
    protected float maxScale;

    /** Smallest allowed scale. */
    protected float minScale;

    /** Scale used to zoom in to a comfortable size. */
    protected float fitScale;

    /** Current scale of the board. */
    protected float currentScale = 1.0F;

    /*  -----------------------------------------------------------------------
     *  Gesture / touch state
     *  ----------------------------------------------------------------------- */

    protected ScaleGestureDetector scaleDetector;

    /** Last recorded horizontal touch point during a drag. */
    protected float lastX;

    /** Last recorded vertical touch point during a drag. */
    protected float lastY;

    /** Horizontal coordinate at the initial touch-down event. */
    protected float downX;

    /** Vertical coordinate at the initial touch-down event. */
    protected float downY;

    /**
     * Identifies which pointer is being tracked.
     * Set to {@code -1} when no active touch sequence exists.
     */
    protected int activePointerId = MotionEvent.INVALID_POINTER_ID;

    /** {@code true} once finger movement exceeds the drag threshold. */
    protected boolean isMoved;

    /** {@code true} once the long-press timer has expired. */
    protected boolean longPressed;

    /** {@code true} between touch-down and the end of a possible tap. */
    protected boolean isPressed = false;

    protected boolean scaleHandled;

    protected boolean isHintShown;

    /** {@code true} when read-only mode is on. */
    protected boolean readOnly;

    /** {@code true} once the resources of the board have been released. */
    protected boolean released;

    /** {@code true} while a completion refresh is running. */
    boolean isSubscribing;

    protected boolean isLoaded;

    /*  -----------------------------------------------------------------------
     *  Progress counters
     *  ----------------------------------------------------------------------- */

    /** Number of cells filled with their correct color. */
    protected int filledCount;

    /** Total number of fillable cells in the current layout. */
    protected int totalCount;

    /** Running count of filled cells per color index. */
    protected Map<Integer, Integer> filledCountByColor = new HashMap<>();

    protected Map<Integer, String>  colorHexByIndex   = new HashMap<>();

    /** Delay in milliseconds before a touch counts as a long press. */
    protected long longPressDelay = 500L;

    /** Flag indicating whether the user is currently in a tap interaction. */
    protected boolean inTap = false;

    /*  -----------------------------------------------------------------------
     *  Color data model
     *  ----------------------------------------------------------------------- */

    /** Picture id. */
    protected long dataId;

    /** Total number of cells required for each distinct color. */
    protected Map<Integer, Integer> totalCountByColor = new HashMap<>();

    /** Current color in use. */
    protected int currentColorId;

    /** Color data; format: {@code "cellIdx;hexColor|..."}. */
    protected String colorCodes;

    /** Number glyph bitmaps indexed by color index. */
    protected ArrayList<Bitmap> numberBitmaps = new ArrayList<>();

    /*  -----------------------------------------------------------------------
     *  Bitmap layers
     *  ----------------------------------------------------------------------- */

    /** Picture layer; fades out as the zoom increases. */
    protected Bitmap baseBitmap;

    /** Second painted layer, handed to the preview listener. */
    protected Bitmap maskBitmap;

    /** Painted layer drawn above the grid and numbers. */
    protected Bitmap overlayBitmap;

    protected Bitmap scratchBitmap;

    protected Bitmap hintBitmap;

    protected StringBuffer textBuffer;

    /*  -----------------------------------------------------------------------
     *  Color lookup maps
     *  ----------------------------------------------------------------------- */

    /** Maps each hex color to its sequential color index. */
    protected Map<String, Integer> colorToIndex = new HashMap<>();

    /*  -----------------------------------------------------------------------
     *  Reusable drawing primitives
     *  ----------------------------------------------------------------------- */

    /** Paint used to render number glyphs. */
    protected Paint textPaint;

    /** Paint used to clear a cell. */
    protected Paint clearPaint;

    /** Paint used to fill cells and draw the layer bitmaps. */
    protected Paint fillPaint;

    /** Paint used to stroke cell outlines. */
    protected Paint strokePaint;

    /** Paint used to highlight cells of the current color. */
    protected Paint highlightPaint;

    /** Rectangle of a single cell, moved per cell while drawing. */
    protected RectF cellRect;

    /** One-pixel rectangle of a cell inside the layer bitmaps. */
    protected Rect cellBounds;

    /** Board bounds at scale 1. */
    protected RectF zoomedRect;

    /** Board bounds used when the picture layer is mostly opaque. */
    protected RectF fitRect;

    /*  -----------------------------------------------------------------------
     *  Geometry
     *  ----------------------------------------------------------------------- */

    protected float viewWidth;

    protected float viewHeight;

    protected float shortSide;

    protected float longSide;

    protected float cellSize;

    protected float fitCellSize;

    protected float contentWidth;

    protected float contentHeight;

    protected float edgePadding;

    protected float originX;

    protected float originY;

    protected float offsetX;

    protected float offsetY;

    protected float maxOffsetX;

    protected float maxOffsetY;

    protected float savedOffsetX;

    protected float savedOffsetY;

    /** {@code true} once the layout values have been computed. */
    protected boolean layoutDone;

    /** {@code true} when the next draw should pan to an unfilled cell. */
    protected boolean needsUpdate;

    /*  -----------------------------------------------------------------------
     *  Animation state
     *  ----------------------------------------------------------------------- */

    /** Drawable animator for the hint sequence. */
    protected AnimationDrawable hintAnimation;

    protected WindowManager windowManager;

    protected ImageView hintView;

    /*  -----------------------------------------------------------------------
     *  State
     *  ----------------------------------------------------------------------- */

    /** Map of cell indices to their assigned color indices. */
    protected Map<Integer, Integer> cellColorIndex = new HashMap<>();

    /** Map of cell indices to the color index they were painted with. */
    protected HashMap<Integer, Integer> paintedCells = new HashMap<>();

    protected int spareIndex;

    /** Number of rows in the board. */
    protected int rows;

    /** Number of columns in the board. */
    protected int columns;

    /** When set, drawing may pan the view to an unfilled cell of the current color. */
    protected boolean openOffsetToUnDraw = false;

    protected boolean interactive = true;

    protected OnFinalColorListener finalColorListener;

    protected OnZoomListener zoomListener;

    protected UIReflashListener<Integer> progressListener;

    /** Handler for managing delayed callbacks. */
    Handler handler = new Handler();

    /** Starts the long press: reports the touch point and enables drag filling. */
    Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            // The handler posts on the thread that created the view. The cast requires the context
            // to be an Activity, and a failed cast is caught below.
            if (context != null && !readOnly) {
                try {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onViewportChanged((int) lastX, (int) lastY);
                            CalcLab.vibrate2(context);
                            longPressed = true;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /*  -----------------------------------------------------------------------
     *  Context / owner reference
     *  ----------------------------------------------------------------------- */

    /** Activity context used for resource access. */
    protected Context context;

    public ColorBoardFactory(Context context) {
        super(context);
        this.context = context;
    }

    public ColorBoardFactory(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ColorBoardFactory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setOpenOffsetToUnDrawArea(boolean openOffsetToUnDraw) {
        this.openOffsetToUnDraw = openOffsetToUnDraw;
        this.invalidate();
    }

    /** Returns the scale factor used to zoom in to a comfortable size. */
    public float getFitScaleFactor() {
        return fitScale;
    }

    /** Returns the completion percentage (0–100). */
    public float getDrawProgress() {
        // The result is a percentage, not a fraction. For example, 150 filled out of 600 gives
        // 25.0. An empty board returns 0 instead of dividing by zero.
        return totalCount > 0 ? (filledCount * 100f) / (float) totalCount : 0f;
    }

    public int getTotalPixelCount() {
        return totalCount;
    }

    /**
     * Initializes the board with the given parameters.
     *
     * @param dataId             Picture ID
     * @param colorCodes         serialized color map ({@code "cellIdx;hexColor|..."})
     * @param columns            number of columns
     * @param rows              number of rows
     * @param readOnly           read-only mode
     * @param zoomListener       zoom listener
     * @param progressListener   listener notified with cell indices
     */
    public void setupBoard(long dataId,
                            String colorCodes,
                            int columns,
                            int rows,
                            boolean readOnly,
                            OnZoomListener zoomListener,
                            UIReflashListener<Integer> progressListener) {
        this.dataId = dataId;
        released = false;
        this.readOnly = readOnly;
        isMoved = false;
        isLoaded = false;
        this.colorCodes = colorCodes;
        this.zoomListener = zoomListener;
        this.progressListener = progressListener;
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        minScale = 1f;
        layoutDone = false;

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(0.0f);
        strokePaint.setColor(ContextCompat.getColor(context, R.color.bg_canvas_cell_stroke));
        strokePaint.setAntiAlias(false);

        highlightPaint = new Paint();
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setStrokeWidth(0.0f);
        highlightPaint.setColor(ContextCompat.getColor(context, R.color.bg_canvas_cell_highlight));
        highlightPaint.setAntiAlias(false);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ContextCompat.getColor(context, R.color.bg_canvas_cell_text));
        textPaint.setTextSize(68);
        textPaint.setAntiAlias(true);
        textPaint.setFilterBitmap(true);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(false);
        fillPaint.setDither(true);
        fillPaint.setFilterBitmap(false);

        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // 60dp is the default bottom padding. drawBoard makes it smaller for boards with many rows
        // or columns.
        edgePadding = context.getResources().getDisplayMetrics().density * 60;
        cellBounds = new Rect();
        cellBounds.left = 0;
        cellBounds.right = 0;
        // Only right and bottom end up as 1, so the rect is one pixel and offsetTo moves it to a
        // cell.
        cellBounds.right = 1;
        cellBounds.bottom = 1;
        this.columns = columns;
        this.rows = rows;
        initBitmaps();

        cellColorIndex = new HashMap<>();
        colorToIndex.clear();
        colorHexByIndex.clear();
        totalCountByColor.clear();
        filledCountByColor.clear();
        paintedCells.clear();
        numberBitmaps.clear();
        totalCount = 0;
        filledCount = 0;
        boolean isAllFill = false;
        int nextColorIndex = 0;
        StringBuilder errorColor = new StringBuilder();
        // Entries are separated by "|" and each holds "cellIdx;hex". An entry without a ";" or
        // with a non-numeric index throws here, because nothing catches it inside this loop.
        ArrayList<String> cells = new ArrayList<>(Arrays.asList(colorCodes.split("\\|")));
        for (int i = 0; i < cells.size(); i += 1) {
            String[] cell = cells.get(i).split(";");
            int index = Integer.parseInt(cell[0].trim());
            cellColorIndex.put(index, -1);
            // A white cell stays in cellColorIndex with -1. It gets no color index, is not counted
            // in totalCount and never shows a number or an outline.
            if (cell[1].equalsIgnoreCase("ffffff")) {
                isAllFill = true;
            } else {
                Math.floor(index / columns);
                String hex = cell[1];
                Integer colorIndex = colorToIndex.get(hex);
                if (colorIndex == null) {
                    // Color indices are handed out in first-seen order, starting at 0. With
                    // "0;aa0000|1;00bb00|2;aa0000", aa0000 becomes 0 and 00bb00 becomes 1, and
                    // aa0000 has a total of 2.
                    colorHexByIndex.put(nextColorIndex, hex);             // Allocate a new color index
                    colorToIndex.put(hex, nextColorIndex);
                    colorIndex = nextColorIndex;
                    // numberBitmaps is appended in the same order that indices are allocated, so
                    // numberBitmaps.get(colorIndex) is the glyph for that color. It must stay in
                    // step with nextColorIndex.
                    createNumberBitmap(nextColorIndex);
                    nextColorIndex++;
                    totalCountByColor.put(colorIndex, 1);
                } else {
                   // Increment the color-area count
                   totalCountByColor.put(colorIndex, totalCountByColor.get(colorIndex) + 1);
                }
                // This overwrites the -1 placeholder set above, so only non-white cells end up
                // with an index of 0 or more.
                cellColorIndex.put(index, colorIndex);
                totalCount += 1;
                // errorColor collects the non-white entries joined by "|". It is only reported
                // when at least one white cell was seen.
                if (!StringUtil.isEmptyOrNull(errorColor.toString())) {
                    errorColor.append("|");
                }
                errorColor.append(cells.get(i));
            }
        }
        if (isAllFill) {
            reportEvent(dataId, "code", errorColor.toString());
            errorColor.setLength(0);
        }
    }

    /** Provides the hex color of each color index. */
    public Map<Integer, String> getIdColorMap() {
        return colorHexByIndex;
    }

    /** Provides a map of color indices and whether they are fully filled. */
    public Map<Integer, Boolean> getIsFinalMap() {
        Map<Integer, Boolean> isFinalMap = new HashMap<>();
        for (Map.Entry<Integer, Integer> entry : totalCountByColor.entrySet()) {
            int colorId = entry.getKey();
            isFinalMap.put(colorId, entry.getValue().equals(filledCountByColor.get(colorId)));
        }
        return isFinalMap;
    }

    /**
     * Zooms to the fit scale if needed and requests a pan to an unfilled cell
     * on the next draw.
     */
    public void toggleZoom() {
        if (currentScale != fitScale) {
            setZoomState(true, true);
        }
        needsUpdate = true;
        invalidate();
    }

    protected void createNumberBitmap(int code) {
        Bitmap number = Bitmap.createBitmap(180, 180, Bitmap.Config.ARGB_8888);
        Canvas numberCanvas = new Canvas(number);
        int strStartX = 70;
        // The glyph shows code + 1, so index 0 is labelled "1". The x start moves left as the
        // label gets more digits, which keeps it roughly centered in the 180-pixel bitmap: one
        // digit at 70, two at 53, three at 32.
        if (code > 99) {
            strStartX = 32;
        } else if (code > 9) {
            strStartX = 53;
        }
        numberCanvas.drawText(Integer.toString(code + 1), strStartX, 110, textPaint);
        numberBitmaps.add(number);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (colorHexByIndex.size() > 0 && !released) {
            drawBoard(canvas);
        }
    }

    /**
     * Computes the layout on first use, clamps the pan offsets and draws
     * the board with the current transform.
     *
     * @param canvas drawable region
     */
    protected void drawBoard(Canvas canvas) {
        // Compute the layout on the first frame
        if (!layoutDone) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            boolean landscape = viewWidth > viewHeight;
            shortSide = landscape ? viewHeight : viewWidth;
            longSide = landscape ? viewWidth : viewHeight;
            final float widthPerCol = viewWidth / columns;
            final float heightPerRow = viewHeight / rows;
            // fitCellSize leaves the board at most 70% of the view height tall. With a height of
            // 1920 and 100 rows, the cap is 1920*0.7/100 = 13.44 px per cell.
            fitCellSize = Math.min(viewWidth / columns, (float)(viewHeight * 0.7 / (double) rows));
            cellSize = Math.min(widthPerCol, heightPerRow);
            // Large boards get a thinner bottom padding: 8dp above 180 cells, 20dp above 95 cells,
            // otherwise the 60dp set in setupBoard. This padding only counts in contentHeight.
            if (rows > 180 || columns > 180) {
                edgePadding = context.getResources().getDisplayMetrics().density * 8;
            } else if (rows > 95 || columns > 95) {
                edgePadding = context.getResources().getDisplayMetrics().density * 20;
            }
            contentWidth = columns * cellSize;
            contentHeight = rows * cellSize + edgePadding;
            // Compute threshold scales from cell counts
            if (landscape) {
                // Each threshold is the scale at which about N cells fill the long side (or the
                // short side in portrait). For example, with a short side of 1080, 60 columns and
                // cellSize 18: maxScale = 1080/(18*9) = 6.67, which means 9 cells across.
                maxScale = longSide / (cellSize * 9f);                // Maximum zoom
                outlineFadeEnd = longSide / (cellSize * 14f);        // Base picture fully faded
                // Fewer rows or columns than 22 (or 16) pull the start down to the board size
                // itself. With the numbers above, colorFadeStart = 1080/(18*22) = 2.73 and
                // numberFadeStart = 1080/(18*16) = 3.75.
                colorFadeStart = longSide / (cellSize * Math.min(rows, 22f)); // Grid starts to appear
                colorFadeEnd = longSide / (cellSize * 10f);          // Grid fully opaque
                numberFadeStart = longSide / (cellSize * Math.min(rows, 16f)); // Numbers start to appear
                numberFadeEnd = longSide / (cellSize * 10f);         // Numbers fully opaque
            } else {
                maxScale = shortSide / (cellSize * 9f);               // Maximum zoom
                // Continuing the example: outlineFadeEnd = 1080/(18*14) = 4.29, and colorFadeEnd =
                // numberFadeEnd = 1080/(18*10) = 6.0.
                outlineFadeEnd = shortSide / (cellSize * 14f);        // Base picture fully faded
                colorFadeStart = shortSide / (cellSize * Math.min(columns, 22f)); // Grid starts to appear
                colorFadeEnd = shortSide / (cellSize * 10f);          // Grid fully opaque
                numberFadeStart = shortSide / (cellSize * Math.min(columns, 16f)); // Numbers start to appear
                numberFadeEnd = shortSide / (cellSize * 10f);         // Numbers fully opaque
            }
            // fitScale is 80% of maxScale, so toggleZoom never goes to the full maximum. In the
            // example it is 5.33.
            fitScale = (float) (maxScale * 0.8);
            // Compute transparency multipliers
            numberAlphaScale = 255f / (outlineFadeEnd - minScale);
            colorAlphaScale = 255f / (colorFadeEnd - colorFadeStart);
            outlineAlphaScale = 255f / (numberFadeEnd - numberFadeStart);
            // Board origin at scale 1
            if (widthPerCol < heightPerRow) {
                originX = 0;
                originY = (viewHeight - (contentHeight - edgePadding)) / 2f;
            } else {
                originX = (viewWidth - contentWidth) / 2f;
                originY = 0;
            }
            cellRect = new RectF();
            cellRect.left = 0;
            cellRect.right = 0;
            cellRect.right = cellSize;
            cellRect.bottom = cellSize;
            // Board bounds for the two picture placements
            fitRect = new RectF();
            fitRect.left = 0;
            fitRect.top = 0;
            fitRect.right = fitCellSize * columns;
            fitRect.bottom = fitCellSize * rows;
            // fitRect is centered in the view and then moved down by 20dp. The picture uses this
            // placement while it is mostly opaque, that is while its alpha is 95 or more.
            fitRect.offsetTo(
                    (viewWidth - (fitCellSize * columns)) / 2f,
                    (viewHeight - (fitCellSize * rows)) / 2f + getResources().getDisplayMetrics().density * 20
            );
            zoomedRect = new RectF();
            zoomedRect.left = 0;
            zoomedRect.top = 0;
            zoomedRect.right = cellSize * columns;
            zoomedRect.bottom = cellSize * rows;
            zoomedRect.offsetTo(originX, originY);
            layoutDone = true;
        }

        // Clamp horizontal offset and compute maximum pan range
        if (contentWidth < shortSide) {
            float actualWidth = contentWidth * currentScale;
            if (actualWidth <= shortSide) {
                offsetX = 0;
            } else {
                maxOffsetX = (actualWidth - shortSide) / 2f;
                if (offsetX < -maxOffsetX) {
                    offsetX = -maxOffsetX;
                }
                if (offsetX > maxOffsetX) {
                    offsetX = maxOffsetX;
                }
            }
        } else {
            // When the content already fills the side at scale 1, the pan range is half of the
            // extra width the scale adds: contentWidth/2 * (scale - 1).
            maxOffsetX = contentWidth / 2f * (currentScale - 1f);
            if (offsetX < -maxOffsetX) {
                offsetX = -maxOffsetX;
            }
            if (offsetX > maxOffsetX) {
                offsetX = maxOffsetX;
            }
        }

        // Clamp vertical offset and compute maximum pan range
        if (contentHeight < longSide) {
            float actualHeight = contentHeight * currentScale;
            if (actualHeight <= longSide) {
                offsetY = 0;
            } else {
                maxOffsetY = (actualHeight - longSide) / 2f;
                if (offsetY < -maxOffsetY) {
                    offsetY = -maxOffsetY;
                }
                if (offsetY > maxOffsetY) {
                    offsetY = maxOffsetY;
                }
            }
        } else {
            // edgePadding is left out of the vertical pan range, so the padding is never scrolled
            // into.
            maxOffsetY = (contentHeight - edgePadding) / 2f * (currentScale - 1);
            if (offsetY < -maxOffsetY) {
                offsetY = -maxOffsetY;
            }
            if (offsetY > maxOffsetY) {
                offsetY = maxOffsetY;
            }
        }

        // Apply transform: translate → scale → draw
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(currentScale, currentScale, viewWidth / 2f, viewHeight / 2f);
        drawCells(canvas);
        canvas.restore();
    }

    /**
     * Draws the picture layers and, for the cells visible inside the viewport,
     * the grid, the current-color highlight and the numbers.
     *
     * @param canvas drawable region
     */
    public void drawCells(Canvas canvas) {
        try {
            if (baseBitmap == null || baseBitmap.isRecycled() ||
                    overlayBitmap == null || overlayBitmap.isRecycled()) {
                return;
            }
            // Determine visibility alphas for each layer
            int outlineAlpha = Math.min(255, Math.max(0, (int) ((outlineFadeEnd - currentScale) * numberAlphaScale)));  // Base picture fades out as zoom increases
            int colorAlpha = Math.max(0, Math.min(255, (int) ((currentScale - colorFadeStart) * colorAlphaScale)));   // Grid fades in as zoom increases
            int numberAlpha = Math.max(0, Math.min(255, (int) ((currentScale - numberFadeStart) * outlineAlphaScale))); // Numbers fade in as zoom increases
            // 95 is where the picture switches from the fitRect placement to the scale-1
            // zoomedRect placement. The same test picks the placement for the painted layer below
            // and the isShow flag for the preview.
            if (outlineAlpha > 0) {
                if (outlineAlpha < 95) {
                    fillPaint.setAlpha(outlineAlpha);
                    canvas.drawBitmap(baseBitmap, null, zoomedRect, fillPaint);
                } else {
                    fillPaint.setAlpha(outlineAlpha);
                    canvas.drawBitmap(baseBitmap, null, fitRect, fillPaint);
                }
            }
            // Compute visible viewport in cell coordinates
            final float cellPx = cellSize * currentScale;
            final float boardWidth = columns * cellPx;
            final float boardHeight = rows * cellPx;
            final float originX = (viewWidth - boardWidth) / 2f + offsetX;
            final float originY = (viewHeight - boardHeight) / 2f + offsetY;
            int startX, endX, startY, endY;
            startX = originX < 0 ? (int) Math.floor(Math.abs(originX) / cellPx) : 0;
            // The end index is clamped to the last column or row. When the board starts right of
            // or below the view edge, the abs() makes the range larger than needed rather than
            // smaller.
            endX = Math.min(columns - 1, (int) Math.ceil((Math.abs(originX) + viewWidth) / cellPx) - 1);
            startY = originY < 0 ? (int) Math.floor(Math.abs(originY) / cellPx) : 0;
            endY = Math.min(rows - 1, (int) Math.ceil((Math.abs(originY) + viewHeight) / cellPx) - 1);
            // Per-cell rendering pass
            RectF c = cellRect;
            if (colorAlpha > 0 || numberAlpha > 0) {
                for (int row = startY; row <= endY; row += 1) {
                    for (int col = startX; col <= endX; col += 1) {
                        // Cells are placed with the layout origin fields (this.originX and
                        // this.originY), not the screen-space locals above, because the canvas
                        // transform already applies the scale and the pan.
                        c.offsetTo(this.originX + col * cellSize, this.originY + row * cellSize);
                        int cellId = row * columns + col;
                        Integer cellColorId = cellColorIndex.get(cellId);
                        // White cells (-1) are highlighted only if currentColorId is -1. They
                        // never get an outline or a number.
                        if (cellColorId != null && colorAlpha > 0) {
                            if (cellColorId == currentColorId) {
                                highlightPaint.setAlpha(colorAlpha);
                                canvas.drawRect(c, highlightPaint);   // Highlight currently selected color
                            }
                            if (cellColorId > -1) {
                                strokePaint.setAlpha(colorAlpha);
                                canvas.drawRect(c, strokePaint);
                            }
                        }
                        // Draw number glyph
                        if (numberAlpha > 0 && cellColorId != null && cellColorId > -1) {
                            textPaint.setAlpha(numberAlpha);
                            // textPaint's alpha fades the glyph bitmap. The glyph index is the
                            // cell's color index.
                            canvas.drawBitmap(numberBitmaps.get(cellColorId), null, c, textPaint);
                        }
                    }
                }
            }
            // The painted layer is always drawn at full alpha on top of the grid and numbers, so
            // filled cells hide their outline and number.
            fillPaint.setAlpha(255);
            if (outlineAlpha < 95) {
                canvas.drawBitmap(overlayBitmap, null, zoomedRect, fillPaint);
            } else {
                canvas.drawBitmap(overlayBitmap, null, fitRect, fillPaint);
            }
            // Hand preview bitmaps to the listener when the preference is on
            if (finalColorListener != null && PrefUtil.getInstance().isPreviewSmallWindows()) {
                finalColorListener.onPreviewUpdated(outlineAlpha < 95, baseBitmap, maskBitmap);
            }
            // needsUpdate is cleared after every successful draw. A pan request therefore lasts
            // for only one frame, and only if openOffsetToUnDraw is on.
            if (openOffsetToUnDraw && needsUpdate) {
                focusNextCell();
            }
            needsUpdate = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pans to the next unfilled cell of the current color when that color is
     * not yet fully filled. Only fires the progress listener when the
     * preview preference is on.
     */
    public void focusNextCell() {
        // The total is unboxed into an int. This needs currentColorId to be a key of
        // totalCountByColor, which means an index allocated in setupBoard.
        Integer cellCount = filledCountByColor.get(currentColorId);
        int totalCount = totalCountByColor.get(currentColorId);
        if (cellCount == null || totalCount > cellCount) {
            // The pattern matches "digits;hex" for the current color in colorCodes. Because of the
            // alternation, a lone double quote also matches. The first match that is not already
            // painted with its own color wins.
            Pattern p = Pattern.compile(String.format("\\d+;%s|\"", colorHexByIndex.get(currentColorId)));
            Matcher m = p.matcher(colorCodes);
            Integer index = null;
            while(m.find()) {
                index = Integer.valueOf(m.group().split(";")[0]);
                if (paintedCells.get(index) != null
                        && paintedCells.get(index).equals(cellColorIndex.get(index))) {
                    continue;
                }
                break;
            }
            if (index != null) {
                centerOnCell(index);
                if (progressListener != null && PrefUtil.getInstance().isPreviewSmallWindows()) {
                    progressListener.onReflash(1, index);
                }
            }
        }
    }

    /**
     * Moves the viewport so that the given cell is placed relative to the view center.
     *
     * @param cellIndex flat cell index
     */
    public void centerOnCell(Integer cellIndex) {
        float cellPx = cellSize * currentScale;
        float row = cellIndex / columns;
        float col = cellIndex % columns;
        // This places the cell's scaled position, measured from the top-left of the pan range, at
        // the view center. It ignores the board origin. drawBoard clamps the result into
        // ±maxOffset on the next draw.
        offsetX = maxOffsetX - (col * cellPx) + (viewWidth / 2f);
        offsetY = maxOffsetY - (row * cellPx) + (viewHeight / 2f);
        invalidate();
    }

    /**
     * Attempts to fill the cell at the given index with the current color.
     * Cells already painted with their own color are ignored.
     * While a long press is active, only cells of the current color are filled.
     *
     * @param cellIndex flat cell index
     */
    public void fillCell(int cellIndex) {
        // Cells missing from the map and white cells (-1) are never filled.
        Integer originalColor = cellColorIndex.get(cellIndex);
        if (originalColor != null && originalColor > -1) {
            Integer paintedColor = paintedCells.get(cellIndex);
            if (paintedColor != null && originalColor.intValue() == paintedColor.intValue()) {
                return; // Already painted correctly; no need to update
            }
            String colorForApply = colorHexByIndex.get(currentColorId);
            // During a long-press drag, cells of other colors are skipped, so swiping does not
            // spread wrong colors. A single tap can still put a wrong color on a cell.
            if (longPressed && originalColor != currentColorId) {
                return; // Other color while long-press is held; skip
            }
            // The subclass hook runs before the layers change, and it runs for both right and
            // wrong colors.
            onCellFilled(cellIndex, colorForApply);
            paintCell(cellIndex);
            refreshCompletion();
            this.invalidate();
        }
    }

    /**
     * Reloads the tile bitmaps and the color table off the main thread.
     * Skipped while a refresh is already running.
     */
    public void refreshCompletion() {
        // Only one refresh runs at a time. Taps that arrive while it runs do not queue another
        // reload.
        if (isSubscribing) {
            return;
        } else {
            isSubscribing = true;
        }
        // loadTileBitmaps and loadColorTable run on an io thread. The flag is cleared once
        // loadBoardData returns 1.
        Observable.fromCallable(() -> loadBoardData())
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer o){
                        isSubscribing = o != 1;
                    }
                });
    }

    private Integer loadBoardData() {
        loadTileBitmaps();
        loadColorTable();
        return 1;
    }

    /** Paints the given cell with the current color on the painted layers. */
    protected void paintCell(int cellIndex) {
        if (overlayBitmap == null || overlayBitmap.isRecycled()) {return;}
        if (maskBitmap == null || maskBitmap.isRecycled()) {return;}
        // This unboxes, so it relies on fillCell having already checked that the cell exists and
        // is not white.
        int colorIndex = cellColorIndex.get(cellIndex);
        int row = (int) Math.floor(cellIndex / columns);
        // In the layer bitmaps each cell is exactly one pixel: (column, row) = (index % columns,
        // index / columns). For example, index 130 with 60 columns is pixel (10, 2).
        cellBounds.offsetTo(cellIndex - (columns * row), row);
        Canvas odds = new Canvas(overlayBitmap);
        Canvas mask = new Canvas(maskBitmap);
        String colorHex = colorHexByIndex.get(currentColorId);
        String strAlpha;
        // Wrong color: the pixel is cleared first. If the cell was already painted, the wrong
        // paint is not stacked. The pixel stays cleared, and the stored color is dropped when it
        // differs from the cell's own color.
        if (colorIndex != currentColorId) {
            // Wrong color: clear the cell first
            odds.drawRect(cellBounds, clearPaint);
            mask.drawRect(cellBounds, clearPaint);
            Integer paintedColor = paintedCells.get(cellIndex);
            if (paintedColor != null) {
                if (paintedCells.get(cellIndex) != colorIndex) {
                    paintedCells.remove(cellIndex);
                }
                return;
            }
            // The "#AARRGGBB" form needs colorHex to be exactly six hex digits. Otherwise
            // Color.parseColor throws.
            strAlpha = "50"; // Translucent for a wrong color
        } else {
            // filledCount and the per-color count only grow on a correct fill. fillCell's early
            // return for cells already painted correctly keeps a cell from being counted twice.
            filledCount += 1;
            int colorFilledCount = filledCountByColor.get(currentColorId) == null
                    ? 1 : filledCountByColor.get(currentColorId) + 1;
            filledCountByColor.put(currentColorId, colorFilledCount);
            strAlpha = "FF"; // Apply at full opacity
            onColorFilled(cellIndex, colorHex);
        }
        fillPaint.setColor(Color.parseColor("#" + strAlpha + colorHex));
        odds.drawRect(cellBounds, fillPaint);
        fillPaint.setColor(Color.parseColor("#" + strAlpha + colorHex));
        mask.drawRect(cellBounds, fillPaint);

        // This records the color the cell was last painted with, right or wrong. fillCell and
        // focusNextCell compare it with cellColorIndex to see whether a cell is done.
        paintedCells.put(cellIndex, currentColorId);
    }

    /*  -----------------------------------------------------------------------
     *  Touch event handling
     *  ----------------------------------------------------------------------- */

    /**
     * Handles all user touch input: single-tap fill, drag pan, pinch zoom,
     * and long-press fill along the drag path.
     *
     * @param event raw touch event
     * @return {@code true} to claim the event
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are swallowed until setupBoard has created the detector.
        if (scaleDetector == null) {return true;}
        final float twoCells = cellSize * 2;
        // The scale detector sees every event first, so isInProgress() below reflects the current
        // event.
        scaleHandled = false;
        scaleDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {  // Primary touch; begin tracking
                final float x = event.getX();
                final float y = event.getY();
                isMoved = false;
                lastX = x;
                lastY = y;
                activePointerId = event.getPointerId(0);
                downX = x;
                downY = y;
                isPressed = true;
                // The long press fires after longPressDelay (500 ms) unless a move beyond the
                // threshold, an up or a pointer-up removes it first.
                handler.postDelayed(longPressRunnable, longPressDelay);  // Long-press: fill along the swipe path
                return true;
            }
            case MotionEvent.ACTION_MOVE:    // Drag detected
                try {
                    final int pointerIndex = event.findPointerIndex(activePointerId);
                    final float moveX = event.getX(pointerIndex);
                    final float moveY = event.getY(pointerIndex);
                    // 30 px of travel from the down point in either axis turns the touch into a
                    // drag. Below that, the up event still counts as a tap.
                    if (!isMoved && (Math.abs(downX - moveX) > 30 || Math.abs(downY - moveY) > 30)) {
                        isMoved = true;
                    }
                    if (isMoved && !longPressed) {           // Moved before the long press fired; cancel it
                        // This removes every pending callback on this handler, not just the
                        // long-press one.
                        handler.removeCallbacksAndMessages(null);
                    }
                    final boolean scaling = scaleDetector.isInProgress();
                    if (scaling) {
                        stopHint();                          // Stop hint animation while scaling
                        if (scaling) {
                            isPressed = false;               // Scaling in progress; no tap
                        }
                    } else if (longPressed) {                // Long-press triggered: fill along the drag path
                        final float startX = downX;
                        final float startY = downY;
                        // A fast swipe can skip cells between move events, so points are filled
                        // every two cells back along each axis. For example, a move of 100 px with
                        // 20 px cells fills 2 points, 40 and 80 px from the new point.
                        int steps = (int) (Math.abs(moveX - startX) / twoCells);
                        int direction = moveX > startX ? 1 : -1;
                        for (; steps > 0; steps -= 1) {
                            onTapAt(moveX - (direction * twoCells * steps), moveY);
                        }
                        steps = (int) (Math.abs(moveY - startY) / twoCells);
                        direction = moveY > startY ? 1 : -1;
                        for (; steps > 0; steps -= 1) {
                            onTapAt(moveX, moveY - (direction * twoCells * steps));
                        }
                        // The down point follows the finger, so the next move only fills the new
                        // stretch.
                        downX = moveX;
                        downY = moveY;
                        onTapAt(moveX, moveY);
                        onViewportChanged((int) moveX, (int) moveY);
                    } else if (isMoved) {                    // Standard drag: pan the viewport
                        stopHint();
                        final float deltaY = moveY - lastY;
                        final float deltaX = moveX - lastX;
                        offsetX += deltaX;
                        offsetY += deltaY;
                        savedOffsetX = offsetX;
                        savedOffsetY = offsetY;
                        // Dragging reports the cell under the finger. Off the board this is a
                        // negative index.
                        int cellIndex = cellIndexAt(moveX, moveY);
                        if (progressListener != null) {
                            progressListener.onReflash(1, cellIndex);
                        }
                        invalidate();
                    }
                    lastX = moveX;
                    lastY = moveY;
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MotionEvent.ACTION_UP:     // Single tap completed, or drag ended
                handler.removeCallbacksAndMessages(null);
                stopHint();
                longPressed = false;
                // A drag that passed the threshold never fills on release. It only reports whether
                // the current color is now complete.
                if (isMoved) {                              // Drag ended; no fill
                    this.inTap = false;
                    isPressed = false;
                    notifyFinalColor(true);
                    return true;
                }
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (isPressed) {                            // Tap detected; fill the cell at the touch point
                    float cellX = event.getX();
                    float cellY = event.getY();
                    try {
                        this.inTap = true;
                        // The fill uses the down point, not the up point. The listener below is
                        // given the cell under the up point.
                        onTapAt(downX, downY);
                        isPressed = false;
                    } finally {
                        notifyFinalColor(true);
                        this.inTap = false;
                        int cellIndex = cellIndexAt(cellX, cellY);
                        if (progressListener != null) {
                            progressListener.onReflash(1, cellIndex);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_POINTER_UP:    // First pointer released while others remain
                notifyFinalColor(true);
                stopHint();
                handler.removeCallbacksAndMessages(null);
                longPressed = false;
                // The action index bits give which pointer went up. If it was the tracked one,
                // tracking moves to another pointer so panning does not jump.
                int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                if (event.getPointerId(pointerIndex) == activePointerId) {
                    final int newIndex = (pointerIndex == 0) ? 1 : 0;
                    lastX = event.getX(newIndex);
                    lastY = event.getY(newIndex);
                    activePointerId = event.getPointerId(newIndex);
                }
                return true;
            default:
                return true;
        }
        // Cancelled gesture or failed move
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        handler.removeCallbacksAndMessages(null);
        longPressed = false;
        notifyFinalColor(true);
        return true;
    }

    /**
     * Notifies the listener when the current color is fully filled and the
     * board is editable.
     *
     * @param delay passed on to the listener
     */
    public void notifyFinalColor(boolean delay) {
        Integer cellCount = filledCountByColor.get(currentColorId);
        if (!readOnly) {
            if (cellCount != null) {
                int totalCount = totalCountByColor.get(currentColorId);
                // Both sides are unboxed ints. The listener fires each time this is called while
                // the color stays complete, not just on the first time it becomes complete.
                if (totalCount == cellCount && finalColorListener != null) {
                    finalColorListener.onFinalColorChanged(currentColorId, true, delay);
                }
            }
        }
    }

    /** Zooms to the fit scale or back to the minimum scale. */
    public void setZoomState(boolean isZoomOut, boolean forceZoom) {
        if (isZoomOut) {
            // With no pan offset and no force, the offset saved earlier is brought back. Otherwise
            // the current offset is rescaled for fitScale. For example, offset 100 at scale 2
            // becomes 100*2/5.33 = 37.5.
            if (offsetX == 0 && offsetY == 0 && !forceZoom) {
                offsetX = savedOffsetX;
                offsetY = savedOffsetY;
            } else {
                savedOffsetX = currentScale * offsetX / fitScale;
                savedOffsetY = currentScale * offsetY / fitScale;
            }
            // currentScale is set directly, without animation, and drawBoard re-clamps the offsets
            // on the next draw.
            currentScale = fitScale;
        } else {
            currentScale = minScale;
        }
        invalidate();
    }

    /** Returns {@code true} when fully zoomed out (minimum scale). */
    public boolean isZoomedOut() {
        return currentScale == minScale;
    }

    /**
     * Hit-tests the cell under the given point and calls {@link #fillCell}
     * if the cell is valid and editing is enabled.
     *
     * @param screenX touch point X in view coordinates
     * @param screenY touch point Y in view coordinates
     */
    public void onTapAt(float screenX, float screenY) {
        int cellIndex = cellIndexAt(screenX, screenY);
        // Negative indices (off the board) and read-only mode do not fill anything.
        if (cellIndex >= 0 && !readOnly) {
            fillCell(cellIndex);
        }
    }

    /**
     * Converts view coordinates to a flat cell index accounting for
     * the current scale and viewport pan offset.
     *
     * @return flat cell index, or a negative value if the point falls outside the board
     */
    public int cellIndexAt(float screenX, float screenY) {
        final float cellPx = cellSize * currentScale;
        final float boardWidth = columns * cellPx;
        final float boardHeight = rows * cellPx;
        // This reverses drawCells' centering: subtract the board's screen origin and divide by the
        // scaled cell size. floor keeps points just left of or above the board negative.
        int col = (int) Math.floor((screenX - (((viewWidth - boardWidth) / 2f) + offsetX)) / cellPx);
        int row = (int) Math.floor((screenY - (((viewHeight - boardHeight) / 2f) + offsetY)) / cellPx);
        // Outside the board both are -1, which gives -1 + -columns: always negative, so callers
        // only test for values below 0.
        if (col < 0 || col > columns - 1 || row < 0 || row > rows - 1) {
            col = -1;
            row = -1;
        }
        return col + row * columns;
    }

    /**
     * Called with the touch point when a long press starts and while it drags.
     *
     * @param screenX touch X in pixels
     * @param screenY touch Y in pixels
     */
    public void onViewportChanged(int screenX, int screenY) {}

    /**
     * Event hook for subclasses.
     *
     * @param dataId   picture id
     * @param values   event values
     */
    public abstract void reportEvent(long dataId, Object... values);

    /** Registers a listener for the final fill-state transition. */
    public void setFinalColorListener(OnFinalColorListener listener) {
        finalColorListener = listener;
    }

    /**
     * Called before a cell is painted with the current color.
     *
     * @param cellIndex       flat cell index
     * @param colorForApply   hex color string of the current color
     */
    public abstract void onCellFilled(int cellIndex, String colorForApply);

    /**
     * Called when a cell is painted with its own color.
     *
     * @param cellIndex flat cell index
     * @param colorHex  hex string of the color
     */
    public abstract void onColorFilled(int cellIndex, String colorHex);

    /** Returns the interactive state. */
    public boolean isInteractive() {
        return interactive;
    }

    /** Stops the hint animation and hides the hint view. */
    public void stopHint() {
        if (hintAnimation != null) {
            hintAnimation.stop();
        }
        if (hintView != null) {
            hintView.setVisibility(GONE);
        }
    }

    /** Detaches the hint view from the window manager. */
    public void detachHintView() {
        stopHint();
        if (hintView != null && windowManager != null) {
            windowManager.removeView(hintView);
        }
    }

    /**
     * Restores a previously saved color map.
     *
     * @param colorMapString serialized color map ({@code "cellIdx;hexColor|..."})
     */
    public void restoreColors(String colorMapString) {
        if (StringUtil.isEmptyOrNull(colorMapString)) {
            return;
        }
        ArrayList<String> cellColors = new ArrayList<>(Arrays.asList(colorMapString.split("\\|")));
        Canvas odds = new Canvas(overlayBitmap);
        Canvas mask = new Canvas(maskBitmap);
        int cellIndex;
        String cellColor;
        for (int i = 0; i < cellColors.size(); i+= 1) {
            String[] cellInfo = cellColors.get(i).split(";");
            if (cellInfo.length == 2) {
                cellColor = cellInfo[1];
                // Entries whose color does not belong to this picture are ignored. Restored cells
                // are drawn at full alpha on both layers.
                if (colorToIndex.get(cellColor) != null) {
                    colorToIndex.get(cellColor).intValue();
                    cellIndex = Integer.parseInt(cellInfo[0]);
                    Integer paintedColor = paintedCells.get(cellIndex);
                    // This uses the same one-pixel-per-cell mapping as paintCell.
                    int row = (int) Math.floor(cellIndex / columns);
                    cellBounds.offsetTo(cellIndex - (columns * row), row);
                    fillPaint.setColor(Color.parseColor("#" + "FF" + cellColor));
                    odds.drawRect(cellBounds, fillPaint);
                    mask.drawRect(cellBounds, fillPaint);
                }
            }
        }
        // The restored pixels are drawn before tiles are reloaded. paintedCells and the fill
        // counters are not updated here.
        loadTileBitmaps();
    }

    /** Releases all bitmaps, animations, and listeners to prevent leaks. */
    public void releaseResources() {
        try {
            // released is set first so that onDraw stops drawing before the bitmaps are recycled.
            released = true;
            if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
                overlayBitmap.recycle();
            }
            if (maskBitmap != null && !maskBitmap.isRecycled()) {
                maskBitmap.recycle();
            }
            if (hintBitmap != null && !hintBitmap.isRecycled()) {
                hintBitmap.recycle();
            }
            if (scratchBitmap != null && !scratchBitmap.isRecycled()) {
                scratchBitmap.recycle();
            }
            if (baseBitmap != null && !baseBitmap.isRecycled()) {
                baseBitmap.recycle();
            }
            if (hintAnimation != null) {
                hintAnimation.stop();
            }
            stopHint();
            if (windowManager != null) {
                windowManager.removeView(hintView);
            }
            cellColorIndex.clear();
            paintedCells.clear();
            numberBitmaps.clear();
            if (textBuffer != null) {
                textBuffer.setLength(0);
            }
            // Nulling context also stops the long-press runnable, because it checks for a null
            // context.
            context = null;
            zoomListener = null;
            progressListener = null;
            hintAnimation = null;
            overlayBitmap = null;
            baseBitmap = null;
            scratchBitmap = null;
            maskBitmap = null;
            hintBitmap = null;
            textBuffer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void loadColorTable();

    public abstract void loadTileBitmaps();

    public abstract void initBitmaps();

    public abstract void setCurrentColorId(int colorId);

    public abstract void setIsComplete(boolean isComplete);

    /* We delegate ScaleGestureDetector calls here and handle the updated scale */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        protected ScaleListener() {}

        /**
         * {@inheritDoc}
         * <p>
         * 当手势中缩放因子改变的时候调用
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Scale factors multiply, so two pinches of 1.5 give 2.25. The result is clamped to
            // minScale–maxScale, and drawBoard clamps the pan to the new scale.
            currentScale *= detector.getScaleFactor();
            // Don't let the object get too small or too large.
            currentScale = Math.max(minScale, Math.min(currentScale, maxScale));
            invalidate();
            if (zoomListener != null) zoomListener.onFitScaleChanged(currentScale);
            return true;
        }
    }

    /**
     * Interface for listening to board completion events.
     */
    public interface OnFinalColorListener {
        /**
         * Fires when a color has been fully completed.
         *
         * @param colorIndex the completed color
         * @param isSave     always {@code true} from this view
         * @param isDelay    flag passed through from the caller
         */
        void onFinalColorChanged(int colorIndex, boolean isSave, boolean isDelay);

        /**
         * Preview bitmaps emitted on each draw when the preview preference is on.
         *
         * @param isShow  {@code true} while the base picture is drawn at scale-1 bounds
         * @param base    base picture bitmap
         * @param overlay painted layer bitmap
         */
        void onPreviewUpdated(boolean isShow, Bitmap base, Bitmap overlay);
    }

    /**
     * Interface for responding to zoom-level changes.
     */
    public interface OnZoomListener {
        void onFitScaleChanged(float newScale);
    }
}
