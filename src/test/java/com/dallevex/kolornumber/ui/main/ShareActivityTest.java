/*
 * Checks the share screen's saving and sharing of a coloured picture, as both an image and a
 * video. Before each test, external storage is pointed above the public kolor folder, and picture
 * 3 is opened, one cell of colour 3 is tapped, and the screen is left, so there is progress to
 * share. Each test opens `ShareActivity` for picture 3, picks an action and a kind from its
 * dialog, and then inspects the files in the public kolor folder and what the media scanner was
 * told.
 */
package com.dallevex.kolornumber.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.widget.ToggleButton;

import com.dallevex.kolornumber.ui.draw.Boards;
import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.ui.draw.ColorActivity;
import com.dallevex.kolornumber.util.Constant;
import com.dallevex.kolornumber.view.custom.ColorBoardView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.List;

import static com.dallevex.kolornumber.ui.draw.Boards.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShareActivityTest extends Boards {

    @Before
    public void colourAPicture() throws Exception {
        // Robolectric keeps external storage and the public Pictures folder apart; on a device
        // Pictures lies inside it, where the FileProvider's external-path looks
        ShadowEnvironment.setExternalStorageDirectory(new File(Constant.publicKolorDirPath).getParentFile().getParentFile().toPath());
        ColorActivity activity = open(3);
        ColorBoardView board = activity.findViewById(R.id.color_board_view);
        // Colouring a single cell is enough progress for the share screen to work on.
        tap(board, cellsByColour(board, 3).get(0).get(0));
        // Leaving the colouring screen saves the progress the share screen reads.
        activity.onBackPressed();
    }

    @Test
    public void savesThePictureAsJpegInPicturesKolorAndSharesItThroughTheFileProvider() {
        ShareActivity share = openShare();
        choose(share, R.id.ivDownload, R.id.photos_button);
        List<File> saved = files();
        assertEquals(1, saved.size());
        // The saved name ends in `NAME_SEPARATOR` followed by ".jpg".
        assertTrue(saved.get(0).getName(), saved.get(0).getName().endsWith(ShareActivity.NAME_SEPARATOR + ".jpg"));
        // The saved file is passed to the media scanner by its absolute path.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.get(0).getAbsolutePath()));

        share.<ToggleButton>findViewById(R.id.toggleButton).setChecked(false);   // the picture without its background
        choose(share, R.id.ivShare, R.id.photos_button);
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // The chooser wraps the share intent, whose stream is a content URI from the app's
        // FileProvider.
        Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dallevex.kolornumber.fileprovider", stream.getAuthority());
        // Sharing writes a second file next to the saved one.
        assertEquals(2, files().size());

        share.findViewById(R.id.ivBack).performClick();                           // the shared, unsaved one goes
        assertEquals(saved, files());
    }

    @Test
    public void makesTheVideoOfTheColouringWithItsProgressAndSavesIt() throws Exception {
        ShareActivity share = openShare();
        // The cloud-photos choice makes the video, which is written in the background.
        choose(share, R.id.ivDownload, R.id.cloud_photos_button);
        // The video is done once it exists and has been passed to the media scanner.
        waitFor(() -> !files().isEmpty() && ShadowMediaScannerConnection.getSavedPaths().contains(files().get(0).getAbsolutePath()));
        byte[] head = new byte[8];
        try (RandomAccessFile mp4 = new RandomAccessFile(files().get(0), "r")) {
            mp4.readFully(head);
        }
        // An MP4 file starts with a 4-byte box size followed by the box type "ftyp".
        assertEquals("ftyp", new String(head, 4, 4, "US-ASCII"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());                  // the progress reached 100
    }

    private static ShareActivity openShare() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("imageId", 3L).putExtra("requestCode", 1001);
        return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    private static void choose(ShareActivity share, int button, int type) {
        share.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(type).performClick();
        // Runs the work posted by the choice before the files are checked.
        ShadowLooper.idleMainLooper();
    }

    private static List<File> files() {
        File[] files = new File(Constant.publicKolorDirPath).listFiles();
        // `listFiles` gives null when the folder does not exist yet, which counts as no files.
        return files == null ? Arrays.asList() : Arrays.asList(files);
    }
}
