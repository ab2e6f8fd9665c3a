/*
 * Binds GuideActivity's back icon field to the iv_back view, failing at bind time if the layout
 * lacks it, and nulls the field again on unbind.
 */
package com.dallevex.kolornumber.ui.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dallevex.kolornumber.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
  }
}
