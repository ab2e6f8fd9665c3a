/*
 * Calls onFirstVisible at most once per fragment instance, when the view exists and the fragment
 * is visible, whichever happens last. onActivityCreated covers a fragment that is visible when
 * created, and setUserVisibleHint covers one shown later in a pager. By default onFirstVisible
 * runs loadData.
 */
package com.dallevex.kolornumber.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Base of the tab and board fragments: inflates the layout, binds the views, calls initView, and
 * the first time the fragment is visible calls onFirstVisible, which loads the data.
 */
public abstract class BaseFragment extends RxFragment implements View.OnClickListener {

    protected Context context;
    protected View rootView;
    /**
     * True between onCreateView and onDestroyView. setUserVisibleHint dispatches only while it is
     * true, because the hint can arrive before the view exists.
     */
    protected boolean viewInitialized;
    /**
     * Never reset, even in onDestroyView, so a recreated view does not load again.
     */
    private boolean firstVisibleDone;

    public abstract int getLayoutId();

    public abstract void initView();

    public void loadData() {
    }

    public void onFirstVisible() {
        loadData();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        initView();
        // Set after initView, so a visibility dispatch never runs before the views are prepared.
        viewInitialized = true;
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            dispatchFirstVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewInitialized) {
            dispatchFirstVisible();
        }
    }

    private void dispatchFirstVisible() {
        if (!firstVisibleDone) {
            firstVisibleDone = true;
            onFirstVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A hint that arrives while no view exists is then ignored.
        viewInitialized = false;
        ButterKnife.unbind(this);
    }
}
