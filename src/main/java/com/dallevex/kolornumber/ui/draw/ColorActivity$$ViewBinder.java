/*
 * Binds the colour screen's views into ColorActivity's package-visible fields and clears them
 * again. bind looks up each view by its resource id in the given source and casts it to the
 * field's type. unbind sets the same seven fields back to null, so the activity no longer holds
 * the views.
 */
package com.dallevex.kolornumber.ui.draw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.dallevex.kolornumber.R;

import com.dallevex.kolornumber.view.LoadingTip;
import com.dallevex.kolornumber.view.custom.ColorBoardView;

@SuppressWarnings({"UnusedDeclaration", "unchecked"})
public class ColorActivity$$ViewBinder<T extends ColorActivity> implements ButterKnife.ViewBinder<T> {
  // Every view here is required. If an id is missing from the source, findRequiredView fails with
  // the quoted field description, and castView likewise fails when a view is not of the field's
  // type. Binding therefore stops at the first mismatch.
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.color_board_view, "field 'colorBoardView'");
    target.colorBoardView = finder.castView(view, R.id.color_board_view, "field 'colorBoardView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ib_save, "field 'ibSave'");
    target.ibSave = finder.castView(view, R.id.ib_save, "field 'ibSave'");
    view = finder.findRequiredView(source, R.id.ib_zoom, "field 'ibZoom'");
    target.ibZoom = finder.castView(view, R.id.ib_zoom, "field 'ibZoom'");
    view = finder.findRequiredView(source, R.id.ib_tip, "field 'ibTip'");
    target.ibTip = finder.castView(view, R.id.ib_tip, "field 'ibTip'");
    view = finder.findRequiredView(source, R.id.ib_exit, "field 'ibExit'");
    target.ibExit = finder.castView(view, R.id.ib_exit, "field 'ibExit'");
    view = finder.findRequiredView(source, R.id.loaded_tip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loaded_tip, "field 'loadedTip'");
  }

  // Drops exactly the references bind set, so its field list must stay in step with bind's
  // whenever a binding is added or removed.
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
