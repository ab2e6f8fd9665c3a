/*
 * Shows toasts from any thread. On the main thread, calls reuse one shared Toast built with the
 * application context and update its text and duration. Calls from other threads post a Message to
 * a main-looper Handler, with the duration in what and the text in obj. handleMessage then builds
 * a separate new Toast. The text-based methods skip empty text, while the resource-based ones
 * always show.
 */
package com.dallevex.kolornumber.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.dallevex.kolornumber.MyApplication;

public class ToastUtil implements Handler.Callback {

    /**
     * A ToastUtil instance serves only as this handler's callback. All shared state lives in the
     * static fields.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper(), new ToastUtil());

    /**
     * Reused so that a new call replaces the text of the toast already built. Only the main-thread
     * branches touch it.
     */
    private static Toast toast;

    private static Toast makeToast(CharSequence text, int duration) {
        // Empty or null text becomes an empty string, so a toast is still built.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }

        if (toast == null) {
            toast = Toast.makeText(MyApplication.getInstance(), text, duration);
        } else {
            toast.setText(text);
            toast.setDuration(duration);
        }
        return toast;
    }

    public static void show2(CharSequence charSequence) {
        if (!TextUtils.isEmpty(charSequence)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                makeToast(charSequence, Toast.LENGTH_SHORT).show();
            } else {
                postToast(charSequence, Toast.LENGTH_SHORT);
            }
        }
    }

    public static void showResource(int resId) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeToast(MyApplication.getInstance().getResources().getText(resId), Toast.LENGTH_SHORT).show();
        } else {
            postToast(MyApplication.getInstance().getResources().getText(resId), Toast.LENGTH_SHORT);
        }
    }

    public static void showLongResource(int resId) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeToast(MyApplication.getInstance().getResources().getText(resId), Toast.LENGTH_LONG).show();
        } else {
            postToast(MyApplication.getInstance().getResources().getText(resId), Toast.LENGTH_LONG);
        }
    }

    public static void showWithDuration(CharSequence charSequence, int duration) {
        if (!TextUtils.isEmpty(charSequence)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                makeToast(charSequence, duration).show();
            } else {
                postToast(charSequence, duration);
            }
        }
    }

    /**
     * The text comes from ctx's resources, but the toast itself is still made with the application
     * instance.
     */
    public static void showResourceWithContext(Context ctx, int resId, int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeToast(ctx.getResources().getText(resId), duration).show();
        } else {
            postToast(ctx.getResources().getText(resId), duration);
        }
    }

    private static void postToast(CharSequence charSequence, int duration) {
        // Message.obtain takes a pooled message, and sendToTarget queues it on the main looper.
        Message.obtain(handler, duration, charSequence).sendToTarget();
    }

    @Override
    public boolean handleMessage(Message message) {
        // Builds a fresh Toast instead of reusing the shared one. Returning true marks the message
        // as handled.
        Toast.makeText(MyApplication.getInstance(), (CharSequence) message.obj, message.what).show();
        return true;
    }
}
