/*
 * Binds the share screen's layout views to ShareActivity's fields through ButterKnife and clears
 * them again. bind looks up each id in the given source and casts it to the field's type, and
 * unbind nulls the same eight fields, so the two methods must always list the same set.
 */
package com.dallevex.kolornumber.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.dallevex.kolornumber.R;

import com.dallevex.kolornumber.view.custom.ImageBitmapDrawGifView;

public class ShareActivity$$ViewBinder<T extends ShareActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up with findRequiredView, so a layout without any of these ids fails
   * during binding instead of leaving a null field. castView then checks the view against the
   * field's declared type, and the string argument names the field for the error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageBitmapZoomView, "field 'imageBitmapZoomView'");
    target.imageBitmapZoomView = (ImageBitmapDrawGifView) finder.castView(view, R.id.imageBitmapZoomView, "field 'imageBitmapZoomView'");
    view = finder.findRequiredView(source, R.id.ivShare, "field 'ivShare'");
    target.ivShare = (ImageView) finder.castView(view, R.id.ivShare, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.ivDownload, "field 'ivDownload'");
    target.ivDownload = (ImageView) finder.castView(view, R.id.ivDownload, "field 'ivDownload'");
    view = finder.findRequiredView(source, R.id.ivFacebook, "field 'ivFacebook'");
    target.ivFacebook = (ImageView) finder.castView(view, R.id.ivFacebook, "field 'ivFacebook'");
    view = finder.findRequiredView(source, R.id.ivIns, "field 'ivIns'");
    target.ivIns = (ImageView) finder.castView(view, R.id.ivIns, "field 'ivIns'");
    view = finder.findRequiredView(source, R.id.toggleButton, "field 'toggleButton'");
    target.toggleButton = (ToggleButton) finder.castView(view, R.id.toggleButton, "field 'toggleButton'");
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.ivExit, "field 'ivExit'");
    target.ivExit = (ImageView) finder.castView(view, R.id.ivExit, "field 'ivExit'");
  }

  /**
   * Nulls every field set in bind, so the activity keeps no references to its views after
   * unbinding; any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.imageBitmapZoomView = null;
    target.ivShare = null;
    target.ivDownload = null;
    target.ivFacebook = null;
    target.ivIns = null;
    target.toggleButton = null;
    target.ivBack = null;
    target.ivExit = null;
  }
}
