/*
 * Connects SettingActivity's fields and callbacks to its views. bind finds each required view by
 * resource id, stores it in the matching field, and sends check changes from both toggle buttons
 * to the activity's single onCheckedChanged. Clicks on one more view go to onClick through a
 * debouncing listener. unbind nulls the five fields.
 */
package com.dallevex.kolornumber.ui.main;

import android.support.v4.R;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296596, "field 'tbPreviewWindows' and method 'onCheckedChanged'");
    target.tbPreviewWindows = finder.castView(view, 2131296596, "field 'tbPreviewWindows'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton button,
        boolean isChecked
      ) {
        target.onCheckedChanged(button, isChecked);
      }
    });
    view = finder.findRequiredView(source, 2131296597, "field 'tbVibration' and method 'onCheckedChanged'");
    target.tbVibration = finder.castView(view, 2131296597, "field 'tbVibration'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton button,
        boolean isChecked
      ) {
        target.onCheckedChanged(button, isChecked);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131296466, "field 'language_layout'");
    // language_layout is stored as a plain View, so no cast is needed.
    target.language_layout = view;
    view = finder.findRequiredView(source, 2131296465, "field 'language'");
    target.language = finder.castView(view, 2131296465, "field 'language'");
    view = finder.findRequiredView(source, 2131296444, "method 'onClick'");
    // DebouncingOnClickListener drops rapid repeat clicks before doClick forwards the click to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.tbPreviewWindows = null;
    target.tbVibration = null;
    target.tvTitle = null;
    target.language_layout = null;
    target.language = null;
  }
}
