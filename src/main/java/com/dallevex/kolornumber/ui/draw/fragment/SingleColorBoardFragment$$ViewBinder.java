/*
 * Wires SingleColorBoardFragment's views to its fields through ButterKnife. bind looks up each
 * required view in the source and casts it into the matching field. For the five buttons it also
 * installs a click listener that forwards to target.onClick. unbind sets the same eleven fields
 * back to null, so the fragment stops holding its view hierarchy once unbound.
 */
package com.dallevex.kolornumber.ui.draw.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SingleColorBoardFragment$$ViewBinder<T extends SingleColorBoardFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when a view is absent, and the quoted text names the field in that
   * error, so a layout missing any of these views cannot be bound at all.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296353, "field 'colorParentView'");
    target.colorParentView = finder.castView(view, 2131296353, "field 'colorParentView'");
    view = finder.findRequiredView(source, 2131296528, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131296528, "field 'mRecyclerView'");
    // Descriptions that mention method 'onClick' mark the views that get a listener as well as a
    // field.
    view = finder.findRequiredView(source, 2131296422, "field 'ibSave' and method 'onClick'");
    target.ibSave = finder.castView(view, 2131296422, "field 'ibSave'");
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // released, so a quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131296424, "field 'ibZoom' and method 'onClick'");
    target.ibZoom = finder.castView(view, 2131296424, "field 'ibZoom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131296423, "field 'ibTip' and method 'onClick'");
    target.ibTip = finder.castView(view, 2131296423, "field 'ibTip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131296421, "field 'ibExit' and method 'onClick'");
    target.ibExit = finder.castView(view, 2131296421, "field 'ibExit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are only looked up and cast.
    view = finder.findRequiredView(source, 2131296434, "field 'colorSmallPreView'");
    target.colorSmallPreView = finder.castView(view, 2131296434, "field 'colorSmallPreView'");
    view = finder.findRequiredView(source, 2131296306, "field 'barProgress'");
    target.barProgress = finder.castView(view, 2131296306, "field 'barProgress'");
    view = finder.findRequiredView(source, 2131296420, "field 'ibContactFriend' and method 'onClick'");
    target.ibContactFriend = finder.castView(view, 2131296420, "field 'ibContactFriend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131296407, "field 'friendsView'");
    target.friendsView = finder.castView(view, 2131296407, "field 'friendsView'");
    view = finder.findRequiredView(source, 2131296636, "field 'tvGuide'");
    target.tvGuide = finder.castView(view, 2131296636, "field 'tvGuide'");
  }

  /**
   * Must stay in step with bind: every field that bind assigns is nulled here. The click listeners
   * attached to the views are left in place.
   */
  @Override public void unbind(T target) {
    target.colorParentView = null;
    target.mRecyclerView = null;
    target.ibSave = null;
    target.ibZoom = null;
    target.ibTip = null;
    target.ibExit = null;
    target.colorSmallPreView = null;
    target.barProgress = null;
    target.ibContactFriend = null;
    target.friendsView = null;
    target.tvGuide = null;
  }
}
