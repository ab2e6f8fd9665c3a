/*
 * Tests the online board (OnlineColorBoardFragment with a ColorOnlineBoardView) as it runs in
 * ColorActivity. Before each test, user 7001 is signed in, opens picture 3 on the hosted single
 * board, colours one cell and invites; the test then waits for the online fragment and has a
 * second player, 7002, join over a Client connection through the room that StubServers.room()
 * provides. Tests send that player's requests with b.send() and read what the app sends with
 * b.next(). The shared fields are set up in that order, and tidy() destroys every opened screen,
 * stops NettyServiceProxy and closes the client so that no connection lasts into the next test.
 */
package com.dallevex.kolornumber.ui.draw;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallevex.kolornumber.AuthTesting;
import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.model.db.dao.ImageOnlineEntityDao;
import com.dallevex.kolornumber.model.entity.ImageOnlineEntity;
import com.dallevex.kolornumber.model.netty.manager.NettyServiceProxy;
import com.dallevex.kolornumber.model.netty.manager.RoomConnectionTest.Client;
import com.dallevex.kolornumber.stub.StubServers;
import com.dallevex.kolornumber.ui.draw.fragment.OnlineColorBoardFragment;
import com.dallevex.kolornumber.ui.login.user.persistence.UserPrefUtils;
import com.dallevex.kolornumber.ui.main.OnlineWorkFragment;
import com.dallevex.kolornumber.util.ip.IpUtil;
import com.dallevex.kolornumber.view.custom.ColorBoardView;
import com.dallevex.kolornumber.view.custom.ColorOnlineBoardView;
import com.dallevex.kolornumber.view.IImageView;
import com.dallevex.server.ms.kolor.serv.protocol.MultiPixel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.dallevex.kolornumber.ui.draw.Boards.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The online board in its host: the signed-in app (7001) invites from the single board and
 * colours with a second player (7002, a client made of the app's frame classes) in the stand-in's
 * room.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineColorBoardFragmentTest {

    /** The screens a test opened, closed after it (they hear the app's events while open). */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * The screen hosting the online board after the invite.
     */
    private ColorActivity host;
    /**
     * The online board from the parent view, already drawn once so its cells can be hit.
     */
    private ColorOnlineBoardView board;
    /**
     * The player heads view; its child count is the number of players the app shows in the room.
     */
    private ViewGroup heads;
    /**
     * Taken from the host's intent after the invite and -1 if absent; it is also cast to int to
     * serve as the room id in requests.
     */
    private long workId;
    /** The cell that the app coloured on the single board before it invited. */
    private int first;
    /**
     * Player 7002's connection, built from the app's own frame classes.
     */
    private Client b;
    /**
     * Kept so that a test can join the room again after a leave or a delete.
     */
    private MultiPixel.AcceptReq accept;

    /**
     * This class does not extend Boards, so it starts the servers itself and uses only Boards'
     * static helpers.
     */
    @BeforeClass
    public static void servers() throws Exception {
        StubServers.api();
    }

    @Before
    public void signedInRoom() throws Exception {
        // The same per-test reset as Boards uses: permissions, database singleton and picture
        // files.
        freshState();
        Context app = RuntimeEnvironment.getApplication();
        AuthTesting.signedInSession("session-a", "7001");
        UserPrefUtils.saveServerUserId(app, 7001L);

        // The board_fragment extra makes ColorActivity host its board in a fragment; the invite
        // button belongs to that screen.
        Intent intent = new Intent(app, ColorActivity.class).putExtra("imageId", 3L).putExtra("board_fragment", true);
        // Uses the local open(), which records the controller so that tidy() can destroy the
        // screen.
        host = open(ColorActivity.class, intent);
        waitFor(() -> host.findViewById(R.id.color_parent_view) != null);
        ColorBoardView single = (ColorBoardView) host.<ViewGroup>findViewById(R.id.color_parent_view).getChildAt(0);
        draw(single);
        // The first cell of colour 0 is tapped, so the single board has progress to carry into the
        // room.
        first = cellsByColour(single, 3).get(0).get(0);
        tap(single, first);
        host.findViewById(R.id.ib_contact_friend).performClick();          // invite: connects, asks for a room
        // Waits until the container holds the online fragment and its board view is attached to
        // the parent view.
        waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.board_container) instanceof OnlineColorBoardFragment
                && host.<ViewGroup>findViewById(R.id.color_parent_view).getChildCount() > 0);
        board = (ColorOnlineBoardView) host.<ViewGroup>findViewById(R.id.color_parent_view).getChildAt(0);
        // Lays the online board out so cellIndexAt() works for fill().
        board.draw(new Canvas(Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888)));
        heads = host.findViewById(R.id.friends_view);
        workId = host.getIntent().getLongExtra("workId", -1);
        assertTrue(board.getDrawProgress() > 0);                            // the single board's colouring came along

        // The token is issued for user 7002, so the room sees a second, distinct player.
        b = new Client(StubServers.room().token("7002"));
        accept = MultiPixel.AcceptReq.newBuilder().setType(1).setUserId(7002).setRoomId((int) workId).setWorkId(workId).build();
        // Sends the accept request under 90103 and reads up to 90104 before the app side is
        // checked.
        b.send(90103, accept);
        b.next(90104);
        // Two heads mean the app has seen 7002 join, on top of its own player.
        waitFor(() -> heads.getChildCount() == 2);
    }

    @After
    public void tidy() {
        // Clears the cached IP answer, as Boards.forgetIp() does for the tests based on it.
        IpUtil.cachedIpInfo = null;
        for (ActivityController<?> screen : opened) {
            // Destroyed screens no longer hear the app's events, so a later test's events cannot
            // reach them.
            screen.destroy();
        }
        NettyServiceProxy.getInstance().stop();
        // b stays null if the setup failed before the client was made.
        if (b != null) {
            b.channel.close();
        }
    }

    /**
     * Overloads Boards.open(long) by signature; it keeps every controller so that it can be torn
     * down.
     */
    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    @Test
    public void strokesReachTheOtherBoardUntilTheRoomsEndIsSavedAndListed() throws Exception {
        // A bare FragmentActivity with no intent hosts the works list, opened before the colouring
        // so it must reload by itself.
        FragmentActivity list = open(FragmentActivity.class, null);         // the list, open before the colouring
        OnlineWorkFragment works = new OnlineWorkFragment();
        // commitNow attaches the fragment at once, so getView() is not null on the next line.
        list.getSupportFragmentManager().beginTransaction().add(android.R.id.content, works).commitNow();
        RecyclerView rows = works.getView().findViewById(R.id.recycler_view);
        waitFor(() -> item(rows, 0) != null);
        // mine holds the cells of the app's selected colour and others the rest; neither contains
        // first or white cells.
        List<String> mine = cells(true), others = cells(false);
        b.send(90106, stroke(String.join("|", others.subList(0, 3))));
        waitFor(() -> board.getOtherDrawProgress() > 0);
        // Three of 7002's cells out of all coloured cells: the two lists plus first. For example,
        // with 40 + 59 + 1 = 100 cells, 300 / 100 = 3.0.
        assertEquals(300f / (mine.size() + others.size() + 1), board.getOtherDrawProgress(), 0.01f);

        fill(board, Integer.parseInt(mine.get(0).split(";")[0]));
        // The title of the first prog entry that 7002 receives is the whole "cell;hex" entry that
        // the app filled.
        assertEquals(mine.get(0), MultiPixel.SendDataNotice.parseFrom(b.next(90108)).getData().getProg(0).getTitle());

        // Kept so that a newer dialog can be told apart from it.
        Dialog share = ShadowDialog.getLatestDialog();
        b.send(90106, stroke(String.join("|", others) + "|" + String.join("|", mine)));   // the rest: finished
        // 7002 has to read this frame before the app's finish dialog is awaited.
        b.next(90116);
        waitFor(() -> ShadowDialog.getLatestDialog() != share);             // the finish dialog
        ImageOnlineEntity saved = new ImageOnlineEntityDao().findByWorkId(workId);
        // The two shares together make up the whole picture, and each player coloured some of it.
        assertEquals(100f, saved.mineDrawProgress + saved.othersDrawProgress, 0.01f);
        assertTrue(saved.mineDrawProgress > 0 && saved.othersDrawProgress > 0);
        View bar = host.findViewById(R.id.barProgress);                     // room for its bar and, under it, the 23dp thumb with the share
        // For example, at density 1 this needs height / 2 + 53 ≤ height, so a bar at least 106 px
        // high.
        assertTrue(bar.getHeight() / 2f + 30 + 23 * bar.getResources().getDisplayMetrics().density <= bar.getHeight());
        host.findViewById(R.id.ib_exit).performClick();
        assertTrue(host.isFinishing());

        // The completion mark on the first row shows that the list reloaded with the finished
        // room.
        waitFor(() -> item(rows, 0) != null && item(rows, 0).findViewById(R.id.iv_complete).getVisibility() == View.VISIBLE);   // reloaded
        IImageView picture = item(rows, 0).findViewById(R.id.image);       // the room's colouring over the picture
        // Reads the image view's private bitmap field by reflection and waits until something has
        // been loaded into it.
        waitFor(() -> ReflectionHelpers.getField(picture, "bitmap") != null);
        // Robolectric's shadow bitmap describes where it was decoded from, so the row must show
        // the room's result file for this work.
        String shown = shadowOf((Bitmap) ReflectionHelpers.getField(picture, "bitmap")).getDescription();
        assertTrue(shown, shown.contains("online/" + workId + "_result.png"));

        item(rows, 0).performClick();                                       // each player's share; back into the finished room
        AlertDialog players = (AlertDialog) ShadowDialog.getLatestDialog();
        // Locale.ROOT keeps the decimal point a dot, so the expected text does not depend on the
        // default locale.
        assertEquals(String.format(Locale.ROOT, "Player 7001  %.1f%%\nPlayer 7002  %.1f%%", saved.mineDrawProgress, saved.othersDrawProgress),
                players.<TextView>findViewById(android.R.id.message).getText().toString());
        // The positive button has the list start the finished room's screen, which is then opened
        // from that very intent.
        players.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ColorActivity again = open(ColorActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> again.findViewById(R.id.color_parent_view) != null
                && again.<ViewGroup>findViewById(R.id.color_parent_view).getChildCount() > 0);
        ColorOnlineBoardView finished = (ColorOnlineBoardView) again.<ViewGroup>findViewById(R.id.color_parent_view).getChildAt(0);
        waitFor(() -> finished.getDrawProgress() > 0);                     // restored from the saved end
        // Restored from the saved end, the board's own progress must match the saved share of 7001
        // to within one point.
        assertEquals(saved.mineDrawProgress, finished.getDrawProgress(), 1f);
    }

    @Test
    public void leaveDeleteAndKickReachTheOtherSide() throws Exception {
        // 7002 leaves: the heads drop to one and the app shows a toast naming the player.
        b.send(90120, MultiPixel.LeaveReq.newBuilder().setUserId(7002).setRoomId((int) workId).setWorkId(workId).build());
        waitFor(() -> heads.getChildCount() == 1);
        assertEquals("Player 7002 left the room", ShadowToast.getTextOfLatestToast());

        // Rejoining with the kept accept request, so the delete has a second player to act on.
        b.send(90103, accept);
        waitFor(() -> heads.getChildCount() == 2);
        b.send(90112, MultiPixel.DeleteReq.newBuilder().setType(1).setUserId(7002).setWorkId(workId).build());
        waitFor(() -> heads.getChildCount() == 1);
        assertEquals("Player 7002 deleted the work", ShadowToast.getTextOfLatestToast());

        b.send(90103, accept);
        waitFor(() -> heads.getChildCount() == 2);
        // Head 1 is the other player's; clicking it and confirming sends the kick.
        heads.getChildAt(1).performClick();                                // the owner kicks the other player
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        // 7002 receives the kick notice, and it names 7002 itself.
        assertEquals(7002, MultiPixel.KickUserNotice.parseFrom(b.next(90111)).getData().getUserId());
        // the kick's answer, then its notice to the room
        waitFor(() -> heads.getChildCount() == 1 && "Player 7002 has been removed from the room".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * A stroke from 7002 whose data is "|"-joined "cell;hex" entries, in the same form as the
     * picture's code.
     */
    private MultiPixel.SendDataReq stroke(String cells) {
        return MultiPixel.SendDataReq.newBuilder().setType(1).setUserId(7002).setRoomId((int) workId)
                .setWorkId(workId).setData(cells).build();
    }

    /** The picture's cells ("cell;hex") but the first, of the app's current colour or of the others. */
    private List<String> cells(boolean current) {
        // Reads picture 3's code from the database, the same cells the board was built from.
        List<String> cells = new ArrayList<>();
        for (String cell : saved(3).code.split("\\|")) {
            String hex = cell.split(";")[1];
            // White cells are left out. The hex is compared with the board's current colour as an
            // exact string, while white is matched ignoring case.
            if (!hex.equalsIgnoreCase("ffffff") && hex.equals(board.getCurrentColorValue()) == current
                    && !cell.startsWith(first + ";")) {
                cells.add(cell);
            }
        }
        return cells;
    }

    /**
     * The same hit search as pointOf() and tap(), applied to the online board with a down and an
     * up at the found point and then one pass of the main looper.
     */
    private static void fill(ColorOnlineBoardView board, int cell) {
        for (int y = 1; y < board.getHeight(); y += 2) {
            for (int x = 1; x < board.getWidth(); x += 2) {
                if (board.cellIndexAt(x, y) == cell && board.cellIndexAt(x - 4, y - 4) == cell && board.cellIndexAt(x + 4, y + 4) == cell) {
                    for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                        long now = SystemClock.uptimeMillis();
                        MotionEvent event = MotionEvent.obtain(now, now, action, x + 2, y + 2, 0);
                        board.dispatchTouchEvent(event);
                        event.recycle();
                    }
                    ShadowLooper.idleMainLooper();
                    return;
                }
            }
        }
        throw new AssertionError("cell " + cell + " not on the screen");
    }
}
