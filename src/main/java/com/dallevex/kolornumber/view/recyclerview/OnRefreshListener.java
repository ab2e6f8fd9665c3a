/*
 * Called by IRecyclerView when a refresh starts, whether from a pull or from setRefreshing(true).
 */
package com.dallevex.kolornumber.view.recyclerview;

public interface OnRefreshListener {

    void onRefresh();
}
