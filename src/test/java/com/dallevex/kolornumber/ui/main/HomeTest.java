/*
 * Exercises the home screen through the app's real activities and fragments against the stub API:
 * tabs, banners and their links, the picture grid and its sliding banner, the menu, feedback, and
 * start-up uploads. The stub is started once and kept in `api` so tests can read what it recorded.
 * `home()` starts the main screen and waits for the first picture page and the banners. `waitFor`
 * alternates real sleeps with main-looper time so that background replies and main-thread work
 * both progress. After each test the cached IP info is cleared.
 */
package com.dallevex.kolornumber.ui.main;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.kolornumber.AuthTesting;
import com.dallevex.kolornumber.AppProxy;
import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.model.db.dao.ImageEntityDao;
import com.dallevex.kolornumber.model.entity.Banner;
import com.dallevex.kolornumber.model.entity.ImageEntity;
import com.dallevex.kolornumber.stub.ApiStub;
import com.dallevex.kolornumber.stub.StubServers;
import com.dallevex.kolornumber.ui.draw.ColorActivity;
import com.dallevex.kolornumber.util.ip.IpUtil;
import com.dallevex.kolornumber.view.IImageView;
import com.dallevex.kolornumber.view.banner.BaseBannerAdapter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home jobs (tabs, banners and their links, the picture grid, the menu, feedback, start-up
 * tasks) through the app's own classes against the API replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Static so tests can read what the stub recorded, such as posted feedback and uploaded
     * progress.
     */
    static ApiStub api;

    @BeforeClass
    public static void servers() throws IOException {
        api = StubServers.api();
    }

    /**
     * The next app start in this process would hand the kept IP to a null observer (AppProxy
     * passes none), which a real process never sees twice.
     */
    @After
    public void forgetIp() {
        IpUtil.cachedIpInfo = null;
    }

    @Test
    public void homeShowsTheServedTabsBannersAndPictures() {
        MainFragment home = home();
        // The tab layout's first child is the strip that holds one view per tab.
        ViewGroup tabs = (ViewGroup) home.mTabLayout.getChildAt(0);
        // "All" comes first, followed by the served categories in order.
        String[] titles = {"All", "animal", "food", "simple"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        // The first served page holds 20 pictures; scrolling to the end adds 4 more, as the grid
        // test shows.
        assertEquals(20, home.repoFragments.get(0).adapter.size());
        // a picture's thumbnail keeps its bitmap on the next draws
        IImageView thumb = home.repoFragments.get(0).mRecyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.image);
        waitFor(() -> ReflectionHelpers.getField(thumb, "bitmap") != null);
        Bitmap loaded = ReflectionHelpers.getField(thumb, "bitmap");
        for (int i = 0; i < 2; i++) {
            // Two draws show the loaded bitmap survives redraws without being replaced.
            thumb.draw(new Canvas(Bitmap.createBitmap(thumb.getWidth(), thumb.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        assertSame(loaded, ReflectionHelpers.getField(thumb, "bitmap"));
        // The banner adapter adds one page at each end of the 5 served banners, so page 1 is
        // banner 0; a single banner likewise gives 3 pages.
        assertEquals(5 + 2, home.bannerAdapter.getCount());
        // the served image in place of the placeholder
        ImageView banner = (ImageView) home.mBannerPager.getChildAt(0);
        // Banners show `default_error` until the served image arrives.
        waitFor(() -> shadowOf(banner.getDrawable()).getCreatedFromResId() != R.drawable.default_error);
        assertEquals(5, home.mDotView.getChildCount());
        // Pages are one ahead of banners, so page 3 means banner 2 and dot 2.
        int shown = home.mBannerPager.getCurrentItem() - 1;
        assertSelectedDot(home, shown);
        // the banners move on every 4 s and the dots follow
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
        // After 4 s the next dot is selected; the modulo wraps the last banner back to the first,
        // so 4 becomes 0.
        assertSelectedDot(home, (shown + 1) % 5);
    }

    @Test
    public void theHomeReloadsWhenItsErrorTipIsTapped() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online state is kept so it can be restored for the reload.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network, the first load fails and the error tip shows.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment home = (MainFragment) main.getSupportFragmentManager().findFragmentByTag("mainFragment");
        assertEquals(View.VISIBLE, home.loadedTip.getVisibility());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        home.loadedTip.performClick();
        // `tabs` is set only once the reload has succeeded.
        waitFor(() -> home.tabs != null);
        assertEquals(View.GONE, home.loadedTip.getVisibility());
    }

    @Test
    public void aPictureTabFirstShownOfflineKeepsItsErrorTipUntilTapped() {
        MainFragment home = home();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The second tab is first shown while offline, so its first load fails.
        home.mViewPager.setCurrentItem(1, false);
        // 100 ms of looper time lets the page for the tab be created and try its load.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        RepoFragment animal = home.repoFragments.get(1);
        assertEquals(View.VISIBLE, animal.loadedTip.getVisibility());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        animal.loadedTip.performClick();
        waitFor(() -> animal.adapter.size() > 0);
    }

    @Test
    public void theGridPagesRefreshesAndOpensAPicture() {
        MainFragment home = home();
        RepoFragment all = home.repoFragments.get(0);
        // The slide distance equals the height of the panel's first child, the banner.
        int banner = home.slidingUpPanelLayout.getChildAt(0).getHeight();
        // 300 px upward in 5 px moves; the panel slides the banner away by exactly its height and
        // no further.
        drag(home.slidingUpPanelLayout, banner + 310, banner + 10);         // up the grid: the banner slides away
        assertEquals(banner, home.slidingUpPanelLayout.getScrollY());
        // An oversized scroll reaches the grid's end, which loads the next page: 20 + 4 = 24.
        all.mRecyclerView.scrollBy(0, 100000);
        waitFor(() -> all.adapter.size() == 24);
        all.mRecyclerView.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        // The first downward drag at the top of the grid brings the banner back and nothing else.
        drag(home.slidingUpPanelLayout, banner + 60, banner + 450);         // down at the grid's top: the banner slides back
        assertEquals(0, home.slidingUpPanelLayout.getScrollY());
        // With the banner shown, the same drag becomes a pull to refresh, which reloads only the
        // first page, back to 20.
        drag(home.slidingUpPanelLayout, banner + 60, banner + 450);         // then the grid is pulled to refresh
        waitFor(() -> all.adapter.size() == 20);
        drag(home.slidingUpPanelLayout, banner + 310, banner + 10);         // the next drag up slides the banner away
        assertEquals(banner, home.slidingUpPanelLayout.getScrollY());

        all.mRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity main = home.getActivity();
        // Tapping a picture starts colouring with the picture's id under "imageId".
        Intent color = shadowOf(main).getNextStartedActivity();
        assertEquals(ColorActivity.class.getName(), color.getComponent().getClassName());
        assertEquals(1L, color.getLongExtra("imageId", -1));
        // back from colouring, the review dialog is asked for
        shadowOf(main).receiveResult(color, Activity.RESULT_OK, new Intent().putExtra("imageId", 1L));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eachServedBannerOpensItsLink() {
        MainFragment home = home();
        Activity main = home.getActivity();
        // Indexed by page number 1 to 5; slot 0 is never filled.
        Intent[] opened = new Intent[6];
        // each page once, starting past the one in view: a smooth scroll moves on only as frames
        // are drawn, so the page in view may not be in place yet
        int start = home.mBannerPager.getCurrentItem();
        for (int k = 1; k <= 5; k++) {
            // Each page from 1 to 5 once, starting after the current one: with start 3 the order
            // is 4, 5, 1, 2, 3.
            int page = (start - 1 + k) % 5 + 1;
            // Jumps without animation so the page is in place once the looper has run.
            home.mBannerPager.setCurrentItem(page, false);
            ShadowLooper.idleMainLooper();
            currentPage(home.mBannerPager).performClick();
            // Null when the banner starts no activity; page 5 queues a download instead.
            opened[page] = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(ColorActivity.class.getName(), opened[1].getComponent().getClassName());
        assertEquals(2L, opened[1].getLongExtra("imageId", -1));
        assertEquals(3, opened[1].getIntExtra("category_id", -1));
        assertEquals(Intent.ACTION_VIEW, opened[2].getAction());
        assertEquals(Uri.parse("https://example.com/colouring"), opened[2].getData());
        // The web banner is checked by building its activity and reading the URL it loads.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, opened[3]).setup().get();
        assertEquals("http://example.com/events.html", shadowOf(web.web_view).getLastLoadedUrl());
        assertEquals(FeedbackActivity.class.getName(), opened[4].getComponent().getClassName());
        assertNull(opened[5]);
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals("https://example.com/kolor-number.apk",
                shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void aSingleBannerMakesAPage() {
        Activity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Banner only = new Banner();
        // An empty anonymous subclass is enough to create the adapter for the count check.
        BaseBannerAdapter adapter = new BaseBannerAdapter(activity, new ViewPager(activity)) {
        };
        adapter.setBanners(Collections.singletonList(only));
        // One banner still gets its two extra pages, and the banner itself is at page 1.
        assertEquals(3, adapter.getCount());
        assertSame(only, adapter.getBanner(1));
    }

    @Test
    public void theMenuOpensEachOfItsJobs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops anything started during setup, so `opened[i]` is exactly what item i started.
        shadowOf(main).clearNextStartedActivities();
        // The order of the items fixes the index used in `opened`; `id_close` starts nothing.
        int[] items = {R.id.rl, R.id.rlFeedback, R.id.rlPrivate, R.id.rlShare, R.id.rlStrike, R.id.id_close};
        Intent[] opened = new Intent[items.length];
        // Installed before the loop, so the rating item has a store package to send its market
        // link to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playStore());
        for (int i = 0; i < items.length; i++) {
            // Clicking an item closes the menu, so it is opened again for each one.
            main.findViewById(R.id.radio_group_btn_menu).performClick();
            assertTrue(main.slidingDialog.isShowing());
            main.slidingDialog.findViewById(items[i]).performClick();
            assertFalse(main.slidingDialog.isShowing());
            opened[i] = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(GuideActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), opened[1].getComponent().getClassName());
        assertEquals(PrivateActivity.class.getName(), opened[2].getComponent().getClassName());
        // Building the guide from the menu's intent checks that it starts from it without failing.
        Robolectric.buildActivity(GuideActivity.class, opened[0]).setup();
        PrivateActivity privacy = Robolectric.buildActivity(PrivateActivity.class, opened[2]).setup().get();
        assertEquals("Privacy Policy", privacy.title.getText().toString());
        // Sharing starts a chooser that wraps the actual share intent under `EXTRA_INTENT`.
        Intent shared = opened[3].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.share_msg_content), shared.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("market://details?id=com.dallevex.kolornumber", opened[4].getDataString());
        assertNull(opened[5]);

        TextView version = main.slidingDialog.findViewById(R.id.tvVersion);
        assertEquals("Version: 1.0.10", version.getText().toString());
        version.performClick();
        version.performClick();
        // Two taps on the version line bring up a toast reading "10".
        assertEquals("10", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackIsPostedOnceAndRefusedWhenTooShort() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Trimmed, "too short" is 9 characters, under the minimum of 10, so it is refused even
        // though the raw text is 12.
        feedback.editText.setText("  too short ");
        feedback.btnCommit.performClick();
        assertEquals("Please enter 10 chars at least.", ShadowToast.getTextOfLatestToast());
        feedback.editText.setText("The pictures are lovely");
        feedback.btnCommit.performClick();
        waitFor(() -> "Post success".equals(ShadowToast.getTextOfLatestToast()));
        // Only the last recorded feedback is checked, since the shared stub keeps every earlier
        // one.
        assertEquals("The pictures are lovely", api.feedback.get(api.feedback.size() - 1));
        feedback.btnCommit.performClick();
        // Posting the same text again is refused locally, with no new post made.
        assertEquals("Please don't post the same feedback!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnsentFeedbackDraftIsKept() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.editText.setText("half a thought");
        // Going back keeps the unsent text, and a new feedback screen starts with it.
        feedback.ivBack.performClick();
        FeedbackActivity again = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals("half a thought", again.editText.getText().toString());
    }

    @Test
    public void pendingProgressIsUploadedAtStartForASignedInUser() throws Exception {
        AuthTesting.signedInSession("home-session", "home-user");
        ImageEntityDao works = new ImageEntityDao();
        for (int i = 1; i <= 31; i++) {
            ImageEntity work = new ImageEntity();
            // Ids 101 to 131, so the last work is 131 and its draw is "31;e53935".
            work.id = 100 + i;
            work.draw = i + ";e53935";
            // Each work gets a later update time than the one before it.
            work.updateTime = System.currentTimeMillis() + i;
            works.save(work);
        }
        // Running the start-up tasks again, with a signed-in session, is what sends the saved
        // progress.
        AppProxy.getInstance().initialize();
        // Every one of the 31 works has to reach the stub under the session's user.
        waitFor(() -> api.uploads.containsKey("home-user") && api.uploads.get("home-user").size() == 31);
        assertEquals("31;e53935", api.uploads.get("home-user").get(131L));
        // The same start-up also fetches the IP info, which the stub answers with the loopback
        // address.
        waitFor(() -> IpUtil.cachedIpInfo != null);
        assertEquals("127.0.0.1", IpUtil.cachedIpInfo.ip);
    }

    /**
     * The home of a started main screen, once its first picture page is shown.
     */
    private static MainFragment home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment home = (MainFragment) main.getSupportFragmentManager().findFragmentByTag("mainFragment");
        // Waits for both the first picture page and the banners, since each loads on its own.
        waitFor(() -> home.repoFragments.get(0) != null && home.repoFragments.get(0).adapter.size() > 0
                && home.bannerAdapter.getCount() > 0);
        // Drops whatever the start-up launched, so later checks see only what the test itself
        // starts.
        shadowOf(main).clearNextStartedActivities();
        return home;
    }

    /** A finger dragged on the view from one height to another, 5 px a move. */
    private static void drag(View view, int from, int to) {
        // Every event shares one down time and one event time; only the positions change.
        long time = SystemClock.uptimeMillis();
        int step = to > from ? 5 : -5;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, from, 0));
        // Moves go up to and include `to`: from 310 down to 10 gives 305, 300, …, 10, which is 60
        // moves.
        for (int y = from + step; step > 0 ? y <= to : y >= to; y += step) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 100, to, 0));
    }

    /**
     * The banner page in view.
     */
    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page in view is the child whose left edge sits at the pager's horizontal scroll.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page in view");
    }

    private static void assertSelectedDot(MainFragment home, int index) {
        for (int i = 0; i < home.mDotView.getChildCount(); i++) {
            ImageView dot = (ImageView) home.mDotView.getChildAt(i);
            // Each dot is checked by the resource its drawable was created from: the selected one
            // for `index`, the normal one for every other dot.
            assertEquals(i == index ? R.drawable.banner_circle_selected : R.drawable.banner_circle_normal,
                    shadowOf(dot.getDrawable()).getCreatedFromResId());
        }
    }

    private static PackageInfo playStore() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.android.vending";
        return info;
    }

    /**
     * Runs the main looper while the app's background work (network, database) answers.
     */
    private static void waitFor(BooleanSupplier condition) {
        // At most 100 rounds of 50 ms, about 5 s. The real sleep lets background threads answer,
        // and the looper time runs what they posted to the main thread.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interruption fails the test rather than ending the wait early.
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // Checked once more, so a timeout ends in an assertion failure.
        assertTrue(condition.getAsBoolean());
    }
}
