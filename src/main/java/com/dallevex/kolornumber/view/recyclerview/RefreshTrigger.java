/*
 * Callbacks a pull-to-refresh header receives while it is prepared, dragged, released, refreshing,
 * completed and reset.
 */
package com.dallevex.kolornumber.view.recyclerview;

public interface RefreshTrigger {

    void onPrepare(boolean isPullingDown, int headerHeight, int pullThreshold);

    void onMove(boolean canTriggerRefresh, boolean isOnStart, int offset);

    void onRelease();

    void onRefreshing();

    void onComplete();

    void onReset();

}
