/*
 * Lists the user's works in a paged two-column grid. The first page comes from the server when
 * possible; other pages come from the local ImageEntityDao. loadData is the single entry for
 * initial load, load-more, refresh and retry: it sets loadingFromNetwork, shows the matching
 * loading indicator and sends one observer to either MainPresenter.loadUserWorks or loadImages.
 * appendItems sets or appends the results and advances page. networkEmpty records an empty first
 * server page, so later loads stay local until an event of type 1 clears it.
 */
package com.dallevex.kolornumber.ui.main;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.dallevex.kolornumber.MyApplication;
import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.base.BaseFragment;
import com.dallevex.kolornumber.base.adapter.BaseViewHolder;
import com.dallevex.kolornumber.base.adapter.OnItemClickListener;
import com.dallevex.kolornumber.model.db.dao.ImageEntityDao;
import com.dallevex.kolornumber.model.entity.CommonEvent;
import com.dallevex.kolornumber.model.entity.ImageEntity;
import com.dallevex.kolornumber.model.rxjava.CustomObserver;
import com.dallevex.kolornumber.presenter.MainPresenter;
import com.dallevex.kolornumber.ui.adapter.RepoAdapter;
import com.dallevex.kolornumber.ui.draw.ColorActivity;
import com.dallevex.kolornumber.ui.login.user.persistence.UserPrefUtils;
import com.dallevex.kolornumber.util.ClickFilter;
import com.dallevex.kolornumber.util.NetWorkUtils;
import com.dallevex.kolornumber.util.report.ReportUtil;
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

public class SingleWorkFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    @Bind(R.id.recycler_view)
    IRecyclerView mRecyclerView;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;

    /**
     * 0-based page cursor; the server call is sent page + 1, while the local query is sent page
     * itself.
     */
    int page = 0;
    RepoAdapter adapter;
    ImageEntityDao imageDao;
    int type, sort;
    ClickFilter clickFilter = new ClickFilter();
    /**
     * networkEmpty is set when the first server page came back empty with nothing listed.
     * loadingFromNetwork is the source chosen by the current loadData call, and appendItems reads
     * it again.
     */
    boolean networkEmpty, loadingFromNetwork;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonEvent<Object> event) {
        if (event.eventType == 1) {
            networkEmpty = false;
        }
    }

    @Override
    public void initView() {
        // Registered here but unregistered in onDestroy, so the subscription outlives the view
        // until the fragment itself is destroyed.
        EventBus.getDefault().register(this);
        imageDao = new ImageEntityDao();
        Bundle data = getArguments();
        // With no arguments, type stays 0; it is passed to the local query.
        if (data != null)
            type = data.getInt("type");
        RepoGridLayoutManager mGridLayoutManager = new RepoGridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setOnRefreshListener(this);
        adapter = new RepoAdapter();
        adapter.setItemClickListener(new OnItemClickListener<ImageEntity>() {
            @Override
            public void onItemClick(final ImageEntity entity, final int position, final BaseViewHolder holder) {
                if (entity == null) {
                    return;
                }
                // Actions: "reset" zeroes the entry's progress and rebinds that row in place,
                // "delt" removes the entry from the adapter, and "draw" opens ColorActivity from
                // this fragment.
                DialogUtil.showWorkOptionsDialog(getActivity(), entity.id, entity.draw, 1, new DialogCallbackListener<String>() {
                    @Override
                    public void onSuccessClick(String action) {
                        adapter.notifyDataSetChanged();
                        if ("reset".equals(action)) {
                            if (entity != null)
                                entity.progress = 0;
                            holder.bindItem(position, entity);
                        } else if ("delt".equals(action)) {
                            adapter.removeItem(entity);
                            adapter.notifyDataSetChanged();
                        } else if ("draw".equals(action)) {
                            ColorActivity.start(SingleWorkFragment.this, entity.id, 3, -1, new int[]{1});
                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                ReportUtil.getInstance().logEvent("mywork_item_click");
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    public void loadData() {
        // A call that isFastClick(0) flags as too soon is dropped before any state changes.
        if (clickFilter.isFastClick(0))
            return;
        // Returns early when views are not bound yet, because the tip is used below.
        if (loadedTip == null) return;
        // The server is used only for the first page, and only when the user is logged in, online
        // and the server is not already known to be empty. Example: after a non-empty server page
        // 0, page is 1, so the next load-more reads local page 1.
        if (UserPrefUtils.isLoggedIn(MyApplication.getAppContext()) && NetWorkUtils.isNetworkAvailable(getContext()) && page == 0 && !networkEmpty)
            loadingFromNetwork = true;
        else
            loadingFromNetwork = false;
        if (page == 0) {
            if (adapter.getItemCount() < 1)
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
        } else {
            mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        }
        CustomObserver customObserver = new CustomObserver<List<ImageEntity>>() {
            @Override
            public void onNext(List<ImageEntity> list) {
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
                // Any failed page sets the empty tip, not only the first page.
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            }
        };
        if (loadingFromNetwork)
            MainPresenter.loadUserWorks(this, UserPrefUtils.getServerUserId(MyApplication.getAppContext()), page + 1, customObserver);
        else
            MainPresenter.loadImages(this, imageDao, type, sort, page, customObserver);

    }

    private void appendItems(List<ImageEntity> items) {
        if (items == null || items.size() < 1) {
            // networkEmpty is set only when the first page came from the server and nothing is
            // listed; an empty local result never sets it.
            if (adapter.size() < 1) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                if (page == 0 && loadingFromNetwork)
                    networkEmpty = true;
            }
            return;
        }
        if (page == 0)
            adapter.setItems(items);
        else
            adapter.addItems(items);
        // page advances only on non-empty data, so an empty reply leaves the same page to be
        // requested again.
        page++;
        adapter.notifyDataSetChanged();
    }

    private void hideLoading() {
        loadedTip.setVisibility(View.GONE);
        mRecyclerView.setRefreshing(false);
        mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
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
        // Resetting to 0 makes appendItems replace the list, and the server can be chosen again if
        // the other conditions hold.
        page = 0;
        loadData();
    }

    public void onRetry(View view) {
        loadData();
    }
}
