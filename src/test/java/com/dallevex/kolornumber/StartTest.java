/*
 * Checks the launch path. The application is MyApplication. The launcher activity hands off to
 * MainActivity and finishes itself. MainActivity shows its home fragment with the works fragment
 * hidden, and clicking the works tab swaps which of the two is visible.
 */
package com.dallevex.kolornumber;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.dallevex.kolornumber.ui.main.MainActivity;
import com.dallevex.kolornumber.ui.main.MainFragment;
import com.dallevex.kolornumber.ui.main.WorkFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainScreenWithItsTwoTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Intent next;
        // The launcher class comes from the manifest rather than being named, so the test follows
        // whatever activity the manifest declares.
        Activity splashActivity = (Activity) Robolectric.buildActivity(resolve(launch), launch).setup().get();
        // The hand-off must be posted within 100 ms of looper time; a later start leaves next null
        // and the assertion fails.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        next = shadowOf(splashActivity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splashActivity.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // These tags must match the ones MainActivity uses when it adds the two fragments.
        MainFragment home = (MainFragment) main.getSupportFragmentManager().findFragmentByTag("mainFragment");
        WorkFragment works = (WorkFragment) main.getSupportFragmentManager().findFragmentByTag("workFragment");
        assertTrue(home.isVisible());
        assertTrue(works.isHidden());
        RadioButton worksTab = main.findViewById(R.id.radio_btn_work);
        worksTab.performClick();
        // Idling lets the fragment transaction triggered by the tab's listener commit before
        // visibility is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(works.isVisible());
        assertTrue(home.isHidden());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> resolve(Intent launch) {
        try {
            return (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
