/*
 * Looks up each view a LoginSettingActivity needs by resource id within the given source and
 * stores it in the matching package-visible field. Fields declared as a narrower type go through
 * castView first. unbind clears the same nine fields to null.
 */
package com.dallevex.kolornumber.ui.login.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class LoginSettingActivity$$ViewBinder<T extends LoginSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the source, and
    // the quoted description names the field in that failure. The fields are filled in the order
    // listed here.
    view = finder.findRequiredView(source, 2131296567, "field 'skip'");
    target.skip = view;
    view = finder.findRequiredView(source, 2131296660, "field 'user_profile'");
    // castView converts the found view to the field's declared type, ImageView here. It repeats
    // the id and description so that a type mismatch also reports which field was being bound.
    target.user_profile = finder.castView(view, 2131296660, "field 'user_profile'");
    view = finder.findRequiredView(source, 2131296501, "field 'nickname'");
    target.nickname = finder.castView(view, 2131296501, "field 'nickname'");
    view = finder.findRequiredView(source, 2131296309, "field 'birthday'");
    target.birthday = finder.castView(view, 2131296309, "field 'birthday'");
    view = finder.findRequiredView(source, 2131296400, "field 'female_layout'");
    target.female_layout = view;
    view = finder.findRequiredView(source, 2131296488, "field 'male_layout'");
    target.male_layout = view;
    view = finder.findRequiredView(source, 2131296453, "field 'iv_male'");
    target.iv_male = finder.castView(view, 2131296453, "field 'iv_male'");
    view = finder.findRequiredView(source, 2131296450, "field 'iv_female'");
    target.iv_female = finder.castView(view, 2131296450, "field 'iv_female'");
    view = finder.findRequiredView(source, 2131296332, "field 'btn_setting_done'");
    target.btn_setting_done = view;
  }

  @Override
  public void unbind(T target) {
    // Dropping every reference lets the views be released with the activity. After this the fields
    // stay null until bind runs again, so no code should touch them in between.
    target.skip = null;
    target.user_profile = null;
    target.nickname = null;
    target.birthday = null;
    target.female_layout = null;
    target.male_layout = null;
    target.iv_male = null;
    target.iv_female = null;
    target.btn_setting_done = null;
  }
}
