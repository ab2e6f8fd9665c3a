/*
 * Binds WorkFragment's mRecyclerView to view_recyclerview and loadedTip to loading_result. Both
 * views are required, so a missing one fails the bind with its field description. unbind clears
 * both references so the fragment stops holding the views.
 */
package com.dallevex.kolornumber.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import com.dallevex.kolornumber.R;

public class WorkFragment$$ViewBinder<T extends WorkFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.view_recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.loading_result, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loading_result, "field 'loadedTip'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.loadedTip = null;
  }
}
