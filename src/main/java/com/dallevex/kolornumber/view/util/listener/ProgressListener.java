/*
 * Callback that receives percentage progress updates for long-running work.
 */
package com.dallevex.kolornumber.view.util.listener;

public interface ProgressListener {

    /**
     * Progress in percent; 100 or more means done.
     */
    void onProgress(int progress);
}
