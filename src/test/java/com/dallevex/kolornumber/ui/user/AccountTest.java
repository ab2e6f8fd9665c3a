/*
 * Checks the account and settings screens against the stub servers. The checks cover picking and
 * cropping an avatar that then reaches the OSS stub, editing nickname, sex, birthday and country
 * until both the prefs and the server record agree, signing out, keeping the vibration switch, and
 * choosing a language, which restarts the main screen in that language. A custom application class
 * starts the app with Spanish already saved. StubServers.api() is called once for the class, and
 * AuthTesting.forgetStart() runs after every test, so no test depends on another's start.
 */
package com.dallevex.kolornumber.ui.user;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dallevex.kolornumber.AuthTesting;
import com.dallevex.kolornumber.MyApplication;
import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.stub.StubServers;
import com.dallevex.kolornumber.stub.UserStub;
import com.dallevex.kolornumber.ui.login.user.BasePrefUtils;
import com.dallevex.kolornumber.ui.login.user.ClearableLinearlayout;
import com.dallevex.kolornumber.ui.login.user.persistence.UserPrefUtils;
import com.dallevex.kolornumber.ui.main.MainActivity;
import com.dallevex.kolornumber.ui.main.SettingActivity;
import com.dallevex.kolornumber.ui.main.SplashActivity;
import com.dallevex.kolornumber.ui.setting.SelectLanguageActivity;
import com.dallevex.kolornumber.util.PrefUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static com.dallevex.kolornumber.AuthTesting.app;
import static com.dallevex.kolornumber.AuthTesting.await;
import static com.dallevex.kolornumber.AuthTesting.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void servers() throws IOException {
        StubServers.api();
    }

    @After
    public void forgetStart() {
        AuthTesting.forgetStart();
    }

    /**
     * Reads the server's own record of the user, so tests can check what reached the server and
     * not only what the app wrote to its prefs.
     */
    private static UserStub.User serverUser(String id) throws IOException {
        return StubServers.user().users.get(id);
    }

    /** Answers the screen that the activity started for a result. */
    private static void answer(Activity activity, Intent data) {
        // Takes the next pending start-for-result and feeds RESULT_OK with the given data back to
        // the activity; two calls in a row answer two requests in the order they were made.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, data);
    }

    @Test
    public void avatarPickedFromTheGalleryIsUploadedAndShown() throws Exception {
        String id = AuthTesting.signedInUser();
        // Granting both storage permissions up front keeps a permission request from stopping the
        // gallery flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserSettingActivity account = Robolectric.setupActivity(UserSettingActivity.class);
        account.findViewById(R.id.iv_profile).performClick();
        // Idling commits the transaction that adds the avatarDialog fragment, so the lookup below
        // finds it.
        ShadowLooper.idleMainLooper();
        DialogFragment avatar = (DialogFragment) account.getSupportFragmentManager().findFragmentByTag("avatarDialog");
        avatar.getView().findViewById(R.id.gallery_button).performClick();

        // Writes a real 640 by 480 JPEG at the picked location, so the app can read the file the
        // gallery answer points to.
        File picked = new File(Environment.getExternalStorageDirectory(), "Pictures/picked.jpg");
        picked.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        answer(account, new Intent().setData(Uri.fromFile(picked)));
        // Answers the second screen started for a result with a 300 by 300 bitmap under the "data"
        // extra.
        answer(account, new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));

        await("the upload", () -> !UserPrefUtils.getServerFaceUrl(app()).isEmpty());
        String face = UserPrefUtils.getServerFaceUrl(app());
        assertEquals(face, serverUser(id).faceUrl);
        assertTrue(face, face.endsWith("/" + id + ".jpg"));
        // Everything in the URL from "kolor/face/" on is the key that must exist in the OSS stub.
        assertTrue(StubServers.oss().has(face.substring(face.indexOf("kolor/face/"))));
    }

    @Test
    public void profileChangesReachTheServerAndThePrefs() throws Exception {
        // The server record is fetched once, before any edit, and read again at the end, so the
        // checks rely on the stub updating this same object.
        UserStub.User user = serverUser(AuthTesting.signedInUser());
        UserSettingActivity account = Robolectric.setupActivity(UserSettingActivity.class);
        account.findViewById(R.id.nickname_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ClearableLinearlayout) dialog.findViewById(R.id.nickname)).setContentString("Painter");
        dialog.findViewById(R.id.ok).performClick();
        await("the nickname", () -> "Painter".equals(UserPrefUtils.getServerNickName(app())));
        account.findViewById(R.id.gender_layout).performClick();
        // The famale id is used as it stands; the sex the prefs then hold is 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.famale).performClick();
        await("the sex", () -> UserPrefUtils.getServerSex(app()) == 2);
        account.findViewById(R.id.birthday_layout).performClick();
        AuthTesting.pickDate(1999, 12, 31);
        // The birthday is kept as year-month-day: 1999, 12, 31 must read back as "1999-12-31".
        await("the birthday", () -> "1999-12-31".equals(UserPrefUtils.getBirthday(app())));
        account.findViewById(R.id.country_layout).performClick();
        // Idling lets the choiceCode dialog fragment be added before it is looked up.
        ShadowLooper.idleMainLooper();
        DialogFragment countries = (DialogFragment) account.getSupportFragmentManager().findFragmentByTag("choiceCode");
        ((RecyclerView) countries.getView().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // Waits on the server record rather than the prefs, since the country is the last change
        // and its prefs value is only asserted afterwards.
        await("the country", () -> "Argentina".equals(user.country));

        assertEquals("Painter", user.nickName);
        assertEquals(2, user.sex);
        assertEquals("Argentina", UserPrefUtils.getServerCountry(app()));
        assertEquals("Painter", ((TextView) account.findViewById(R.id.nickname)).getText().toString());
        assertEquals(app().getString(R.string.female), ((TextView) account.findViewById(R.id.gender)).getText().toString());
        assertEquals("1999-12-31", ((TextView) account.findViewById(R.id.birthday)).getText().toString());
    }

    @Test
    public void signingOutClearsTheSignedInState() throws Exception {
        String id = AuthTesting.signedInUser();
        // The signed-in user must have a session on the API stub first, so the last check proves
        // the sign-out removed it.
        assertTrue(StubServers.api().sessions.containsValue(id));
        UserSettingActivity account = Robolectric.setupActivity(UserSettingActivity.class);
        account.findViewById(R.id.logout).performClick();
        await("the sign-out", account::isFinishing);

        assertFalse(UserPrefUtils.isLoggedIn(app()));
        // A signed-out user's server id reads as 0.
        assertEquals(0L, (long) UserPrefUtils.getServerUserId(app()));
        assertFalse(StubServers.api().sessions.containsValue(id));
    }

    @Test
    public void aSwitchInSettingsIsKept() {
        ToggleButton vibration = Robolectric.setupActivity(SettingActivity.class).findViewById(R.id.tb_vibration);
        // Vibration starts on; after one click it must be off both in PrefUtil and in a freshly
        // built settings screen.
        assertTrue(vibration.isChecked());
        vibration.performClick();

        assertFalse(PrefUtil.getInstance().isVibrationHitsEnabled());
        assertFalse(((ToggleButton) Robolectric.setupActivity(SettingActivity.class).findViewById(R.id.tb_vibration)).isChecked());
    }

    @Test
    public void choosingALanguageSavesItAndRestartsTheMainScreenInIt() {
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        settings.findViewById(R.id.language_layout).performClick();
        SelectLanguageActivity languages = AuthTesting.next(settings, SelectLanguageActivity.class);
        ((RecyclerView) languages.findViewById(R.id.language_recyclerview)).getChildAt(3).performClick();
        languages.findViewById(R.id.language_save).performClick();

        assertEquals("es", BasePrefUtils.getLanguageName(app()));
        assertEquals("Español", ((TextView) settings.findViewById(R.id.language)).getText().toString());
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is restarted with FLAG_ACTIVITY_CLEAR_TASK, and building it from that
        // intent must show the home tab in Spanish.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("Inicio", mainScreenHomeTab(main));
    }

    /** The app as a process starts it with Español saved. */
    public static class StartedWithSpanishSaved extends MyApplication {
        @Override
        public void onCreate() {
            // Saving before super.onCreate() means the language is already stored when
            // MyApplication's own start-up runs.
            BasePrefUtils.setLanguageName(this, "es");
            super.onCreate();
        }
    }

    @Test
    @Config(application = StartedWithSpanishSaved.class)
    public void aStartWithALanguageSavedIsInItUntilEnglishIsPicked() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // The splash screen's next screen, built from its intent, must already be in Spanish.
        assertEquals("Inicio", mainScreenHomeTab(AuthTesting.started(splash)));
        AuthTesting.signedInUser();
        UserSettingActivity account = Robolectric.setupActivity(UserSettingActivity.class);
        account.findViewById(R.id.nickname_layout).performClick();
        Dialog nickname = ShadowDialog.getLatestDialog();
        ((ClearableLinearlayout) nickname.findViewById(R.id.nickname)).setContentString("");
        nickname.findViewById(R.id.ok).performClick();
        assertEquals("El apodo no puede estar vacío", ShadowToast.getTextOfLatestToast());

        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        assertEquals("Ajustes", ((TextView) settings.findViewById(R.id.title)).getText().toString());
        settings.findViewById(R.id.language_layout).performClick();
        SelectLanguageActivity languages = AuthTesting.next(settings, SelectLanguageActivity.class);
        ((RecyclerView) languages.findViewById(R.id.language_recyclerview)).getChildAt(0).performClick();
        languages.findViewById(R.id.language_save).performClick();
        assertEquals("Home", mainScreenHomeTab(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        // The nickname dialog opened while Spanish was in use is clicked again after English is
        // saved; its toast must now be in English.
        nickname.findViewById(R.id.ok).performClick();
        assertEquals("The nickname can't be empty", ShadowToast.getTextOfLatestToast());
    }

    private static String mainScreenHomeTab(Intent main) {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // radio_btn_repo carries the home tab's label, which is how the tests tell the screen's
        // language.
        return ((TextView) screen.findViewById(R.id.radio_btn_repo)).getText().toString();
    }
}
