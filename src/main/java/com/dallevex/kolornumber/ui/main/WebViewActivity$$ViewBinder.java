/*
 * Connects WebViewActivity's web_view field to the view with id web_view on bind and clears it on
 * unbind; findRequiredView makes a missing view fail the bind with the given field description.
 */
package com.dallevex.kolornumber.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import com.dallevex.kolornumber.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'web_view'");
    target.web_view = finder.castView(view, R.id.web_view, "field 'web_view'");
  }

  @Override public void unbind(T target) {
    target.web_view = null;
  }
}
