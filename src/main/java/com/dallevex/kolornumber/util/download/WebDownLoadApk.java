/*
 * Hands a download to the system DownloadManager and always saves it as temp.apk in the public
 * Downloads directory. Any earlier temp.apk there is deleted first, and the directory is created
 * if it is missing. The system shows a notification during and after the download. Nothing here
 * keeps the enqueued id, so progress and completion are left to the system.
 */
package com.dallevex.kolornumber.util.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class WebDownLoadApk {

    private Context context;

    public WebDownLoadApk(Context context) {
        this.context = context;
    }

    public void downloadApk(String patchUrl) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        String publicDirectory = getPublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(publicDirectory + "/" + "temp" + ".apk");
        // Deleting the old copy before enqueueing keeps the fixed name free for the new download.
        if (file.exists()) {
            file.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(patchUrl));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                "temp" + ".apk");
        request.allowScanningByMediaScanner();
        request.setTitle("Download");
        request.setDescription("downloading");
        // The notification stays visible while downloading and after the download completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        try {
            // Failures on enqueue are printed and swallowed, so the caller gets no signal.
            manager.enqueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the absolute path of the public directory of the given type, creating it first if it
     * does not exist.
     */
    private String getPublicDirectory(String type) {
        // ensure dir exists
        File file = Environment.getExternalStoragePublicDirectory(type);
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }
}
