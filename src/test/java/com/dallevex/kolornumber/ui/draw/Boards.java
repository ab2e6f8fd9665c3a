/*
 * Shared helpers for the Robolectric board tests. StubServers.api() runs once per class, and every
 * test starts from freshState() and clears the cached IP answer when it ends. A test opens a
 * picture with open(), which runs the main looper until the board has its colour ids and then
 * draws it once so its cells have screen positions; only after that can pointOf(), tap() and
 * touch() find and press cells. cellsByColour() and saved() read the picture's row through
 * ImageEntityDao, so a test can tell which cells to press and what progress was stored.
 */
package com.dallevex.kolornumber.ui.draw;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.dallevex.kolornumber.base.adapter.BaseViewHolder;
import com.dallevex.kolornumber.model.db.DbManager;
import com.dallevex.kolornumber.model.db.dao.ImageEntityDao;
import com.dallevex.kolornumber.model.entity.ImageEntity;
import com.dallevex.kolornumber.stub.StubServers;
import com.dallevex.kolornumber.util.Constant;
import com.dallevex.kolornumber.util.ip.IpUtil;
import com.dallevex.kolornumber.view.custom.ColorBoardView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the board tests: the replacement servers, a fresh app state for each test, waiting for
 * the app's work, touches on a board.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Boards {

    @BeforeClass
    public static void servers() throws Exception {
        // Started once for the whole class rather than before every test, so each test talks to
        // the same servers.
        StubServers.api();
    }

    @Before
    public void freshApp() throws Exception {
        // Runs before every test, so no test depends on the database or files that an earlier one
        // left behind.
        freshState();
    }

    /** A cached IP answer makes the next app start fail in IpUtil.fetchIpInfo(null). */
    @After
    public void forgetIp() {
        IpUtil.cachedIpInfo = null;
    }

    /**
     * Grants the permissions the board asks for, and forgets what an earlier test left: the
     * database helper (a process singleton) and the saved pictures and shared files.
     */
    public static void freshState() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.INTERNET");
        // Clearing the static instance field by reflection drops the singleton, so the next use of
        // the database does not see an earlier test's state.
        Field instance = DbManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // listFiles() returns null when a directory does not exist yet; the loop guard then skips
        // it. A file that cannot be deleted is ignored.
        for (String dir : new String[]{Constant.imageDirPath, Constant.publicKolorDirPath}) {
            File[] files = new File(dir).listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                files[i].delete();
            }
        }
    }

    /** Runs the main looper until the condition holds (the app's network and database work). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds, each sleeping 50 ms of real time and running 50 ms of main looper
        // time, so about 15 s of each before the final assert fails.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Opens a picture as the picture list does and waits for its board. */
    public static ColorActivity open(long imageId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColorActivity.class).putExtra("imageId", imageId);
        // setup() takes the activity through create, start and resume, so its loading work has
        // already been posted when the wait begins.
        ColorActivity activity = Robolectric.buildActivity(ColorActivity.class, intent).setup().get();
        ColorBoardView board = activity.findViewById(com.dallevex.kolornumber.R.id.color_board_view);
        // An id map that is still empty means the picture's data has not arrived, and no cell can
        // be found yet.
        waitFor(() -> board.getIdColorMap().size() > 0);
        // Without this draw the board has no cell size or position, and pointOf() would find
        // nothing.
        draw(board);
        return activity;
    }

    /** Draws the board once, which lays it out (cell size, position). */
    public static void draw(ColorBoardView board) {
        // The bitmap matches the board's laid-out size; Bitmap.createBitmap throws if the width or
        // height is zero, so the board must already be measured.
        board.draw(new Canvas(Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** The cells of each colour id of the board, as the picture's code gives them. */
    public static Map<Integer, List<Integer>> cellsByColour(ColorBoardView board, long imageId) {
        // Inverts the board's id-to-hex map so each "cell;hex" entry of the code can be looked up
        // by its hex. If two ids share a hex, the one visited last wins.
        Map<String, Integer> ids = new HashMap<>();
        for (Map.Entry<Integer, String> e : board.getIdColorMap().entrySet()) {
            ids.put(e.getValue(), e.getKey());
        }
        Map<Integer, List<Integer>> cells = new HashMap<>();
        // The code is a "|"-separated list of "cell;hex" entries, for example "12;212121" puts
        // cell 12 in the colour whose hex is 212121.
        for (String cell : new ImageEntityDao().findById(imageId).code.split("\\|")) {
            Integer id = ids.get(cell.split(";")[1]);
            // Cells whose hex is not one of the board's colours get no id and are left out.
            if (id != null) {
                cells.computeIfAbsent(id, k -> new ArrayList<>()).add(Integer.parseInt(cell.split(";")[0]));
            }
        }
        return cells;
    }

    /** A point of the screen inside the given cell, found through the board's own hit test. */
    public static float[] pointOf(ColorBoardView board, int cell) {
        // Scans every second pixel and needs the board's own cellIndexAt() to agree at the point
        // and at 4 px up-left and down-right of it.
        for (int y = 1; y < board.getHeight(); y += 2) {
            for (int x = 1; x < board.getWidth(); x += 2) {
                if (board.cellIndexAt(x, y) == cell && board.cellIndexAt(x - 4, y - 4) == cell && board.cellIndexAt(x + 4, y + 4) == cell) {
                    // The returned point (x + 2, y + 2) lies between two probes that both hit the
                    // cell, so it is not on the cell's top-left edge.
                    return new float[]{x + 2, y + 2};
                }
            }
        }
        throw new AssertionError("cell " + cell + " not on the screen");
    }

    /**
     * Down and up at the same point, with no move in between, make one tap; idling the main looper
     * then runs what the tap posted.
     */
    public static void tap(ColorBoardView board, int cell) {
        float[] p = pointOf(board, cell);
        touch(board, MotionEvent.ACTION_DOWN, p);
        touch(board, MotionEvent.ACTION_UP, p);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Down time and event time are the same instant, and the meta state is 0; the event goes back
     * to the pool once the board has handled it.
     */
    public static void touch(ColorBoardView board, int action, float[] p) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, p[0], p[1], 0);
        board.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The n-th picture of a works list (the list also holds its refresh header and load-more footer). */
    public static View item(RecyclerView list, int n) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only BaseViewHolder rows count, so the header and footer are skipped. The
            // post-decrement returns the n-th such row counted from 0, and null if fewer rows are
            // laid out.
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof BaseViewHolder && n-- == 0) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Reads the row again from the database, so it shows what the activity last saved.
     */
    public static ImageEntity saved(long imageId) {
        return new ImageEntityDao().findById(imageId);
    }
}
