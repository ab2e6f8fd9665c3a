package com.dallevex.kolornumber.ui.draw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.dallevex.kolornumber.view.LoadingTip;
import com.dallevex.kolornumber.view.custom.ColorBoardView;

/**
 * ButterKnife view binder; each view is looked up as required, so binding fails if the layout
 * lacks one of these ids.
 */
@SuppressWarnings({"UnusedDeclaration", "unchecked"})
public class ColorActivity$$ViewBinder<T extends ColorActivity> implements ButterKnife.ViewBinder<T> {
  // The id passed to castView matches the one used for the lookup so any error names the right
  // view and field.
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131230794, "field 'colorBoardView'");
    target.colorBoardView = finder.castView(view, 2131230794, "field 'colorBoardView'");
    view = finder.findRequiredView(source, 2131230903, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131230903, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131230834, "field 'ibSave'");
    target.ibSave = finder.castView(view, 2131230834, "field 'ibSave'");
    view = finder.findRequiredView(source, 2131230836, "field 'ibZoom'");
    target.ibZoom = finder.castView(view, 2131230836, "field 'ibZoom'");
    view = finder.findRequiredView(source, 2131230835, "field 'ibTip'");
    target.ibTip = finder.castView(view, 2131230835, "field 'ibTip'");
    view = finder.findRequiredView(source, 2131230833, "field 'ibExit'");
    target.ibExit = finder.castView(view, 2131230833, "field 'ibExit'");
    view = finder.findRequiredView(source, 2131230873, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, 2131230873, "field 'loadedTip'");
  }

  // Clearing the references lets the views be collected once the activity is unbound; code running
  // after this sees null views.
  @Override public void unbind(T target) {
    target.colorBoardView = null;
    target.mRecyclerView = null;
    target.ibSave = null;
    target.ibZoom = null;
    target.ibTip = null;
    target.ibExit = null;
    target.loadedTip = null;
  }
}
