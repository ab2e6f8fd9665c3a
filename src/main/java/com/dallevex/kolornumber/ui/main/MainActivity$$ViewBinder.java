package com.dallevex.kolornumber.ui.main;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;

/**
 * Binds the menu and both tab radio buttons of MainActivity by resource id.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131230875, "field 'main_menu'");
    // The menu is stored as a plain View, so no cast is done.
    target.main_menu = view;
    view = finder.findRequiredView(source, 2131230876, "field 'mRBRepo'");
    target.mRBRepo = finder.castView(view, 2131230876, "field 'mRBRepo'");
    view = finder.findRequiredView(source, 2131230877, "field 'mRBWork'");
    target.mRBWork = finder.castView(view, 2131230877, "field 'mRBWork'");
  }

  /**
   * Clears the bound views on unbind.
   */
  @Override
  public void unbind(T target) {
    target.main_menu = null;
    target.mRBRepo = null;
    target.mRBWork = null;
  }
}
