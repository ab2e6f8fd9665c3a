package com.dallevex.kolornumber.ui.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

/**
 * Binds the back button of GuideActivity by resource id.
 */
public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131230852, "field 'ivBack'");
    target.ivBack = finder.castView(view, 2131230852, "field 'ivBack'");
  }

  /**
   * Drops the view reference on unbind.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
  }
}
