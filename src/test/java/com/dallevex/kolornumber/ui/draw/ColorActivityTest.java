/*
 * Tests the plain colouring screen, ColorActivity without the board_fragment extra, through its
 * ColorBoardView. The tests cover taps that count only on cells of the selected colour, progress
 * kept across reopenings, opening without a network, a download that can be tried again,
 * long-press dragging, and finishing a picture into ShareActivity. Each test relies on Boards for
 * a fresh database and files, for opening a picture and for pressing cells by index.
 */
package com.dallevex.kolornumber.ui.draw;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.model.download.DownloadInfo;
import com.dallevex.kolornumber.model.download.DownloadListerner;
import com.dallevex.kolornumber.model.download.DownloadManager;
import com.dallevex.kolornumber.ui.main.ShareActivity;
import com.dallevex.kolornumber.util.Constant;
import com.dallevex.kolornumber.view.custom.ColorBoardView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import static com.dallevex.kolornumber.ui.draw.Boards.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ColorActivityTest extends Boards {

    @Test
    public void tapsFillCellsByNumberAndTheProgressIsKeptForTheNextOpening() throws Exception {
        ColorActivity activity = open(1);
        ColorBoardView board = activity.findViewById(R.id.color_board_view);
        Map<Integer, List<Integer>> cells = cellsByColour(board, 1);
        // total counts only the cells with a board colour, the same cells the board's percentage
        // is based on.
        int total = 0;
        for (List<Integer> list : cells.values()) {
            total += list.size();
        }
        tap(board, cells.get(0).get(0));
        tap(board, cells.get(0).get(1));
        tap(board, cells.get(1).get(0));   // colour 1's cell, with colour 0 selected: faint, not counted
        // Two right cells out of total, by integer division: with 30 cells, 200 / 30 = 6.
        assertEquals(2 * 100 / total, board.getDrawProgress());

        // Leaving the screen stores the progress on the picture's row, as the next assert checks.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(2 * 100 / total, saved(1).progress);
        // left again before the picture is shown: its progress stays
        Intent again = new Intent(RuntimeEnvironment.getApplication(), ColorActivity.class).putExtra("imageId", 1L);
        // This screen is left at once, with no waiting for its board, so its empty state must not
        // overwrite the stored progress.
        Robolectric.buildActivity(ColorActivity.class, again).setup().get().onBackPressed();
        assertEquals(2 * 100 / total, saved(1).progress);

        board = open(1).findViewById(R.id.color_board_view);
        assertEquals(2 * 100 / total, board.getDrawProgress());
        tap(board, cells.get(0).get(0));   // already filled right: nothing changes
        assertEquals(2 * 100 / total, board.getDrawProgress());
    }

    @Test
    public void aPictureOpenedBeforeOpensOfflineAndOneNeverOpenedCanBeLeft() throws Exception {
        ColorActivity two = open(2);
        // The position of "212121" among the map's values is used as the adapter position of its
        // swatch in the colour list.
        int dark = new ArrayList<>(two.<ColorBoardView>findViewById(R.id.color_board_view).getIdColorMap().values()).indexOf("212121");
        // the number on the #212121 swatch stands out from it
        assertTrue(Color.red(two.<RecyclerView>findViewById(R.id.recyclerView).findViewHolderForAdapterPosition(dark).itemView.<TextView>findViewById(R.id.index).getCurrentTextColor()) > 0x21 + 100);
        two.onBackPressed();
        Application app = RuntimeEnvironment.getApplication();
        // With no active network, picture 2 must still open from what its first opening left, and
        // it shows 0 progress because nothing was coloured.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(0, open(2).<ColorBoardView>findViewById(R.id.color_board_view).getDrawProgress());

        Intent intent = new Intent(app, ColorActivity.class).putExtra("imageId", 6L);
        ColorActivity unopened = Robolectric.buildActivity(ColorActivity.class, intent).setup().get();
        // Picture 6 was never opened; a single looper pass is run and the screen is left before
        // its data can be relied on.
        ShadowLooper.idleMainLooper();
        unopened.onBackPressed();
        assertTrue(unopened.isFinishing());
    }

    @Test
    public void aFailedDownloadCanBeAskedForAgain() throws Exception {
        // A one-element array, so the anonymous listener can count errors that the lambdas passed
        // to waitFor read.
        int[] errors = {0};
        DownloadListerner listener = new DownloadListerner() {
            @Override
            public void onProgress(DownloadInfo downloadInfo) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(String msg) {
                errors[0]++;
            }
        };
        // Port 1 on the loopback address has nothing listening, so each request must end in
        // onError.
        String nowhere = "http://127.0.0.1:1/files/pictures/1-gray.png";     // no server there
        String file = new File(Constant.imageDirPath, "1_background.png").getPath();
        DownloadManager.getInstance().download(nowhere, file, listener);
        waitFor(() -> errors[0] == 1);
        // The same URL and file again; waiting for a second error shows that the manager takes up
        // a download that has failed before.
        DownloadManager.getInstance().download(nowhere, file, listener);
        waitFor(() -> errors[0] == 2);
    }

    @Test
    public void longPressThenDragFillsTheCellsPassedOfTheSelectedColour() throws Exception {
        ColorBoardView board = open(5).findViewById(R.id.color_board_view);
        Map<Integer, List<Integer>> cells = cellsByColour(board, 5);
        // row 6 of picture 5 is all colour 0: press cell 60, then one move onto cell 63
        touch(board, MotionEvent.ACTION_DOWN, pointOf(board, 60));
        // Runs 600 ms of main looper time while the finger stays down; the test counts on this
        // being long enough for a long press.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        touch(board, MotionEvent.ACTION_MOVE, pointOf(board, 63));
        touch(board, MotionEvent.ACTION_UP, pointOf(board, 63));
        String draw = saved(5).draw;
        for (int cell = 60; cell <= 63; cell++) {
            // Wrapping draw in "|" makes each check match one whole entry at its start, so "|60;"
            // cannot be matched by "160;".
            assertTrue(draw, ("|" + draw + "|").contains("|" + cell + ";"));
        }
        // Cell 64 lies past the end of the move, so it must not be filled.
        assertFalse(draw, ("|" + draw).contains("|64;"));
        // Four cells, 60 to 63, out of all coloured cells, by integer division: with 64 cells, 400
        // / 64 = 6.
        assertEquals(4 * 100 / cells.values().stream().mapToInt(List::size).sum(), board.getDrawProgress());
    }

    @Test
    public void colouringEveryCellFinishesThePictureAndOpensShare() throws Exception {
        ColorActivity activity = open(3);
        ColorBoardView board = activity.findViewById(R.id.color_board_view);
        // colour by colour: when one is done the list moves on to the next
        for (List<Integer> cells : new TreeMap<>(cellsByColour(board, 3)).values()) {
            for (int cell : cells) {
                tap(board, cell);
            }
        }
        assertEquals(100, board.getDrawProgress());
        // The dialog that comes up on finishing; its confirm button stores 100 and starts
        // ShareActivity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm_button).performClick();
        assertEquals(100, saved(3).progress);
        assertEquals(ShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
