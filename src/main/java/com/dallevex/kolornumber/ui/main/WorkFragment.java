/*
 * Lists the images from ImageEntityDao in a two-column grid with pull-to-refresh and paging.
 * loadData asks MainPresenter.loadImages for the current page with type and subType. Its callback
 * hides the progress views and hands the list to showData, which replaces the adapter's items on
 * page 0, appends them otherwise, and then advances page. onResume and onRefresh reset page to 0
 * before loading, while onLoadMore keeps it. Tapping an item opens an options dialog whose result
 * resets, deletes or reopens that image.
 */
package com.dallevex.kolornumber.ui.main;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.base.BaseFragment;
import com.dallevex.kolornumber.base.adapter.BaseViewHolder;
import com.dallevex.kolornumber.base.adapter.OnItemClickListener;
import com.dallevex.kolornumber.model.db.dao.ImageEntityDao;
import com.dallevex.kolornumber.model.entity.ImageEntity;
import com.dallevex.kolornumber.model.rxjava.CustomObserver;
import com.dallevex.kolornumber.presenter.MainPresenter;
import com.dallevex.kolornumber.ui.adapter.RepoAdapter;
import com.dallevex.kolornumber.ui.draw.ColorActivity;
import com.dallevex.kolornumber.util.report.ReportUtil;
import com.dallevex.kolornumber.view.LoadingTip;
import com.dallevex.kolornumber.view.recyclerview.IRecyclerView;
import com.dallevex.kolornumber.view.recyclerview.LoadMoreFooterView;
import com.dallevex.kolornumber.view.recyclerview.OnLoadMoreListener;
import com.dallevex.kolornumber.view.recyclerview.OnRefreshListener;
import com.dallevex.kolornumber.view.util.DialogUtil;
import com.dallevex.kolornumber.view.util.listener.DialogCallbackListener;

import java.util.List;

public class WorkFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener{

    @Bind(R.id.view_recyclerview)
    IRecyclerView mRecyclerView;
    @Bind(R.id.loading_result)
    LoadingTip loadedTip;
    RepoAdapter adapter;
    /**
     * Next page to request; it grows only after a non-empty result, so an empty page is asked for
     * again on the next load.
     */
    int page = 0;
    ImageEntityDao imageDao;
    /**
     * Read from the "type" argument in initView; it stays 0 when there are no arguments.
     */
    int type;
    /**
     * Passed unchanged to loadImages; initView does not set it.
     */
    int subType;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    public void initView() {
        imageDao = new ImageEntityDao();
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setOnRefreshListener(this);
        adapter = new RepoAdapter();
        adapter.setItemClickListener(new OnItemClickListener<ImageEntity>() {
            @Override
            public void onItemClick(final ImageEntity item, final int position, final BaseViewHolder holder) {
                // Clicks on positions without an item do nothing.
                if (item == null) {
                    return;
                }
                // The dialog receives the item's id and draw value, and its string result picks
                // the action below.
                DialogUtil.showWorkOptionsDialog(getActivity(), item.id, item.draw, 1, new DialogCallbackListener<String>() {
                    @Override
                    public void onSuccessClick(String result) {
                        adapter.notifyDataSetChanged();
                        if("reset".equals(result)) {
                            // Rebinding only this holder redraws the item in place without
                            // reloading the page.
                            holder.bindItem(position, item);
                        } else if("delt".equals(result)) {
                            adapter.removeItem(item);
                            adapter.notifyDataSetChanged();
                        } else if("draw".equals(result) ) {
                            // Starts ColorActivity from this fragment for the item's id.
                            ColorActivity.startFromFragment(WorkFragment.this, item.id, -1, -1, new int[] {1});
                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                // Logged on every click, before and regardless of the dialog's outcome.
                ReportUtil.getInstance().logEvent("mywork_item_click");
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onFirstVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads from the first page, so showData replaces the whole
        // list instead of appending to it.
        page = 0;
        loadData();
    }

    public void loadData() {
        // The full-screen loading tip shows only for a first page loading into an empty grid;
        // otherwise the load-more footer shows progress.
        if(page == 0 && adapter.getItemCount() < 1) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
        } else {
            mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        }
        MainPresenter.loadImages(this, imageDao, type, subType, page, new CustomObserver<List<ImageEntity>>() {
            @Override
            public void onSuccess(List<ImageEntity> list) {
                // The result may arrive after the fragment is detached; returning then keeps the
                // callback from touching views that are gone.
                if (!isAdded()) {
                    return;
                }
                hideLoading();
                // A null list changes nothing: no empty tip is shown and page stays the same.
                if (null != list) {
                    showData(list);
                }
            }

            @Override
            public void showError(Throwable e) {
                if (!isAdded()) {
                    return;
                }
                hideLoading();
                // Base handling of the error runs after the progress views are hidden.
                super.showError(e);
            }
        });
    }

    private void showData(List<ImageEntity> list) {
        if(list == null || list.size() < 1) {
            // The empty tip appears only when the grid has nothing to show; an empty later page
            // leaves the existing items in place.
            if(adapter.size() < 1) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            }
        } else {
            // For example, a resume loads page 0 with setItems and page becomes 1; the next
            // load-more appends page 1 with addItems and page becomes 2.
            if(page == 0) {
                adapter.setItems(list);
            } else {
                adapter.addItems(list);
            }
            page ++;
            adapter.notifyDataSetChanged();
        }
    }

    private void hideLoading() {
        // All three indicators are hidden on success and on error, whichever one loadData showed.
        loadedTip.setVisibility(View.GONE);
        mRecyclerView.setRefreshing(false);
        mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
    }

    @Override
    public void onRefresh() {
        page = 0;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // No reset here, so the current page value is requested.
        loadData();
    }


}
