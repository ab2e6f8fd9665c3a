/*
 * Launches the manifest's launcher activity and walks up to ten screens. Each screen is built
 * through the full Robolectric lifecycle, given time for its background work, and captured to PNG.
 * The next app activity it started becomes the intent for the following round. The walk ends early
 * when a screen starts no app activity.
 */
package com.dallevex.kolornumber;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import com.dallevex.kolornumber.stub.StubServers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app under Robolectric from the manifest's launcher (through MyApplication),
 * follows the activities it opens, prints each one's name and saves a picture of each screen as
 * target/start/N-Name.png, with the replacement servers of stubs/server running. Run with: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @BeforeClass
    public static void servers() throws IOException {
        // Calling api() starts the stub servers once, before any activity is built.
        StubServers.api();
    }

    @Test
    public void start() throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (int n = 1; intent != null && n <= 10; n++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            System.out.println(type.getSimpleName());
            save(activity.getWindow().getDecorView(), new File(dir, n + "-" + type.getSimpleName() + ".png"));
            intent = nextActivity(activity);
        }
    }

    /**
     * The next screen of the app that the activity started (system screens, such as the permission
     * request, are not followed).
     */
    private static Intent nextActivity(Activity activity) {
        Intent next;
        do {
            // Intents without a component are drained and skipped; null means the activity started
            // nothing more.
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /**
     * Lets the app's background work (network, database) finish and the main looper run it out.
     */
    private static void settle() throws InterruptedException {
        // Each of the 20 rounds sleeps 100 ms of real time and then advances the looper 100 ms, so
        // one settle is about 2 s of each.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static void save(View view, File file) throws IOException, InterruptedException {
        // The bitmap matches the decor view, which must be laid out: createBitmap throws for a
        // zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // The first frames start the animations (fade-ins of loaded images) and the thumbnails'
        // reload (IImageView draws each loaded bitmap once); the last one shows them done.
        for (int frame = 0; frame < 2; frame++) {
            view.draw(new Canvas(bitmap));
            settle();
        }
        // Each frame is drawn onto the same bitmap, and only this last one is written to the file.
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
