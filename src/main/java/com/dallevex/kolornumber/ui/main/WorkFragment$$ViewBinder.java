package com.dallevex.kolornumber.ui.main;

import android.view.View;

import butterknife.ButterKnife;

public class WorkFragment$$ViewBinder<T extends WorkFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131230904, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131230904, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131230873, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, 2131230873, "field 'loadedTip'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.loadedTip = null;
  }
}
