/*
 * Wires FeedbackActivity's four view fields to the views in its layout and clears them again. bind
 * looks up each id with findRequiredView, so a layout that lacks any of these ids fails at bind
 * time with the quoted field name in the message, and then casts the view to the field's type.
 * unbind nulls the same four fields so the activity stops holding the views.
 */
package com.dallevex.kolornumber.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dallevex.kolornumber.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.btnCommit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.btnCommit, "field 'btnCommit'");
    view = finder.findRequiredView(source, R.id.editText, "field 'editText'");
    target.editText = finder.castView(view, R.id.editText, "field 'editText'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.txtTitle = null;
    target.btnCommit = null;
    target.editText = null;
  }
}
