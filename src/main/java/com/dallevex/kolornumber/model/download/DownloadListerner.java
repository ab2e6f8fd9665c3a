/*
 * Callbacks that DownloadManager delivers on the Android main thread for one download.
 */
package com.dallevex.kolornumber.model.download;

public interface DownloadListerner {
    void onProgress(DownloadInfo downloadInfo);
    void onComplete();
    void onError(String msg);
}
