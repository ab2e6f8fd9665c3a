/*
 * Called by IRecyclerView when the list is scrolled down to its last item.
 */
package com.dallevex.kolornumber.view.recyclerview;

public interface OnLoadMoreListener {

    void onLoadMore();
}
