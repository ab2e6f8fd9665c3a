/*
 * Shows a paged two-column grid of online works. initView wires the grid, the adapter and the
 * per-item dialog. loadData and pull-to-refresh both go through onLoadMore, which requests the
 * current page from MainPresenter.loadOnlineWorks. appendItems then replaces the list on page 1,
 * appends on later pages and advances page. page is the shared cursor: it starts at 1 and moves
 * forward only after a non-empty result.
 */
package com.dallevex.kolornumber.ui.main;

import android.view.View;

import butterknife.Bind;

import com.dallevex.kolornumber.MyApplication;
import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.base.BaseFragment;
import com.dallevex.kolornumber.base.adapter.BaseViewHolder;
import com.dallevex.kolornumber.base.adapter.OnItemClickListener;
import com.dallevex.kolornumber.model.entity.CommonEvent;
import com.dallevex.kolornumber.model.entity.ImageOnlineEntity;
import com.dallevex.kolornumber.model.rxjava.CustomObserver;
import com.dallevex.kolornumber.presenter.MainPresenter;
import com.dallevex.kolornumber.ui.adapter.OnlineAdapter;
import com.dallevex.kolornumber.ui.draw.ColorActivity;
import com.dallevex.kolornumber.ui.login.user.persistence.UserPrefUtils;
import com.dallevex.kolornumber.view.LoadingTip;
import com.dallevex.kolornumber.view.recyclerview.IRecyclerView;
import com.dallevex.kolornumber.view.recyclerview.LoadMoreFooterView;
import com.dallevex.kolornumber.view.recyclerview.OnLoadMoreListener;
import com.dallevex.kolornumber.view.recyclerview.OnRefreshListener;
import com.dallevex.kolornumber.view.util.DialogUtil;
import com.dallevex.kolornumber.view.util.listener.DialogCallbackListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlineWorkFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    @Bind(R.id.recycler_view)
    IRecyclerView mRecyclerView;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    /**
     * 1-based page to request next; only appendItems increments it, and onRefresh resets it to 1.
     */
    int page = 1;
    OnlineAdapter adapter;

    /**
     * Event 1001: a board closed (OnlineColorBoardFragment.exitRoom); its room's players and shares
     * may have changed since the list was loaded, so page 1 is asked again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonEvent<Object> event) {
        if (event.eventType == 1001) {
            onRefresh();
        }
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        RepoGridLayoutManager mGridLayoutManager = new RepoGridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setOnRefreshListener(this);
        adapter = new OnlineAdapter();
        adapter.setItemClickListener(new OnItemClickListener<ImageOnlineEntity>() {
            @Override
            public void onItemClick(final ImageOnlineEntity entity, int position, BaseViewHolder holder) {
                if (entity == null) {
                    return;
                }
                // The dialog's action string picks the outcome: "delt" removes the entry from the
                // adapter, "draw" opens ColorActivity for the entry's room, and any other action
                // only refreshes the list.
                DialogUtil.show(getActivity(), entity.imageId, entity.roomId, new DialogCallbackListener<String>() {
                    @Override
                    public void onSuccessClick(String action) {
                        adapter.notifyDataSetChanged();
                        if ("delt".equals(action)) {
                            adapter.removeItem(entity);
                            adapter.notifyDataSetChanged();
                        } else if ("draw".equals(action)) {
                            // The boolean after true is whether the entry's owner id equals the
                            // logged-in server user id.
                            ColorActivity.start(getActivity(), entity.workId, entity.imageId, entity.roomId, entity.playerCount,
                                    true,entity.ownerId == UserPrefUtils.getServerUserId(MyApplication.getAppContext()),false);

                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }, entity.userWorkProgs);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    public void onLoadMore() {
        // When the user is not logged in, the list and tip are cleared to the empty state; the
        // method then still continues to the request below.
        if (!UserPrefUtils.isLoggedIn(getContext())){
            hideLoading();
            adapter.setItems(null);
            adapter.notifyDataSetChanged();
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        }
        // On the first page the full-screen loading tip appears only if nothing is listed yet, so
        // a refresh keeps existing items visible. Later pages use the footer spinner instead.
        if (page == 1) {
            if (adapter.getItemCount() < 1)
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
        } else {
            mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        }
        MainPresenter.loadOnlineWorks(this, page, new CustomObserver<List<ImageOnlineEntity>>() {
            @Override
            public void onNext(List<ImageOnlineEntity> list) {
                // The callback can arrive after the fragment is detached; in that case the views
                // are not touched.
                if (!isAdded()) {
                    return;
                }
                hideLoading();
                if (list != null)
                    appendItems(list);
            }

            @Override
            public void onError(Throwable e) {
                if (!isAdded()) {
                    return;
                }
                hideLoading();
                // Only a failed first page shows the empty state; a failed later page leaves the
                // loaded items in place.
                if (page == 1)
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            }
        });
    }

    private void appendItems(List<ImageOnlineEntity> items) {
        // A null or empty reply shows the empty tip only when the adapter holds nothing. page is
        // not advanced, so the next load asks for the same page again.
        if (items == null || items.size() < 1) {
            if (adapter.size() < 1)
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            return;
        }
        if (page == 1)
            adapter.setItems(items);
        else
            adapter.addItems(items);
        // Example: page starts at 1, a non-empty reply sets the items and page becomes 2; the next
        // load-more then requests page 2 and appends.
        page++;
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears all three loading indicators: the tip, the pull-to-refresh spinner and the load-more
     * footer.
     */
    private void hideLoading() {
        loadedTip.setVisibility(View.GONE);
        mRecyclerView.setRefreshing(false);
        mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_list;
    }

    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 makes appendItems replace the list rather than append to it.
        page = 1;
        onLoadMore();
    }

    @Override
    public void loadData() {
        onLoadMore();
    }
}
