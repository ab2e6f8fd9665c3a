/*
 * Connects the fragment's view fields and buttons to the views found in a given source. bind looks
 * up each required view by id, casts it to the field's type and assigns it. For the five action
 * buttons it also installs a click listener that forwards to the fragment's single onClick. unbind
 * nulls the same ten fields so the fragment stops referencing the views, so bind must run before
 * any of these fields is read.
 */
package com.dallevex.kolornumber.ui.draw.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class OnlineColorBoardFragment$$ViewBinder<T extends com.dallevex.kolornumber.ui.draw.fragment.OnlineColorBoardFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView raises an error that quotes the description string when the id is not found
   * in the source. A layout missing any of these views therefore stops binding at that point
   * instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296353, "field 'colorParentView'");
    target.colorParentView = finder.castView(view, 2131296353, "field 'colorParentView'");
    view = finder.findRequiredView(source, 2131296528, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131296528, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131296422, "field 'ibSave' and method 'onClick'");
    target.ibSave = finder.castView(view, 2131296422, "field 'ibSave'");
    // Taps that come in quick succession on a debouncing listener are collapsed into one doClick
    // call, so a double tap runs onClick only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // All five buttons share target.onClick, which tells them apart by comparing the clicked
        // view with these fields. That is why each field is assigned before its listener is
        // attached.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296424, "field 'ibZoom' and method 'onClick'");
    target.ibZoom = finder.castView(view, 2131296424, "field 'ibZoom'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296423, "field 'ibTip' and method 'onClick'");
    target.ibTip = finder.castView(view, 2131296423, "field 'ibTip'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296421, "field 'ibExit' and method 'onClick'");
    target.ibExit = finder.castView(view, 2131296421, "field 'ibExit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296434, "field 'colorSmallPreView'");
    target.colorSmallPreView = finder.castView(view, 2131296434, "field 'colorSmallPreView'");
    view = finder.findRequiredView(source, 2131296306, "field 'barProgress'");
    target.barProgress = finder.castView(view, 2131296306, "field 'barProgress'");
    view = finder.findRequiredView(source, 2131296420, "field 'ibContactFriend' and method 'onClick'");
    target.ibContactFriend = finder.castView(view, 2131296420, "field 'ibContactFriend'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296407, "field 'friendsView'");
    target.friendsView = finder.castView(view, 2131296407, "field 'friendsView'");
  }

  /**
   * Clears exactly the ten fields that bind assigned. The click listeners stay on the views and
   * keep their reference to the target.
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
  }
}
