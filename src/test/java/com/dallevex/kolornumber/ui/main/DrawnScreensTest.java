/*
 * Draws screens with Robolectric's native graphics and checks real pixels and bitmaps. The tests
 * use the static helpers of `Boards`: `open`, `cellsByColour`, `pointOf`, `touch` and `waitFor`.
 * One test waits until a home thumbnail has decoded a bitmap. The other forces a landscape size,
 * zooms the board, finds a cell of colour 1 that is on screen, taps it, and compares the drawn
 * pixel before and after.
 */
package com.dallevex.kolornumber.ui.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.ui.draw.Boards;
import com.dallevex.kolornumber.ui.draw.ColorActivity;
import com.dallevex.kolornumber.view.IImageView;
import com.dallevex.kolornumber.view.custom.ColorBoardView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import static com.dallevex.kolornumber.ui.draw.Boards.*;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Screens drawn for real (native graphics, where a picture file that is missing decodes to
 * nothing): the home's thumbnails and the board on a screen wider than tall.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawnScreensTest extends Boards {

    @Test
    public void aThumbnailOfAPictureNotOpenedYetShowsItsGrayImage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment home = (MainFragment) main.getSupportFragmentManager().findFragmentByTag("mainFragment");
        // The first picture tab and its adapter are filled asynchronously, so both are polled.
        waitFor(() -> home.repoFragments.get(0) != null && home.repoFragments.get(0).adapter.size() > 0);
        IImageView thumb = home.repoFragments.get(0).mRecyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.image);
        // The thumbnail keeps its image in a private field named "bitmap", read by reflection; the
        // test passes once it is set.
        waitFor(() -> ReflectionHelpers.getField(thumb, "bitmap") != null);
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp")
    public void onAWideScreenATappedCellIsColouredUnderTheFinger() throws Exception {
        ColorActivity activity = open(1);
        ColorBoardView board = activity.findViewById(R.id.color_board_view);
        assertTrue(board.getWidth() > board.getHeight());
        activity.findViewById(R.id.ib_zoom).performClick();        // zoomed in, the cells' own grid
        float[] p = null;
        // `pointOf` throws `AssertionError` for a cell off screen, so cells of colour 1 are tried
        // in order until one is visible. If none is, `p` stays null and `pixel` fails on it.
        for (int cell : cellsByColour(board, 1).get(0)) {
            try {
                p = pointOf(board, cell);
                break;
            } catch (AssertionError offScreen) {
                // the next cell of the colour
            }
        }
        int before = pixel(board, p);
        touch(board, MotionEvent.ACTION_DOWN, p);
        touch(board, MotionEvent.ACTION_UP, p);
        // Runs the posted work from the tap, including the redraw, before the board is drawn
        // again.
        ShadowLooper.idleMainLooper();
        assertNotEquals(before, pixel(board, p));
    }

    private static int pixel(ColorBoardView board, float[] p) {
        // Each call draws the whole board into a fresh bitmap of its size, so the two samples are
        // independent.
        Bitmap shown = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
        board.draw(new Canvas(shown));
        return shown.getPixel((int) p[0], (int) p[1]);
    }
}
