/*
 * Checks the works tab of the main screen using the Boards helpers. Pictures 5 and then 1 each get
 * one cell coloured, and picture 2 is only opened and left, so the tab must list exactly two works
 * with picture 1 first. The option() helper opens an item's dialog, checks its layout and clicks
 * one button. The test then checks that edit and share start a screen for the right imageId, that
 * restart empties the saved drawing and removes the result file, that delete removes the record,
 * the file and the row, and that the tab stays shown after the activity is recreated.
 */
package com.dallevex.kolornumber.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.RadioButton;

import com.dallevex.kolornumber.ui.draw.Boards;
import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.ui.draw.ColorActivity;
import com.dallevex.kolornumber.util.Constant;
import com.dallevex.kolornumber.view.custom.ColorBoardView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import static com.dallevex.kolornumber.ui.draw.Boards.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WorkFragmentTest extends Boards {

    @Test
    public void myWorksListsStartedPicturesNewestFirstAndEachOptionDoesWhatItSays() throws Exception {
        // Colouring 5 before 1 makes 1 the newer work, so in every option() call below position 0
        // is picture 1 and position 1 is picture 5.
        colourOneCell(5);
        colourOneCell(1);
        open(2).onBackPressed();                    // opened but never coloured: not a work

        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        main.<RadioButton>findViewById(R.id.radio_btn_work).performClick();
        WorkFragment works = (WorkFragment) main.getSupportFragmentManager().findFragmentByTag("workFragment");
        // The count alone is not enough, because option() clicks the row view itself, so the
        // second row must also be laid out.
        waitFor(() -> works.adapter.getItemCount() == 2 && item(works.mRecyclerView, 1) != null);

        option(works, 0, R.id.image_view_edit);     // picture 1, the newest
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(ColorActivity.class.getName(), edit.getComponent().getClassName());
        // With 0 as the default, a missing imageId extra fails the check rather than passing by
        // chance.
        assertEquals(1L, edit.getLongExtra("imageId", 0));
        option(works, 0, R.id.image_view_share);
        assertEquals(1L, shadowOf(main).getNextStartedActivity().getLongExtra("imageId", 0));

        option(works, 0, R.id.image_view_refresh);
        View ok = ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button);
        View share = ShadowDialog.getLatestDialog().findViewById(R.id.share_button);
        // one confirming button: OK over Share, in its place
        assertTrue(ok.getWidth() > 0 && ok.getLeft() == share.getLeft() && ok.getTop() == share.getTop() && ok.getWidth() == share.getWidth());
        ok.performClick();
        // Polls until picture 1's saved drawing is empty, and only then checks its progress and
        // its result file.
        waitFor(() -> saved(1).draw.isEmpty());
        assertEquals(0, saved(1).progress);
        assertFalse(new File(Constant.imageDirPath, "1_result.png").exists());

        // Position 1 is picture 5, the older work.
        option(works, 1, R.id.image_view_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        waitFor(() -> saved(5) == null && works.adapter.getItemCount() == 1);
        assertFalse(new File(Constant.imageDirPath, "5_background.png").exists());

        screen.recreate();                          // a rotation: the works tab stays in front
        // Runs the work the recreated activity posted before its fragments are read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(screen.get().getSupportFragmentManager().findFragmentByTag("workFragment").isHidden());
    }

    private static void colourOneCell(long imageId) throws Exception {
        ColorActivity activity = open(imageId);
        ColorBoardView board = activity.findViewById(R.id.color_board_view);
        // Taps the first cell of the first colour group that cellsByColour gives for this picture;
        // the list check relies on one tapped cell making the picture a work.
        tap(board, cellsByColour(board, imageId).get(0).get(0));
        activity.onBackPressed();
    }

    private static void option(WorkFragment works, int item, int option) {
        item(works.mRecyclerView, item).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = dialog.findViewById(option);
        Rect shown = new Rect();
        // the option whole in the dialog, under a preview as wide as the four options
        assertTrue(button.getGlobalVisibleRect(shown) && shown.width() == button.getWidth() && shown.width() > 0);
        // For example, option buttons 60 pixels wide need a preview at least 240 pixels wide.
        assertTrue(dialog.findViewById(R.id.imageView).getWidth() >= 4 * button.getWidth());
        button.performClick();
        // Runs what the click posted, so the caller can then read the started activity or the new
        // dialog.
        ShadowLooper.idleMainLooper();
    }
}
