/*
 * Stand-in for the Flurry analytics SDK's session listener (see FlurryAgent).
 */
package com.flurry.android;

public interface FlurryAgentListener {

    void onSessionStarted();
}
