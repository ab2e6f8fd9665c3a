/*
 * Helpers for Robolectric tests that sign users in against the stub servers. Most of them block on
 * await, which alternates idling the paused main looper with short real sleeps, so work posted
 * from background threads gets delivered. result, started and signedInUser build on await.
 * register and signedInUser drive the same UDB and API client calls the app makes and then persist
 * the login through UserPrefUtils. signedInSession writes the same end state directly, with no
 * network round trip.
 */
package com.dallevex.kolornumber;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dallevex.kolornumber.stub.StubServers;
import com.dallevex.kolornumber.ui.login.udb.UdbLoginClient;
import com.dallevex.kolornumber.ui.login.user.LoginClient;
import com.dallevex.kolornumber.ui.login.user.VerificationCodeInput;
import com.dallevex.kolornumber.ui.login.user.persistence.UserPrefUtils;
import com.dallevex.kolornumber.ui.login.wup.AppPasswordLoginResp;
import com.dallevex.kolornumber.util.StringUtil;
import com.dallevex.kolornumber.util.ip.IpUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the sign-in and account tests: waiting for the app's background work, following screens. */
public class AuthTesting {

    /**
     * Counter that keeps newPhone unique within one JVM, even when two calls land in the same
     * microsecond.
     */
    private static final AtomicInteger phones = new AtomicInteger();

    /** The dial code the phone screens start with (DefaultValueUtil, release build). */
    public static final String AREA = "+55";

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Forgets what one test's app start left in static fields that the next start trips over
     * (IpUtil delivers a cached answer to the start's null observer).
     */
    public static void forgetStart() {
        IpUtil.cachedIpInfo = null;
    }

    /** A phone number no test has used yet. */
    public static String newPhone() {
        // Microseconds plus the counter, taken mod 10^7 and zero-padded to 7 digits. For example,
        // nanoTime 123456789012345 gives 123456789012, plus 1 gives 123456789013, mod 10^7 gives
        // 6789013, so the number is "11996789013". Across runs the numbers are only probably
        // distinct.
        return "1199" + String.format("%07d", (System.nanoTime() / 1000 + phones.incrementAndGet()) % 10_000_000);
    }

    /** The number as the app sends it to the sign-in server. */
    public static String whole(String phone) {
        return StringUtil.buildDialNumber(AREA, phone);
    }

    /** Runs the main looper, with time passing, until done (at most 20 s). */
    public static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        // The condition is checked before any idling, so an already true condition returns at
        // once.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Runs tasks due within the next 10 ms of the looper's clock. The real sleep after it
            // gives background threads time to post their results.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen that the activity starts, once it has. */
    public static Intent started(Activity activity) {
        AtomicReference<Intent> next = new AtomicReference<>();
        await("a screen started by " + activity.getClass().getSimpleName(),
                () -> next.get() != null || next.compareAndSet(null, shadowOf(activity).getNextStartedActivity()) && next.get() != null);
        return next.get();
    }

    /** Opens the screen of that class that the activity starts next. */
    public static <T extends Activity> T next(Activity activity, Class<T> type) {
        Intent intent = started(activity);
        // A screen of another class fails the test instead of being launched in its place.
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        // setup drives the activity through create, start, resume and visible, so its views are
        // laid out when it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void typeCode(VerificationCodeInput input, String code) {
        // Child i of the input must be an EditText; each one receives exactly one character of the
        // code.
        for (int i = 0; i < code.length(); i++) {
            ((EditText) input.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    /** The views of that type under the root, depth first, that the test accepts. */
    public static <T extends View> List<T> views(View root, Class<T> type, Predicate<T> test) {
        List<T> found = new ArrayList<>();
        // The root is tested before its children, which gives pre-order results.
        if (type.isInstance(root) && test.test(type.cast(root))) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type, test));
            }
        }
        return found;
    }

    /** Sets the wheels of the date picker on screen and confirms. */
    public static void pickDate(int year, int month, int day) {
        ShadowLooper.idleMainLooper();
        // The date picker must be the latest dialog. Its wheels are taken in tree order as year,
        // month and day.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = views(sheet, NumberPicker.class, w -> true);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        // The confirm button is found by the exact text "Confirm", and the first match is clicked.
        views(sheet, TextView.class, t -> "Confirm".contentEquals(t.getText())).get(0).performClick();
    }

    /** The value the observable gives, on the main thread as the app gets it. */
    public static <T> T result(Observable<T> observable) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // Errors are recorded rather than thrown on the emitting thread, so they surface as an
        // AssertionError on the test thread. An observable that completes with no value is caught
        // only by the 20 s timeout.
        observable.subscribe(value::set, error::set);
        await("an answer", () -> value.get() != null || error.get() != null);
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        return value.get();
    }

    /** Registers a phone number with the sign-in server through the app's UDB client. */
    public static void register(String phone, String password) throws Exception {
        String mobile = whole(phone);
        result(UdbLoginClient.sendSmsCode(mobile, "10"));
        // The code is read from the stub's record of sent SMS messages, not received on a phone.
        String code = StubServers.udb().lastSmsCode(mobile);
        // Verifying the code yields the session that registration must present together with the
        // code.
        String session = result(UdbLoginClient.verifySmsCode(mobile, code, "10")).sessiondData;
        result(UdbLoginClient.registerMobile(mobile, password, session, code));
    }

    /**
     * What a sign-in leaves, without one: the user's session on the API replacement, its cookie in
     * the app's cookie store and the signed-in flag.
     */
    public static void signedInSession(String session, String user) throws IOException {
        StubServers.api().sessions.put(session, user);
        app().getSharedPreferences("cookies_prefs", Context.MODE_PRIVATE).edit()
                .putStringSet("cookies", Collections.singleton("kolor_session=" + session)).commit();
        UserPrefUtils.saveLoginState(app(), true);
    }

    /** A new user, registered and signed in to the app's API as RegisterActivity does it. */
    public static String signedInUser() throws Exception {
        String phone = newPhone();
        register(phone, "secret1");
        // Two-step sign-in: a password login on the UDB client, then a third-party login to the
        // app API using the returned cookie version, biztoken and uid.
        AppPasswordLoginResp udb = result(UdbLoginClient.passwordLogin(whole(phone), "secret1"));
        UserPrefUtils.saveLoginInfo(app(), result(LoginClient.loginWithThirdParty(udb.loginData.cookie.version,
                udb.loginData.cookie.biztoken, "0", udb.loginData.uid + "", "", "", phone)).getData().getLoginedUser());
        // Saving the logged-in user above is what makes getServerUserId return the new user's id
        // here.
        return UserPrefUtils.getServerUserId(app()) + "";
    }
}
