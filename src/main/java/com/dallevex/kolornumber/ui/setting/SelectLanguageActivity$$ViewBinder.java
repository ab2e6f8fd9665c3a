/*
 * Binds the save icon and the back view from SelectLanguageActivity's layout into its iv_save and
 * iv_back fields. findRequiredView fails when either id is absent, and unbind nulls both fields so
 * the activity's views are no longer held.
 */
package com.dallevex.kolornumber.ui.setting;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dallevex.kolornumber.R;

public class SelectLanguageActivity$$ViewBinder<T extends SelectLanguageActivity> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.language_save, "field 'iv_save'");
        target.iv_save = finder.castView(view, R.id.language_save, "field 'iv_save'");
        view = finder.findRequiredView(source, R.id.toolbar_leftView, "field 'iv_back'");
        target.iv_back = view;
    }

    @Override public void unbind(final T target) {
        target.iv_save = null;
        target.iv_back = null;
    }
}
