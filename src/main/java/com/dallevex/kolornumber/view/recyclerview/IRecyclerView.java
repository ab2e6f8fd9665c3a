/*
 * Wraps the caller's adapter in a WrapperAdapter and hands it the refresh header layout, a header
 * container, a footer container and the load-more footer. Pull to refresh works by changing the
 * refresh header layout's height in onTouchEvent. One refreshing flag blocks both pulls and
 * load-more calls while a refresh runs. Load more is driven by a scroll listener that watches the
 * last visible position and the footer's status. Callers must set the footer back to GONE and call
 * setRefreshing(false) when their loads end, or no further calls come.
 */
package com.dallevex.kolornumber.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A RecyclerView with pull to refresh (a RefreshHeaderView in the first row) and load more (a
 * LoadMoreFooterView in the last row, and a call to the listener when the list is scrolled to it).
 */
public class IRecyclerView extends RecyclerView {

    private final RefreshHeaderLayout refreshHeaderLayout;
    /**
     * Placed at the bottom of its layout, so a short pull shows its lower edge first.
     */
    private final RefreshHeaderView refreshHeaderView;
    private final LinearLayout headerContainer;
    private final LinearLayout footerContainer;
    private final FrameLayout loadMoreFooterContainer;
    private final LoadMoreFooterView loadMoreFooterView;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * While true, touches go straight to the list and no load-more call is made.
     */
    private boolean refreshing;
    /**
     * -1 means no gesture is in progress; a move that arrives without a down starts from its own
     * y.
     */
    private float lastY = -1;

    public IRecyclerView(Context context) {
        this(context, null);
    }

    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeaderLayout = new RefreshHeaderLayout(context);
        // Height 0 hides the refresh header until a pull or setRefreshing grows it.
        refreshHeaderLayout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        refreshHeaderView = new RefreshHeaderView(context);
        refreshHeaderLayout.addView(refreshHeaderView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        headerContainer = newContainer(context);
        footerContainer = newContainer(context);
        loadMoreFooterContainer = new FrameLayout(context);
        loadMoreFooterContainer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        loadMoreFooterView = new LoadMoreFooterView(context);
        loadMoreFooterContainer.addView(loadMoreFooterView);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolled to the last item of the inner adapter: the two rows after it (footers)
                // have no height while idle, so they never count as visible.
                if (dy > 0 && onLoadMoreListener != null && !refreshing
                        && loadMoreFooterView.getStatus() == LoadMoreFooterView.Status.GONE
                        && getAdapter() != null && getLastVisiblePosition() >= getAdapter().getItemCount() - 3) {
                    // This fires only while the footer is GONE. Once the caller sets LOADING or
                    // THE_END, no more calls come until it sets GONE again.
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    private static LinearLayout newContainer(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /**
     * A position in the wrapped adapter, so the header rows count.
     */
    private int getLastVisiblePosition() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = -1;
            // A staggered grid gives one last position per span; the largest one stands for the
            // list.
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        // Other layout managers give -1.
        return -1;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Every adapter set here is wrapped, so getAdapter returns the wrapper, and its item count
        // includes the extra rows.
        super.setAdapter(new WrapperAdapter(adapter, refreshHeaderLayout, headerContainer, footerContainer, loadMoreFooterContainer));
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setLoadMoreStatus(LoadMoreFooterView.Status status) {
        loadMoreFooterView.setStatus(status);
    }

    /**
     * Shows the header refreshing (and tells the listener) or puts it away.
     */
    public void setRefreshing(boolean refreshing) {
        // Setting the same state twice is ignored, so onRefresh fires once per refresh.
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        if (refreshing) {
            // Opening to the header's natural height shows it whole while refreshing.
            setHeaderHeight(headerViewHeight());
            refreshHeaderView.onRefreshing();
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh();
            }
        } else {
            refreshHeaderView.onComplete();
            setHeaderHeight(0);
            refreshHeaderView.onReset();
        }
    }

    private int headerViewHeight() {
        // If the header is not measured yet, for example before the first pull, it is measured at
        // the list's width (at least 1) with no height limit, giving its natural height. Later
        // calls reuse that result.
        if (refreshHeaderView.getMeasuredHeight() == 0) {
            refreshHeaderView.measure(MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 1), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        return refreshHeaderView.getMeasuredHeight();
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = refreshHeaderLayout.getLayoutParams();
        // Written into the params so the next layout gives the row that height.
        params.height = height;
        refreshHeaderLayout.setLayoutParams(params);
    }

    /**
     * The scroll offset leaves out the header rows, which have no height: the list is at its top
     * when its first row, the refresh header, is laid out at the top.
     */
    private boolean isAtTop() {
        View first = getChildAt(0);
        return first != null && getChildAdapterPosition(first) == 0 && first.getTop() >= getPaddingTop();
    }

    /**
     * Up from its top there is nothing to scroll to, though the scroll offset, which the default
     * answer goes by, is not 0 there (see isAtTop).
     */
    @Override
    public boolean canScrollVertically(int direction) {
        // Only the upward case is replaced; the default answer is kept for scrolling down. A
        // SlidingUpPanelLayout whose list is an IRecyclerView gets this answer when it asks
        // whether the list is at its top.
        return direction < 0 ? getChildCount() > 0 && !isAtTop() : super.canScrollVertically(direction);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Without a listener, or during a refresh, pulls are not handled and the list scrolls
        // normally.
        if (onRefreshListener == null || refreshing) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw y is in screen coordinates.
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY < 0) {
                    lastY = e.getRawY();
                }
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                int height = refreshHeaderLayout.getLayoutParams().height;
                // At the top, a downward move opens the header. Once it is open, upward moves
                // close it again even though dy is negative, and the list does not scroll
                // meanwhile.
                if (isAtTop() && (dy > 0 || height > 0)) {
                    // The header follows half the finger's travel: from 0, a 60 px pull down makes
                    // it 30 px tall. The floor at 0 stops the height going negative.
                    int pulled = Math.max(0, height + (int) (dy / 2));
                    if (height == 0 && pulled > 0) {
                        // Called once, as the header first opens from 0.
                        refreshHeaderView.onPrepare(true, headerViewHeight(), headerViewHeight());
                    }
                    setHeaderHeight(pulled);
                    refreshHeaderView.onMove(false, true, pulled);
                    // Consuming the move keeps the list from also scrolling by the same distance.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resets for the next gesture.
                lastY = -1;
                int pulled = refreshHeaderLayout.getLayoutParams().height;
                if (pulled > 0) {
                    refreshHeaderView.onRelease();
                    // A header pulled past its natural height, say 120 against 100, starts a
                    // refresh; otherwise it closes at once.
                    if (pulled > headerViewHeight()) {
                        setRefreshing(true);
                    } else {
                        setHeaderHeight(0);
                        refreshHeaderView.onReset();
                    }
                    // Stops any fling that the release would start.
                    stopScroll();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }
}
