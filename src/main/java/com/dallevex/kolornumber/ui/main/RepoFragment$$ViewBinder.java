/*
 * Generated ButterKnife binder that looks up RepoFragment's list and loading-tip views by id in
 * the given source and clears them on unbind.
 */
package com.dallevex.kolornumber.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.view.LoadingTip;
import com.dallevex.kolornumber.view.recyclerview.IRecyclerView;

public class RepoFragment$$ViewBinder<T extends com.dallevex.kolornumber.ui.main.RepoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Both views are required: a missing id or a view of the wrong class fails here with the quoted
   * field name in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (IRecyclerView) finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = (LoadingTip) finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
  }

  /**
   * Clearing the fields lets the fragment drop its views when it is unbound.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.loadedTip = null;
  }
}
