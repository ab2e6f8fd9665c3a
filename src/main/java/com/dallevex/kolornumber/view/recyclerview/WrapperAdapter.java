/*
 * Presents an inner RecyclerView adapter with four fixed rows around it: a refresh header at
 * position 0, a header container at 1, the inner items from 2, then a footer container and a
 * load-more container as the last two rows. getItemViewType maps each position to one of four
 * reserved view types or to the inner adapter's own type. onCreateViewHolder and onBindViewHolder
 * route by the same split, shifting inner positions by 2. A data observer on the inner adapter
 * forwards its change events with that same shift, and layout-manager hooks make the fixed rows
 * span the full width in grid and staggered layouts.
 */
package com.dallevex.kolornumber.view.recyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Wraps an adapter with a refresh header, a header, a footer and a load-more footer slot.
 */
public class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView.Adapter adapter;
    private final RefreshHeaderLayout refreshHeaderLayout;
    private final LinearLayout headerContainer;
    private final LinearLayout footerContainer;
    private final FrameLayout loadMoreFooterContainer;

    public WrapperAdapter(RecyclerView.Adapter adapter, RefreshHeaderLayout refreshHeaderLayout,
                          LinearLayout headerContainer, LinearLayout footerContainer, FrameLayout loadMoreFooterContainer) {
        this.adapter = adapter;
        this.refreshHeaderLayout = refreshHeaderLayout;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.loadMoreFooterContainer = loadMoreFooterContainer;
        // Field initializers run before the constructor body, so dataObserver is already set here
        // even though it is declared below.
        this.adapter.registerAdapterDataObserver(dataObserver);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * Every inner position maps to outer position + 2, past the refresh header and header
     * container. For example, an inner insert of 3 items at 0 becomes outer inserts at 2..4.
     */
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + 2, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + 2, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + 2, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + 2, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // A move is reported as a full data change instead of being translated to outer
            // positions.
            notifyDataSetChanged();
        }
    };

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Reads the adapter back from the RecyclerView at lookup time, so the
                    // RecyclerView must still hold a WrapperAdapter whenever the grid asks for a
                    // span size.
                    WrapperAdapter adapter = (WrapperAdapter) recyclerView.getAdapter();
                    // Fixed rows take every span so they sit on a line of their own. Inner items
                    // always take one span.
                    if (isHeaderOrFooterType(adapter.getItemViewType(position))) {
                        return gridLayoutManager.getSpanCount();
                    }
                    return 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Decides by layout position. Only staggered-grid params are changed, so in other layouts
        // nothing happens beyond the super call.
        int position = holder.getLayoutPosition();
        if (isHeaderOrFooterType(getItemViewType(position))) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Two leading and two trailing fixed rows: an inner count of 3 gives 7 rows, at positions
        // 0..6.
        return 1 + 1 + adapter.getItemCount() + 1 + 1;
    }

    /**
     * With 3 inner items, 0 is the refresh header, 1 the header container, 2..4 are inner
     * positions 0..2, 5 is the footer container and 6 the load-more container. The inner adapter
     * must not use these four extreme view types itself, or its rows would be created as
     * containers.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return Integer.MIN_VALUE;
        } else if (position == 1) {
            return Integer.MIN_VALUE + 1;
        } else if (1 < position && position < adapter.getItemCount() + 2) {
            return adapter.getItemViewType(position - 2);
        } else if (position == adapter.getItemCount() + 2) {
            return Integer.MAX_VALUE - 1;
        } else if (position == adapter.getItemCount() + 3) {
            return Integer.MAX_VALUE;
        } else {
            // Reached only for a negative position or one past the last row.
            throw new IllegalArgumentException("Wrong type! Position = " + position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Container holders wrap the views passed to the constructor instead of inflating new
        // ones.
        if (viewType == Integer.MIN_VALUE) {
            return new RefreshHeaderContainerViewHolder(refreshHeaderLayout);
        } else if (viewType == Integer.MIN_VALUE + 1) {
            return new HeaderContainerViewHolder(headerContainer);
        } else if (viewType == Integer.MAX_VALUE - 1) {
            return new FooterContainerViewHolder(footerContainer);
        } else if (viewType == Integer.MAX_VALUE) {
            return new LoadMoreFooterContainerViewHolder(loadMoreFooterContainer);
        } else {
            return adapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Container rows are never bound; their content is whatever the caller puts into the
        // container views.
        if (1 < position && position < adapter.getItemCount() + 2) {
            adapter.onBindViewHolder(holder, position - 2);
        }
    }

    private boolean isHeaderOrFooterType(int viewType) {
        return viewType == Integer.MIN_VALUE || viewType == Integer.MIN_VALUE + 1 || viewType == Integer.MAX_VALUE - 1 || viewType == Integer.MAX_VALUE;
    }

    static class RefreshHeaderContainerViewHolder extends RecyclerView.ViewHolder {
        public RefreshHeaderContainerViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class HeaderContainerViewHolder extends RecyclerView.ViewHolder {
        public HeaderContainerViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class FooterContainerViewHolder extends RecyclerView.ViewHolder {
        public FooterContainerViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class LoadMoreFooterContainerViewHolder extends RecyclerView.ViewHolder {
        public LoadMoreFooterContainerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
