/*
 * Drives the phone-code, password and vendor sign-in screens under Robolectric against stub
 * servers, then checks the login state the app stores and the user record the stub keeps. The stub
 * API is started once for the class, and `AuthTesting.forgetStart` runs after every test.
 * `verifyByCode` walks from the sign-in screen through the code request and code check to the
 * register screen, reading back the code the stub sent. `signInThrough` captures the vendor
 * activity the app starts for a result, runs it, and hands its result back. `serverUser` looks up
 * the stub's record by the server user id the app saved.
 */
package com.dallevex.kolornumber.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dallevex.kolornumber.AuthTesting;
import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.stub.FacebookStub;
import com.dallevex.kolornumber.stub.StubServers;
import com.dallevex.kolornumber.stub.UserStub;
import com.dallevex.kolornumber.ui.login.user.ClearableLinearlayout;
import com.dallevex.kolornumber.ui.login.user.GetSmsCodeActivity;
import com.dallevex.kolornumber.ui.login.user.LoginActivity;
import com.dallevex.kolornumber.ui.login.user.LoginSettingActivity;
import com.dallevex.kolornumber.ui.login.user.RegisterActivity;
import com.dallevex.kolornumber.ui.login.user.UdbLoginActivity;
import com.dallevex.kolornumber.ui.login.user.VerSmsCodeActivity;
import com.dallevex.kolornumber.ui.login.user.VerificationCodeInput;
import com.dallevex.kolornumber.ui.login.user.persistence.UserPrefUtils;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import java.io.IOException;

import static com.dallevex.kolornumber.AuthTesting.app;
import static com.dallevex.kolornumber.AuthTesting.await;
import static com.dallevex.kolornumber.AuthTesting.newPhone;
import static com.dallevex.kolornumber.AuthTesting.next;
import static com.dallevex.kolornumber.AuthTesting.started;
import static com.dallevex.kolornumber.AuthTesting.whole;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Runs once for the whole class, so every test talks to the same stub API; nothing shown
     * clears its users between tests.
     */
    @BeforeClass
    public static void servers() throws IOException {
        StubServers.api();
    }

    @After
    public void forgetStart() {
        // Runs after every test, whether it passed or failed.
        AuthTesting.forgetStart();
    }

    /** From the phone sign-in screen's link, asks for a code and types the code the server sent. */
    private static RegisterActivity verifyByCode(int link, String phone) throws IOException {
        // `setupActivity` takes the screen through create, start and resume, so its views exist
        // before they are clicked.
        UdbLoginActivity login = Robolectric.setupActivity(UdbLoginActivity.class);
        // `link` is `R.id.register` or `R.id.forget_password` in these tests; both lead to the
        // same code-request screen.
        login.findViewById(link).performClick();
        GetSmsCodeActivity getCode = next(login, GetSmsCodeActivity.class);
        ((EditText) getCode.findViewById(R.id.phone_edit_text)).setText(phone);
        getCode.findViewById(R.id.next).performClick();
        VerSmsCodeActivity verify = next(getCode, VerSmsCodeActivity.class);
        // The code is read back from the udb stub's last SMS for the number as `whole(phone)`
        // gives it, so the test never has to know the code itself.
        AuthTesting.typeCode((VerificationCodeInput) verify.findViewById(R.id.vc_view), StubServers.udb().lastSmsCode(whole(phone)));
        // Both links end on `RegisterActivity`; the reset test tells them apart by the screen's
        // title.
        return next(verify, RegisterActivity.class);
    }

    private static UserStub.User serverUser() throws IOException {
        // The stub keys users by text, so the saved id is turned into a string with `+ ""` (42
        // becomes "42"). A missing user gives null, and the callers then fail on `.phoneNumber`.
        return StubServers.user().users.get(UserPrefUtils.getServerUserId(app()) + "");
    }

    @Test
    public void registerWithSmsCodeLandsInProfileSetUp() throws Exception {
        // A fresh number, so registering it is not refused because of an earlier test's user in
        // the shared stub.
        String phone = newPhone();
        RegisterActivity register = verifyByCode(R.id.register, phone);
        EditText password = register.findViewById(R.id.ed_new_password);
        // Exactly 30 characters, the longest the field keeps.
        password.setText("123456789012345678901234567890");
        password.append("1");                                   // a 31st character is refused
        // The length staying at 30 shows the field caps its input rather than trimming it later.
        assertEquals(30, password.length());
        password.setText("secret1");
        // Registration needs no other input once the code has been checked.
        register.findViewById(R.id.btn_next).performClick();

        // `started` gives the intent the register screen started; a new account goes on to profile
        // set-up.
        assertEquals(LoginSettingActivity.class.getName(), started(register).getComponent().getClassName());
        assertTrue(UserPrefUtils.isLoggedIn(app()));
        assertEquals(phone, serverUser().phoneNumber);
    }

    @Test
    public void signInWithPasswordAndWrongOneIsRefused() throws Exception {
        String phone = newPhone();
        // The account exists before the sign-in screen opens, so only the password decides the
        // outcome.
        AuthTesting.register(phone, "secret1");
        UdbLoginActivity login = Robolectric.setupActivity(UdbLoginActivity.class);
        ((ClearableLinearlayout) login.findViewById(R.id.rly_user_name)).setContentString(phone);
        ((ClearableLinearlayout) login.findViewById(R.id.rly_user_password)).setContentString("wrong");
        login.findViewById(R.id.login_button).performClick();
        // The refusal arrives as a toast once the stub has answered, so it is polled rather than
        // checked at once.
        await("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Wrong phone number or password"));
        assertFalse(UserPrefUtils.isLoggedIn(app()));

        ((ClearableLinearlayout) login.findViewById(R.id.rly_user_password)).setContentString("secret1");
        // More than a second passes on both the wall clock and the main looper's clock before the
        // button is pressed again, so the second press is not taken as a repeat of the first,
        // whichever clock the screen reads.
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        login.findViewById(R.id.login_button).performClick();
        // A successful sign-in closes the screen, so its finishing is the sign that the server
        // answered.
        await("the sign-in", login::isFinishing);
        assertTrue(UserPrefUtils.isLoggedIn(app()));
        assertEquals(phone, serverUser().phoneNumber);
    }

    @Test
    public void resetPasswordBySmsThenSignInWithTheNewOne() throws Exception {
        String phone = newPhone();
        AuthTesting.register(phone, "secret1");
        // The reset goes through the same code screens as registering, but for a number that
        // already has an account.
        RegisterActivity reset = verifyByCode(R.id.forget_password, phone);
        // The same `RegisterActivity` serves the reset, and only its title shows it is asking for
        // a new password.
        assertEquals(app().getString(R.string.input_new_password), ((TextView) reset.findViewById(R.id.title)).getText().toString());
        ((EditText) reset.findViewById(R.id.ed_new_password)).setText("secret2");
        reset.findViewById(R.id.btn_next).performClick();

        // After a reset the user is signed in and sent to profile set-up, just as after
        // registering.
        assertEquals(LoginSettingActivity.class.getName(), started(reset).getComponent().getClassName());
        assertTrue(UserPrefUtils.isLoggedIn(app()));
        assertEquals(phone, serverUser().phoneNumber);
    }

    @Test
    public void forgottenPasswordScreenIsTitledSo() {
        UdbLoginActivity login = Robolectric.setupActivity(UdbLoginActivity.class);
        login.findViewById(R.id.forget_password).performClick();
        GetSmsCodeActivity getCode = next(login, GetSmsCodeActivity.class);
        // The code-request screen takes its title from the link that opened it.
        assertEquals(app().getString(R.string.forget_password), ((TextView) getCode.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void profileSetUpSavesNicknameSexAndBirthday() throws Exception {
        // Profile set-up needs a signed-in user, whose record the checks below read from the stub.
        AuthTesting.signedInUser();
        LoginSettingActivity setUp = Robolectric.setupActivity(LoginSettingActivity.class);
        ClearableLinearlayout nickname = setUp.findViewById(R.id.nickname);
        nickname.setContentString("Painter");
        // typing the nickname puts the focus on its field (Robolectric keeps the activity's focus apart)
        shadowOf(setUp).setCurrentFocus(nickname.findViewById(R.id.edittext));
        setUp.findViewById(R.id.male_layout).performClick();
        // Tapping the male option is saved as sex 1, and the save completes asynchronously, so it
        // is awaited.
        await("the sex", () -> UserPrefUtils.getServerSex(app()) == 1);
        setUp.findViewById(R.id.birthday).performClick();
        // Picking year 2001, month 2, day 3 is stored below as "2001-02-03", so the month passed
        // to `pickDate` is counted from 1.
        AuthTesting.pickDate(2001, 2, 3);
        setUp.findViewById(R.id.btn_setting_done).performClick();

        // Finishing set-up starts the main screen by the action string, not by class.
        assertEquals("action.kolor.main", started(setUp).getAction());
        UserStub.User user = serverUser();
        assertEquals("Painter", user.nickName);
        assertEquals(1, user.sex);
        // The nickname is kept both on the server and in local preferences.
        assertEquals("Painter", UserPrefUtils.getServerNickName(app()));
        assertEquals("2001-02-03", UserPrefUtils.getBirthday(app()));
    }

    @Test
    public void facebookSignInCompletesThroughTheStandIns() throws Exception {
        UserStub.User user = signInThrough(R.id.facebook_button, FacebookActivity.class);
        assertEquals(FacebookStub.TEST_USER_NAME, user.nickName);
        // The avatar URL saved locally is the same one the server keeps for the user.
        assertEquals(user.faceUrl, UserPrefUtils.getServerFaceUrl(app()));
    }

    @Test
    public void googleSignInOfANewUserUploadsTheAccountsPhotoAndEnds() throws Exception {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        // Robolectric's package manager starts without this package; installing one under that
        // name lets the Google sign-in path go ahead.
        shadowOf(app().getPackageManager()).installPackage(playServices);
        assertEquals("Google Test User", signInThrough(R.id.google_button, SignInHubActivity.class).nickName);
    }

    /**
     * From the sign-in screen's button, "Continue" on the vendor's sign-in screen, until the app
     * has signed in, uploaded the avatar and closed the sign-in screen; the user on the server,
     * whose face is the uploaded avatar.
     */
    private static UserStub.User signInThrough(int button, Class<? extends Activity> vendorScreen) throws IOException {
        // The social buttons are on `LoginActivity`, not on the phone sign-in screen.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(button).performClick();
        ShadowActivity shadow = shadowOf(login);
        // The vendor screen may be started only after background work, so the pending
        // start-for-result is polled.
        await("the vendor's screen", () -> shadow.peekNextStartedActivityForResult() != null);
        // Taking the start off the queue keeps its intent, which both builds the vendor screen and
        // matches the result delivered later.
        ShadowActivity.IntentForResult signIn = shadow.getNextStartedActivityForResult();
        // The vendor activity is built from the app's own request intent so it sees exactly what
        // the app asked for.
        Activity vendor = Robolectric.buildActivity(vendorScreen, signIn.intent).setup().get();
        // `android.R.id.button1` is the vendor screen's continue button.
        vendor.findViewById(android.R.id.button1).performClick();
        await("the vendor's sign-in", vendor::isFinishing);
        // This delivers the vendor's result code and data to the sign-in screen, as the system
        // would once the vendor screen closes.
        shadow.receiveResult(signIn.intent, shadowOf(vendor).getResultCode(), shadowOf(vendor).getResultIntent());
        await("the app sign-in and the avatar upload", login::isFinishing);
        UserStub.User user = serverUser();
        // The key is the URL from "kolor/face/" onward: a URL ending in "/kolor/face/a.png" gives
        // "kolor/face/a.png". If the marker were absent, `indexOf` gives -1 and the whole URL is
        // looked up. The URL is the assertion's message.
        assertTrue(user.faceUrl, StubServers.oss().has(user.faceUrl.substring(user.faceUrl.indexOf("/kolor/face/") + 1)));
        return user;
    }
}
