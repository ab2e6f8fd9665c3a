/*
 * UI helpers for activities and fragments: a runtime-permission check that requests the permission
 * when it is missing, a press-and-release scale effect for views, login gates that can open the
 * login screen, and an invite share that sends a link to one chosen app. Both login gates read the
 * same login flag through UserPrefUtils with the application instance.
 */
package com.dallevex.kolornumber.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.dallevex.kolornumber.MyApplication;
import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.model.server.Api;
import com.dallevex.kolornumber.ui.login.user.LoginActivity;
import com.dallevex.kolornumber.ui.login.user.persistence.UserPrefUtils;
import com.dallevex.kolornumber.util.report.ReportUtil;

public class UIUtil {

    /**
     * Returns true when the permission is already held, or on API levels below 23, where
     * permissions are granted at install. Otherwise it starts the system request and returns
     * false. The answer reaches the activity's onRequestPermissionsResult under request code
     * specified[0], or 201 when no code is passed.
     */
    public static boolean checkOrRequestPermission(Activity activity, String permission, int... specified) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                activity.requestPermissions(new String[] {permission}, specified == null || specified.length < 1 ? 201 : specified[0]);
                return false;
            }
        }
        return true;
    }

    public static void addTouchScaleAnimation(final View... views) {
        // Each view gets its own pair of 100 ms linear animators. The press animator scales X and
        // Y from 1 to 0.9, and the release animator scales them back to 1.
        for (int i = 0; i < views.length; i++) {
            PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.9f);
            PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.9f);
            final Animator pressAnim = ObjectAnimator.ofPropertyValuesHolder(views[i], pvhX, pvhY);
            pressAnim.setDuration(100);
            pressAnim.setInterpolator(new LinearInterpolator());

            PropertyValuesHolder pvhX2 = PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1f);
            PropertyValuesHolder pvhY2 = PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1f);
            final Animator releaseAnim = ObjectAnimator.ofPropertyValuesHolder(views[i], pvhX2, pvhY2);
            releaseAnim.setDuration(100);
            releaseAnim.setInterpolator(new LinearInterpolator());

            // Setting this listener replaces any touch listener the view already had.
            views[i].setOnTouchListener(new View.OnTouchListener() {
                // bounds and outside belong to this one view's listener. bounds holds the view's
                // drawing rectangle. outside records that the release animation already ran
                // because the finger left the view.
                Rect bounds = new Rect();
                boolean outside;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            pressAnim.start();
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            // Skipped when the move handler has already released the view, so it
                            // does not animate back twice. outside is then reset for the next
                            // press.
                            if(!outside){
                                releaseAnim.start();
                            } else {
                                outside = false;
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // 第一次进入ACTION_MOVE时记录控件范围
                            if (bounds.isEmpty()) {
                                // Captured once, on the first move, and kept for every later
                                // press.
                                v.getDrawingRect(bounds);
                            }
                            // Example: for a 200 by 100 view, a move to (250, 40) lies outside.
                            // The release runs once, and later moves do nothing until UP or
                            // CANCEL.
                            if(!outside && !bounds.contains((int) event.getX(), (int) event.getY())){
                                releaseAnim.start();
                                outside = true;
                            }
                            break;
                    }
                    // Returning false leaves the event to the view's own handling, so a clickable
                    // view still gets its click.
                    return false;
                }
            });
        }
    }

    /**
     * Returns whether a user is logged in. When not, and gotoLogin is true, it also opens
     * LoginActivity from the fragment.
     */
    public static boolean checkLoginForFragment(Fragment fragment, boolean gotoLogin) {
        if (!UserPrefUtils.isLoggedIn(MyApplication.getInstance())) {
            if (gotoLogin) {
                fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
            }
            return false;
        }
        return true;
    }

    public static boolean checkLogin(Activity activity, boolean gotoLogin) {
        if (!UserPrefUtils.isLoggedIn(MyApplication.getInstance())) {
            if (gotoLogin) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
            }
            return false;
        }
        return true;
    }

    public static void gotoInviteFriends(Activity activity, String packageName, String key, String value) {
        // Does nothing while the activity is finishing.
        if (activity.isFinishing())
            return;
        // When the target app is missing, shows a toast naming the channel key and returns before
        // logging or sharing.
        if (!PackageUtil.isPackageInstalled(packageName)) {
            String notInstalledMsg = activity.getResources().getString(R.string.apk_not_install_tips);
            ToastUtil.showWithDuration(String.format(notInstalledMsg, key), Toast.LENGTH_SHORT);
            return;
        }

        // The share is logged with key as the channel before the intent starts.
        ReportUtil.getInstance().logEventWithDescription("online_invitation_channel", key);

        // A value starting with "http" (which includes "https") is used as it is. Otherwise it is
        // appended to Api.testBaseUrl for the debug build type, or to Api.baseUrl for any other.
        // Example: "/invite" in a release build gives Api.baseUrl + "/invite".
        String shareUrl = value.startsWith("http") ? value : ("debug".equals(MyApplication.getInstance().getBuildType()) ? Api.testBaseUrl : Api.baseUrl) + value;
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // setPackage limits the send to the given app, so the chooser lists only that app's
        // matching activities.
        sharingIntent.setPackage(packageName);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareUrl);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        activity.startActivity(Intent.createChooser(sharingIntent, "play with me >_<"));
    }
}
