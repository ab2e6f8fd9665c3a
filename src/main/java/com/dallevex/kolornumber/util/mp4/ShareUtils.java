/*
 * Renders a colouring into an MP4 file through a native library and reports progress to a dialog.
 * makeMp4 shows the dialog and keeps its progress listener in a static field. On a new thread it
 * then reads two asset images and makes one blocking native call with them and the caller's
 * settings. Progress values come back through colorToVideoCallBack, which forwards them to that
 * listener. Because the listener is static, a second export started before the first ends takes
 * over the dialog updates.
 */
package com.dallevex.kolornumber.util.mp4;

import android.app.Activity;

import com.dallevex.kolornumber.util.Log;
import com.dallevex.kolornumber.view.util.DialogUtil;
import com.dallevex.kolornumber.view.util.listener.DialogCallbackListener;
import com.dallevex.kolornumber.view.util.listener.ProgressListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 分享
 */

public class ShareUtils {

    static {
        try {
            // A load failure is only printed, so the class still initialises, but a later call to
            // the native method then fails with UnsatisfiedLinkError.
            System.loadLibrary("color");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static native void NativeColorToVideo(int width, int height, String code, byte[] icon,
                                                 byte[] waterMk, String bg, String voice,
                                                 String mp4Path);


    private static ProgressListener listener;

    public static void colorToVideoCallBack(int res) {
        // A progress value that arrives before any export has started is dropped.
        if (listener != null) {
            listener.onProgress(res);
        }
    }

    public static void makeMp4(final Activity mContext, final String colorCode, final int width,
                               final int height, final String mp4Path, final String bg,
                               final String voice, final DialogCallbackListener<Boolean> listner) {
        listener = DialogUtil.showProgressDialog(mContext, listner);

        new Thread(new Runnable() {
            @Override
            public void run() {
                long s = System.currentTimeMillis();
                byte[] icon = null;
                byte[] waterMk = null;
                // If opening the logo fails, neither image is read and both stay null; if only the
                // watermark fails, the logo is still passed. The native call runs in either case.
                try {
                    icon = InputStreamToByte(mContext.getAssets().open("logo.png"));
                    waterMk = InputStreamToByte(mContext.getAssets().open("watermark.png"));
                } catch (IOException e) {
                    e.printStackTrace();
                }

                NativeColorToVideo(width, height, colorCode, icon, waterMk, bg, voice, mp4Path);

                // Elapsed time in milliseconds for the whole export, logged under the "color" tag.
                long r = System.currentTimeMillis() - s;
                Log.debug("color", String.valueOf(r));
            }
        }).start();
    }

    public static byte[] InputStreamToByte(InputStream is) throws IOException {
        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
        try {
            int ch;
            // Reads one byte per call until the end of the stream; an empty stream gives a
            // zero-length array.
            while ((ch = is.read()) != -1) {
                bytestream.write(ch);
            }
            byte imgdata[] = bytestream.toByteArray();
            return imgdata;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                is.close();
            }
            bytestream.close();
        }
        return null;
    }
}
