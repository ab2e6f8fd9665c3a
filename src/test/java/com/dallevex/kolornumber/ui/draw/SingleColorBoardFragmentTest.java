/*
 * Two Robolectric tests drive the board fragment that ColorActivity hosts when started with the
 * extra board_fragment set, along with the SingleWorkFragment list, through helpers inherited from
 * Boards. The first test colours every cell of picture 3, confirms, and follows the share request
 * back to the host finishing. It then checks that picture 3 shows as finished in both boards. The
 * second test starts picture 4 on the other board, then opens it from the works list and checks
 * the edit intent.
 */
package com.dallevex.kolornumber.ui.draw;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.ui.main.ShareActivity;
import com.dallevex.kolornumber.ui.main.SingleWorkFragment;
import com.dallevex.kolornumber.view.custom.ColorBoardView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.TreeMap;

import static com.dallevex.kolornumber.ui.draw.Boards.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The newer board (SingleColorBoardFragment) in its host, ColorActivity, and the newer works list. */
public class SingleColorBoardFragmentTest extends Boards {

    @Test
    public void theHostedBoardFinishesAPictureThatTheOtherBoardThenShowsFinished() throws Exception {
        // The same intent is launched again further down, so the second host loads the same
        // picture on the hosted board.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColorActivity.class)
                .putExtra("imageId", 3L).putExtra("board_fragment", true);
        ColorActivity host = Robolectric.buildActivity(ColorActivity.class, intent).setup().get();
        // waitFor polls until the fragment's parent view exists; the board is read as that view
        // group's first child.
        waitFor(() -> host.findViewById(R.id.color_parent_view) != null);
        ColorBoardView board = (ColorBoardView) host.<ViewGroup>findViewById(R.id.color_parent_view).getChildAt(0);
        assertTrue(board.getHeight() >= board.getWidth());                  // the portrait board its layout is made for
        draw(board);
        // Copying into a TreeMap taps the colour groups in ascending key order, which makes the
        // order of taps repeatable from run to run.
        for (List<Integer> cells : new TreeMap<>(cellsByColour(board, 3)).values()) {
            for (int cell : cells) {
                tap(board, cell);
            }
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertEquals(100, saved(3).progress);
        // The share screen must be started for a result, so the request code can be matched when
        // the result comes back.
        ShadowActivity.IntentForResult share = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ShareActivity.class.getName(), share.intent.getComponent().getClassName());
        assertEquals(1001, share.requestCode);

        shadowOf(host).receiveResult(share.intent, Activity.RESULT_OK, null);   // done on the share screen
        // Idling the main looper runs work posted while the result is handled, before isFinishing
        // is read.
        ShadowLooper.idleMainLooper();
        assertTrue(host.isFinishing());

        // The tip icon is checked through the resource id its drawable was created from.
        ImageButton tip = open(3).findViewById(R.id.ib_tip);
        assertEquals(R.drawable.icon_tip_off, shadowOf(tip.getDrawable()).getCreatedFromResId());

        ColorActivity again = Robolectric.buildActivity(ColorActivity.class, intent).setup().get();
        waitFor(() -> again.findViewById(R.id.color_parent_view) != null);
        // A second launch from the same intent must give a board that no longer takes taps.
        assertFalse(((ColorBoardView) again.<ViewGroup>findViewById(R.id.color_parent_view).getChildAt(0)).isInteractive());
    }

    @Test
    public void theNewerWorksListShowsStartedPicturesAndEditsThemOnTheHostedBoard() throws Exception {
        ColorActivity colouring = open(4);
        ColorBoardView board = colouring.findViewById(R.id.color_board_view);
        // One tap on the first listed cell of the first colour group is all the colouring done
        // before leaving.
        tap(board, cellsByColour(board, 4).get(0).get(0));
        colouring.onBackPressed();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SingleWorkFragment works = new SingleWorkFragment();
        // commitNow attaches the fragment at once, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, works).commitNow();
        RecyclerView list = works.getView().findViewById(R.id.recycler_view);
        // The list may bind its rows later, so the test waits for the first row.
        waitFor(() -> item(list, 0) != null);
        item(list, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.image_view_edit).performClick();
        Intent edit = shadowOf(host).getNextStartedActivity();
        // A default of 0 makes a missing extra fail the assertion.
        assertEquals(4L, edit.getLongExtra("imageId", 0));
        assertTrue(edit.getBooleanExtra("board_fragment", false));
    }
}
