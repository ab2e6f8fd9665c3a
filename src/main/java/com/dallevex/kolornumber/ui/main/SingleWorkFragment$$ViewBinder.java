/*
 * Connects SingleWorkFragment's two view fields: bind finds the recycler view and the loading tip
 * by resource id and casts them into the fragment, and unbind clears both references.
 */
package com.dallevex.kolornumber.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import com.dallevex.kolornumber.view.LoadingTip;
import com.dallevex.kolornumber.view.recyclerview.IRecyclerView;

public class SingleWorkFragment$$ViewBinder<T extends SingleWorkFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296531, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131296531, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131296479, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, 2131296479, "field 'loadedTip'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.loadedTip = null;
  }
}
