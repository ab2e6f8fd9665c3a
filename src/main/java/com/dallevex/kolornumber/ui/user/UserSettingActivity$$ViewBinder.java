/*
 * Finds each view UserSettingActivity needs by resource id in the given source and stores it in
 * the activity's field of the same name. bind must run before the activity touches any of these
 * twelve fields. unbind sets the same fields back to null.
 */
package com.dallevex.kolornumber.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class UserSettingActivity$$ViewBinder<T extends com.dallevex.kolornumber.ui.user.UserSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView is used for every field, so any of these ids missing from the source fails
    // the bind. The quoted text names the field in that failure.
    target.logout = (View) finder.findRequiredView(source, 2131296482, "field 'logout'");
    target.iv_back = (View) finder.findRequiredView(source, 2131296444, "field 'iv_back'");
    // castView checks that the found view fits the declared type, here ImageView and below
    // TextView, before the assignment.
    target.iv_profile = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131296457, "field 'iv_profile'"), 2131296457, "field 'iv_profile'");
    target.iv_ok = (View) finder.findRequiredView(source, 2131296455, "field 'iv_ok'");
    target.nickname_layout = (View) finder.findRequiredView(source, 2131296502, "field 'nickname_layout'");
    target.birthday_layout = (View) finder.findRequiredView(source, 2131296310, "field 'birthday_layout'");
    target.gender_layout = (View) finder.findRequiredView(source, 2131296409, "field 'gender_layout'");
    target.country_layout = (View) finder.findRequiredView(source, 2131296370, "field 'country_layout'");
    target.nickname = (TextView) finder.castView((View) finder.findRequiredView(source, 2131296501, "field 'nickname'"), 2131296501, "field 'nickname'");
    target.birthday = (TextView) finder.castView((View) finder.findRequiredView(source, 2131296309, "field 'birthday'"), 2131296309, "field 'birthday'");
    target.gender = (TextView) finder.castView((View) finder.findRequiredView(source, 2131296408, "field 'gender'"), 2131296408, "field 'gender'");
    target.country = (TextView) finder.castView((View) finder.findRequiredView(source, 2131296369, "field 'country'"), 2131296369, "field 'country'");
  }

  @Override
  public void unbind(T target) {
    // Each reference cleared here is one set in bind, so none of the views stays reachable through
    // the activity.
    target.logout = null;
    target.iv_back = null;
    target.iv_profile = null;
    target.iv_ok = null;
    target.nickname_layout = null;
    target.birthday_layout = null;
    target.gender_layout = null;
    target.country_layout = null;
    target.nickname = null;
    target.birthday = null;
    target.gender = null;
    target.country = null;
  }
}
