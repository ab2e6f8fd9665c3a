/*
 * Runs a shared coloring board where the local player and other players fill cells. Each fill is
 * recorded as a "pos;rgb" segment, and segments are joined by "|" in separate text buffers: one
 * for the whole board, one for the player's own fills, one for others' fills and one for fills
 * still to be sent. loadImage finds or creates the work's database row, rebuilds cell and
 * per-color counts from the saved draw text, and passes fills not yet saved to restoreColors.
 * Local fills reach onColorFilled and wait in the outgoing buffer, which loadBoardData hands out
 * and flushPendingDraw trims by that snapshot. Remote fills enter through applyDraws, which paints
 * them onto the overlay and mask bitmaps.
 */
package com.dallevex.kolornumber.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.dallevex.kolornumber.model.db.dao.ImageOnlineEntityDao;
import com.dallevex.kolornumber.model.entity.ImageOnlineEntity;
import com.dallevex.kolornumber.ui.login.user.persistence.UserPrefUtils;
import com.dallevex.kolornumber.util.CalcLab;
import com.dallevex.kolornumber.util.Constant;
import com.dallevex.kolornumber.util.FileUtil;
import com.dallevex.kolornumber.util.Log;
import com.dallevex.kolornumber.util.StringUtil;
import com.dallevex.kolornumber.util.StringUtil;
import com.dallevex.kolornumber.view.util.listener.UIReflashListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ColorOnlineBoardView extends ColorBoardFactory {
    /**
     * Id of the online work; it keys the database row, names the cache bitmap files and filters
     * events in reportEvent.
     */
    private long imageId;
    private String title;
    private boolean fromCache;
    /**
     * Set only in initBitmaps, so loadTileBitmaps and deleteImage must not run before it.
     */
    private File foregroundFile;
    private File resultFile;
    /**
     * When true, loadImage also replays the user's remaining fills and initBitmaps skips copying
     * bitmaps from the root directory.
     */
    private boolean restoring;
    private int mode;
    private ImageOnlineEntityDao onlineDao;
    /**
     * 个人对局中所有上色操作数据的记录
     */
    private StringBuilder mineDrawBuffer = new StringBuilder();
    /**
     * Local fills waiting to be sent; loadBoardData reads it and flushPendingDraw removes the part
     * already handed out.
     */
    private StringBuffer outgoingDrawBuffer = new StringBuffer();
    private StringBuilder pendingDrawBuffer = new StringBuilder();

    /**
     * True only while flushPendingDraw rebuilds outgoingDrawBuffer; onColorFilled then records
     * into pendingDrawBuffer instead.
     */
    private boolean suppressRecord;
    private ImageOnlineEntity onlineEntity;
    /**
     * 他人的上色数量
     */
    private volatile int otherDrawCount;

    /**
     * 他人的上色对局数据
     */
    private StringBuilder otherDrawBuffer = new StringBuilder();

    /**
     * 所在等级的排行
     */
    private int rank;

    /**
     * 当前对局作品的主题
     */
    private String tag;

    /**
     * Snapshot returned by loadBoardData; flushPendingDraw removes exactly this text from the
     * outgoing buffer.
     */
    public String pendingSendDraw;

    public ColorOnlineBoardView(Context context) {
        super(context);
    }

    public ColorOnlineBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorOnlineBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param dataId    图案数据id
     * @param imageId   对局数据id
     * @param mode      模式
     * @param fromCache 图案是否从缓存来的
     * @param restoring 是否是恢复对局模式
     * @param title     图案名称
     * @param columns   图案列数
     * @param rows      图案行数
     * @param draw      当前对局数据
     * @param tag       当前对局图案的主题
     * @param rank 所在等级的排行
     * @param isCacheRestore 是否是通过用户图像缓存恢复对局的
     */
    public void loadImage(long dataId, long imageId, int mode, boolean fromCache, boolean restoring,
                          String title, int columns, int rows, String draw, String mineDraw, String otherDraw, String tag, int rank, boolean isCacheRestore,
                          OnZoomListener zoomListener, UIReflashListener<Integer> colorListener) {

        // Both remainders start as the full strings and are cut below to the fills not already
        // saved in the database row.
        String restMineDraw = mineDraw;
        String restOtherDraw = otherDraw;

        this.imageId = imageId;
        this.mode = mode;
        this.rank = rank;
        this.tag = tag;
        this.restoring = restoring;
        this.onlineDao = new ImageOnlineEntityDao();
        this.fromCache = fromCache;

        super.setupBoard(dataId, title, columns, rows, isCacheRestore, zoomListener, colorListener);

        onlineEntity = onlineDao.findByWorkId(imageId);

        if (onlineEntity != null) {
            // A cache restore takes counts from the stored percentage and returns before any draw
            // is replayed, e.g. mineDrawProgress 25 with totalCount 400 gives filledCount 100 and
            // otherDrawCount 300.
            if (isCacheRestore) {
                filledCount = (int) (onlineEntity.mineDrawProgress * totalCount / 100);
                otherDrawCount = totalCount - filledCount;
                return;
            }

            // 去除已画的点
            if (mineDraw != null) {
                // String.replace deletes every occurrence of the saved text, e.g. saved "1;ff0000"
                // and incoming "1;ff0000|5;00ff00" leave "|5;00ff00" to restore.
                restMineDraw = onlineEntity.mineDraw != null ? mineDraw.replace(onlineEntity.mineDraw, "") : mineDraw;
            }

            if (otherDraw != null) {
                restOtherDraw = onlineEntity.otherDraw != null ? otherDraw.replace(onlineEntity.otherDraw, "") : otherDraw;
            }

        } else if (onlineEntity == null) {

            onlineEntity = new ImageOnlineEntity(imageId, dataId, mode, fromCache ? 1 : 0,
                    mineDrawBuffer.toString(), otherDrawBuffer.toString(), this.title, colorCodes, UserPrefUtils.getServerFaceUrl(context), tag, rank);

            onlineDao.saveOrUpdate(onlineEntity);
        } else {
            restMineDraw = null;
        }

        // The buffers take the full incoming strings; only the restore calls below use the trimmed
        // remainders.
        mineDrawBuffer.append(mineDraw);
        otherDrawBuffer.append(otherDraw);

        this.textBuffer = new StringBuffer();
        this.filledCountByColor = new HashMap<Integer, Integer>();
        if (!StringUtil.isEmptyOrNull(draw)) {

            textBuffer.append(draw);
            ArrayList<String> buffers = new ArrayList<String>(Arrays.asList(draw.split("\\|")));
            for (int i = 0; i < buffers.size(); i++) {

                // 跳过不含分隔符的片段
                if (buffers.get(i).indexOf(";") == -1)
                    continue;

                String[] location = buffers.get(i).split(";");
                if (location != null && location.length == 2) {
                    // Each "pos;rgb" segment marks the cell as painted with that color's index,
                    // whether or not the color is the right one.
                    int colorId = colorToIndex.get(location[1].trim());
                    Integer loc = Integer.parseInt(location[0].trim());
                    paintedCells.put(loc, colorId);

                    // Only fills matching the cell's expected color are counted; a match is
                    // credited to the user when its segment text occurs in mineDraw, otherwise to
                    // others when it occurs in otherDraw.
                    if (cellColorIndex.get(loc) == colorId) {
                        Integer colorCount = filledCountByColor.get(colorId);
                        if (colorCount == null) {
                            filledCountByColor.put(colorId, 1);
                        } else {
                            filledCountByColor.put(colorId, colorCount + 1);
                        }

                        // 区分自己和他人的数据
                        if (!StringUtil.isEmptyOrNull(mineDraw) && mineDraw.indexOf(buffers.get(i)) > -1) {
                            filledCount++;
                        } else if (!StringUtil.isEmptyOrNull(otherDraw) && otherDraw.indexOf(buffers.get(i)) > -1) {
                            otherDrawCount++;
                        }
                    }

                }
            }
        }

        spareIndex = 0;
        currentColorId = 0;

        // The user's own remaining fills are replayed only when restoring, while others' remaining
        // fills are always replayed.
        if (restoring)
            restoreColors(restMineDraw);

        restoreColors(restOtherDraw);    // 恢复他人的上色
    }

    /**
     * colorMode 0 treats draw as the user's full record and only stores its new tail; any other
     * mode paints each segment, counting it for others when 1 and for the user otherwise. Nothing
     * happens on an empty draw or a read-only board.
     */
    public void applyDraws(int colorMode, String draw) {
        if (StringUtil.isEmptyOrNull(draw) || readOnly)
            return;

        if (colorMode == 0) {
            String coll = draw.replace(mineDrawBuffer.toString(), "");
            // All of the others' fills are credited to the user before the empty check, so even a
            // draw with no new tail changes the counts; this branch stores and persists but paints
            // nothing.
            filledCount += otherDrawCount;
            otherDrawCount = 0;
            if (StringUtil.isEmptyOrNull(coll))
                return;

            appendMineDraw(coll);
            loadColorTable();
        } else {
            StringBuilder successBuffer = new StringBuilder();
            ArrayList<String> buffers = new ArrayList<String>(Arrays.asList(draw.split("\\|")));
            Canvas overlayCanvas = new Canvas(overlayBitmap);
            Canvas maskCanvas = new Canvas(maskBitmap);

            for (int i = 0; i < buffers.size(); i++) {
                String[] location = buffers.get(i).split(";");
                // Segments not split into exactly two parts, and colors missing from colorToIndex,
                // are skipped.
                if (location.length != 2)
                    continue;

                String rgb = location[1];
                if (colorToIndex.get(rgb) != null) {
                    int colorIndex = colorToIndex.get(rgb);
                    Integer pos = Integer.parseInt(location[0].trim());

                    // 重复位置
                    Integer pos2 = paintedCells.get(pos);
                    // A cell already holding the same color is skipped so repeated segments are
                    // not counted twice; a cell with another color is overwritten and counted
                    // again.
                    if (pos2 != null && pos2 == colorIndex)
                        continue;

                    paintedCells.put(pos, colorIndex);
                    int count = filledCountByColor.get(colorIndex) == null ? 1 : filledCountByColor.get(colorIndex) + 1;
                    filledCountByColor.put(colorIndex, count);

                    // When a color's fill count reaches its total cell count, the listener is told
                    // that color is finished.
                    if (count == totalCountByColor.get(colorIndex) && finalColorListener != null) {
                        finalColorListener.onFinalColorChanged(colorIndex, true, false);
                    }

                    if (colorMode == 1) // 他人的填色数量
                        otherDrawCount++;
                    else
                        filledCount++;

                    // Row and column come from the flat position, e.g. with 20 columns position 47
                    // gives row 2 and column 7.
                    int row = (int) Math.floor(pos / columns);
                    int col = pos - (columns * row);
                    // The overlay and mask bitmaps are loaded at columns by rows, so the rectangle
                    // is moved to the cell's column and row.
                    cellBounds.offsetTo(col, row);

                    // 填色
                    fillPaint.setColor(Color.parseColor("#FF" + rgb));
                    // The "#FF" prefix gives full alpha in the form Color.parseColor reads; the
                    // same cell is then drawn on both overlay and mask.
                    overlayCanvas.drawRect(cellBounds, fillPaint);

                    maskCanvas.drawRect(cellBounds, fillPaint);

                    successBuffer.append("|");
                    successBuffer.append(Integer.toString(pos));
                    successBuffer.append(";");
                    successBuffer.append(rgb);

                    notifyFinalColor(false);
                }
            }

            // Accepted segments are added to textBuffer in one step, then the view redraws, the
            // bitmaps are written to their files and the row is updated; a batch with no accepted
            // segment does none of this.
            if (!StringUtil.isEmptyOrNull(successBuffer.toString())) {
                appendSegment(successBuffer.toString());
                invalidate();
                loadTileBitmaps();
                loadColorTable();
                successBuffer.setLength(0);
            }
        }
    }

    /**
     * Returns null when nothing waits; otherwise the text stays in the buffer and is remembered in
     * pendingSendDraw until flushPendingDraw removes it.
     */
    public String loadBoardData() {
        if (StringUtil.isEmptyOrNull(outgoingDrawBuffer.toString())) {
            outgoingDrawBuffer.setLength(0);
            return null;
        }

        pendingSendDraw = outgoingDrawBuffer.toString();

        return pendingSendDraw;
    }

    /**
     * Needs loadBoardData to have returned text first, since pendingSendDraw is the string
     * removed; fills added after that snapshot stay in the outgoing buffer.
     */
    public void flushPendingDraw() {
        // While the buffer is emptied and refilled, onColorFilled writes to pendingDrawBuffer, and
        // those records are appended afterwards.
        suppressRecord = true;
        String send = outgoingDrawBuffer.toString().replace(pendingSendDraw, "");
        outgoingDrawBuffer.setLength(0);
        outgoingDrawBuffer.append(send);
        suppressRecord = false;

        if (!StringUtil.isEmptyOrNull(pendingDrawBuffer.toString())) {
            outgoingDrawBuffer.append(pendingDrawBuffer.toString());
            Log.debug("color", "sending:" + pendingDrawBuffer.toString());
        }
    }

    /**
     * Redraws only when the selection differs from spareIndex, the last drawn selection.
     */
    @Override
    public void setCurrentColorId(int colorIndex) {
        this.currentColorId = colorIndex;
        if (spareIndex != currentColorId) {
            spareIndex = currentColorId;
            invalidate();
        }
    }


    public String getCurrentColorValue() {
        if (colorHexByIndex != null)
            return colorHexByIndex.get(currentColorId);
        return "ffffff";
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onCellFilled(int pos, String code) {

        if (!textBuffer.toString().equals(""))
            textBuffer.append("|");

        textBuffer.append(Integer.toString(pos));
        textBuffer.append(";");
        textBuffer.append(code);
    }

    public void appendSegment(String data) {
        if (!textBuffer.toString().equals(""))
            textBuffer.append("|");

        textBuffer.append(data);
    }

    /**
     * Each local fill goes to mineDrawBuffer and to either the outgoing or the pending buffer,
     * chosen by suppressRecord.
     */
    @Override
    public void onColorFilled(int pos, String code) {
        if (!mineDrawBuffer.toString().equals(""))
            mineDrawBuffer.append("|");

        mineDrawBuffer.append(Integer.toString(pos));
        mineDrawBuffer.append(";");
        mineDrawBuffer.append(code);

        if (suppressRecord) {
            if (!pendingDrawBuffer.toString().equals(""))
                pendingDrawBuffer.append("|");

            pendingDrawBuffer.append(Integer.toString(pos));
            pendingDrawBuffer.append(";");
            pendingDrawBuffer.append(code);
        } else {
            if (!outgoingDrawBuffer.toString().equals(""))
                outgoingDrawBuffer.append("|");

            outgoingDrawBuffer.append(Integer.toString(pos));
            outgoingDrawBuffer.append(";");
            outgoingDrawBuffer.append(code);
        }
    }

    public void appendMineDraw(String data) {
        if (!mineDrawBuffer.toString().equals(""))
            mineDrawBuffer.append("|");

        mineDrawBuffer.append(data);
    }

    @Override
    public void loadTileBitmaps() {
        CalcLab.saveBitmap(overlayBitmap, foregroundFile.getAbsolutePath(), false);
        CalcLab.saveBitmap(maskBitmap, resultFile.getAbsolutePath(), false);
    }

    /**
     * Persists all three draw texts and both progress values to the work's row, unless the board
     * is read-only or no DAO exists yet.
     */
    @Override
    public void loadColorTable() {
        if (onlineDao != null && !readOnly) {
            onlineDao.updateByWorkId(imageId,
                    "draw", textBuffer.toString(),
                    "mineDraw", mineDrawBuffer.toString(),
                    "mineDrawProgress", getDrawProgress(),
                    "otherDraw", otherDrawBuffer.toString(),
                    "othersDrawProgress", getOtherDrawProgress());
        }
    }

    @Override
    public void setIsComplete(boolean isComplete) {
        this.readOnly = isComplete;
    }

    /**
     * Events for another work are ignored; values go to the DAO as given, so several fields change
     * in one update.
     */
    @Override
    public void reportEvent(long eventId, Object... values) {
        if (eventId != imageId)
            return;

        if (onlineDao == null)
            return;

        // 若干信息合并成一次数据库操作
        onlineDao.updateByWorkId(imageId, values);
    }

    /**
     * The files removed are those of this board's imageId, while the row is deleted by the passed
     * id.
     */
    public void deleteImage(long dataId) {

        foregroundFile.delete();
        resultFile.delete();
        if (onlineDao != null)
            onlineDao.deleteByWorkId(dataId);
    }

    @Override
    public void initBitmaps() {

        File jobTempDir = new File(Constant.cacheDir);
        if (!jobTempDir.exists())
            jobTempDir.mkdirs();

        // Job目录：绘图数据-前景、Job目录：绘图数据-结果
        foregroundFile = new File(jobTempDir, imageId + "_foreground.png");
        resultFile = new File(jobTempDir, imageId + "_result.png");

        // 从缓存复制已有的绘图数据
        if (!foregroundFile.exists() && fromCache && !restoring) {
            // Cached bitmaps are copied only when no foreground file exists yet, the pattern came
            // from cache and the board is not restoring; source names use dataId, targets use
            // imageId.
            File source = new File(Constant.rootDir + "/" + dataId + "_foreground.png");
            if (source.exists())
                FileUtil.copyFile(source, foregroundFile);

            source = new File(Constant.rootDir + "/" + dataId + "_result.png");
            if (source.exists())
                FileUtil.copyFile(source, resultFile);
        }

        // On a read-only board the finished color image overwrites both files.
        if (readOnly) {
            File source = new File(Constant.rootDir + "/" + dataId + "_color.png");
            if (source.exists()) {
                FileUtil.copyFile(source, resultFile);
                FileUtil.copyFile(source, foregroundFile);
            }
        }

        // 加载背景-预览图
        baseBitmap = CalcLab.loadBitmap(this.dataId, "_background");
        //加载前景图-透明+已上色部分
        scratchBitmap = CalcLab.loadBitmap(columns, rows, foregroundFile);
        // Canvas drawing in applyDraws needs a mutable bitmap, so a mutable ARGB_8888 copy of each
        // loaded bitmap is kept.
        if (scratchBitmap != null && !scratchBitmap.isRecycled())
            overlayBitmap = scratchBitmap.copy(Bitmap.Config.ARGB_8888, true);

        // 结果遮罩
        hintBitmap = CalcLab.loadBitmap(columns, rows, resultFile);
        if (hintBitmap != null && !hintBitmap.isRecycled())
            maskBitmap = hintBitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * Percent of cells filled by others, e.g. 50 of 400 gives 12.5; 0 when totalCount is not
     * positive.
     */
    public float getOtherDrawProgress() {
        if (totalCount > 0) {
            return otherDrawCount * 100.0f / totalCount;
        }

        return 0;
    }

    public void setIntiving(boolean isHintShown) {
        this.isHintShown = isHintShown;
    }

}
