/*
 * Shows a paged two-column grid of images fetched through MainPresenter.loadHomeData, and keeps
 * the number of the next page to request in page. A refresh resets page to 1 so the result
 * replaces the items, a load-more appends, and each non-empty result moves page forward by one. A
 * full-size LoadingTip covers the first load while the list is empty, showing loading, error or
 * empty. Later loads use the list footer instead. finishRefreshing schedules the tip to hide after
 * 32 ms, and the paths that must keep the tip visible cancel that pending hide.
 */
package com.dallevex.kolornumber.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.base.BaseFragment;
import com.dallevex.kolornumber.base.adapter.BaseViewHolder;
import com.dallevex.kolornumber.base.adapter.OnItemClickListener;
import com.dallevex.kolornumber.model.entity.HomeData;
import com.dallevex.kolornumber.model.entity.ImageEntity;
import com.dallevex.kolornumber.model.rxjava.CustomObserver;
import com.dallevex.kolornumber.presenter.MainPresenter;
import com.dallevex.kolornumber.ui.adapter.RepoAdapter;
import com.dallevex.kolornumber.ui.draw.ColorActivity;
import com.dallevex.kolornumber.util.NetWorkUtils;
import com.dallevex.kolornumber.util.ToastUitl;
import com.dallevex.kolornumber.view.LoadingTip;
import com.dallevex.kolornumber.view.recyclerview.IRecyclerView;
import com.dallevex.kolornumber.view.recyclerview.LoadMoreFooterView;
import com.dallevex.kolornumber.view.recyclerview.OnLoadMoreListener;
import com.dallevex.kolornumber.view.recyclerview.OnRefreshListener;
import com.dallevex.kolornumber.view.util.DialogUtil;

import java.util.List;

public class RepoFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
    int type;//作品类型
    @Bind(R.id.mRecyclerView)
    IRecyclerView mRecyclerView;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    RepoAdapter adapter;
    /**
     * Runs on the main looper, so the delayed hide touches the view on the UI thread.
     */
    private final Handler tipHandler = new Handler(Looper.getMainLooper());
    /**
     * Created once so that removeCallbacks receives the same instance that postDelayed queued.
     */
    private final Runnable hideTipRunnable = this::hideLoadedTip;
    /**
     * Passed to the request as the category; it stays 0 unless set elsewhere.
     */
    int categoryId;//default=0
    /**
     * After page 1 loads, page becomes 2, so the next onLoadMore requests page 2.
     */
    int page = 1;//default=1
    /**
     * The position is stored under "type", which initView reads back.
     */
    public static RepoFragment newInstance(int position) {
        RepoFragment repoFragment = new RepoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        repoFragment.setArguments(bundle);
        return repoFragment;
    }
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_repo;
    }
    @Override
    public void initView() {
        // With no arguments, type keeps its default of 0.
        Bundle arguments = getArguments();
        if (null != arguments) {
            type = arguments.getInt("type");
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        adapter = new RepoAdapter();
        // A null item is ignored; otherwise the image's id and this fragment's type are passed to
        // ColorActivity.
        adapter.setItemClickListener(new OnItemClickListener<ImageEntity>() {
            @Override
            public void onItemClick(ImageEntity imageEntity, int i, BaseViewHolder holder) {
                if (imageEntity == null) {
                    return;
                }
                ColorActivity.startFromFragment(RepoFragment.this, imageEntity.id, type, 1, new int[]{1});

            }
        });
        mRecyclerView.setAdapter(adapter);
        loadedTip.setOnReloadListener(new LoadingTip.onReloadListener() {
            @Override
            public void reload() {
                loadData();
            }
        });
    }
    /**
     * With no network, it ends any refresh and shows the error tip only if the list is empty on
     * page 1; otherwise it shows a toast, and page stays unchanged.
     */
    @Override
    public void loadData() {
        if (!NetWorkUtils.isNetworkAvailable(getContext())) {
            finishRefreshing();
            if (page == 1 && adapter.getItemCount() < 1) {
                // finishRefreshing has just queued the 32 ms hide; cancelling it keeps the error
                // tip on screen.
                tipHandler.removeCallbacks(hideTipRunnable);
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            } else {
                ToastUitl.showToast("No Net!");
            }
            return;
        }
        // The full loading tip appears only while the list is empty on page 1; later pages use the
        // footer spinner.
        if (page == 1 && adapter.getItemCount() < 1) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
        } else {
            mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        }
        MainPresenter.loadHomeData(this, type, categoryId, page, new CustomObserver<HomeData>() {
            @Override
            public void onSuccess(HomeData homeData) {
                // The refresh ends before the list updates, so showRepoList can override the
                // footer that finishRefreshing set to GONE.
                finishRefreshing();
                if (homeData != null) {
                    showRepoList(homeData.repoList);
                }

            }

            @Override
            public void showError(Throwable e) {
                finishRefreshing();
                super.showError(e);
            }
        });
    }
    /**
     * On an empty result, it shows the empty tip if the adapter has no items, or marks the footer
     * THE_END. Otherwise page 1 replaces the items, later pages append them, and page is
     * incremented. Empty or failed results leave page alone, so the next attempt asks for the same
     * page.
     */
    private void showRepoList(List<ImageEntity> list) {
        if (list == null || list.size() < 1) {
            if (adapter.size() < 1) {
                // The hide queued by finishRefreshing is cancelled so the empty tip stays visible.
                tipHandler.removeCallbacks(hideTipRunnable);
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            } else {
                mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        } else {
            if (page == 1) {
                adapter.setItems(list);
            } else {
                adapter.addItems(list);
            }
            ++page;
            adapter.notifyDataSetChanged();
        }

    }
    private void finishRefreshing() {
        // The hide waits 32 ms, which gives the paths that want the tip visible time to cancel it.
        tipHandler.postDelayed(hideTipRunnable, 32);
        mRecyclerView.setRefreshing(false);
        mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
    }
    private void hideLoadedTip() {
        // The delayed hide can run after the fragment is detached, and this check skips the view
        // in that case.
        if (isAdded()) {
            loadedTip.setVisibility(View.GONE);
        }
    }
    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next success replace the items instead of appending to them.
        page = 1;
        loadData();
    }
    @Override
    public void onLoadMore() {
        loadData();
    }
    @Override
    public void onClick(View v) {
        loadData();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result data is handled; a missing imageId extra reads as -1 and
        // is skipped.
        if (1 == requestCode && data != null) {
            long id = data.getLongExtra("imageId", -1);
            if (id > -1) {
                // The grid is redrawn from the items it already has, and then the review dialog is
                // shown.
                adapter.notifyDataSetChanged();
                DialogUtil.showGoogleReviewDialog(getContext());
            }
        }
    }
}
