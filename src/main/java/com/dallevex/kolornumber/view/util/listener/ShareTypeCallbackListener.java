/*
 * Two callbacks, one for each option the share type dialog offers.
 */
package com.dallevex.kolornumber.view.util.listener;

/**
 * Hears the choice made in the share type dialog: the picture or the video.
 */
public interface ShareTypeCallbackListener {

    void onShareToPhotos();

    void onShareToCloudPhotos();
}
