/*
 * Generated ButterKnife binder that looks up PrivateActivity's three view fields by id in the
 * given source and clears them again on unbind.
 */
package com.dallevex.kolornumber.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dallevex.kolornumber.R;

public class PrivateActivity$$ViewBinder<T extends com.dallevex.kolornumber.ui.main.PrivateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails if the id is missing from the layout, and castView checks the
   * type; the quoted field name only appears in those error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
  }

  /**
   * Nulling the fields drops the activity's references to its views.
   */
  @Override public void unbind(T target) {
    target.tvContent = null;
    target.title = null;
    target.ivBack = null;
  }
}
