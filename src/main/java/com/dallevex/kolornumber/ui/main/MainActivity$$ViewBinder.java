/*
 * Binds MainActivity's menu view and its two tab radio buttons from the layout, and nulls them on
 * unbind. Each lookup uses findRequiredView, so a missing id fails at bind time. main_menu is
 * assigned as a plain View with no cast, while the two radio buttons are cast to RadioButton.
 */
package com.dallevex.kolornumber.ui.main;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.dallevex.kolornumber.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radio_group_btn_menu, "field 'main_menu'");
    target.main_menu = view;
    view = finder.findRequiredView(source, R.id.radio_btn_repo, "field 'mRBRepo'");
    target.mRBRepo = finder.castView(view, R.id.radio_btn_repo, "field 'mRBRepo'");
    view = finder.findRequiredView(source, R.id.radio_btn_work, "field 'mRBWork'");
    target.mRBWork = finder.castView(view, R.id.radio_btn_work, "field 'mRBWork'");
  }

  @Override
  public void unbind(T target) {
    target.main_menu = null;
    target.mRBRepo = null;
    target.mRBWork = null;
  }
}
