package com.dallevex.kolornumber.ui.main;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.dallevex.kolornumber.view.LoadingTip;
import com.dallevex.kolornumber.view.SlidingUpPanelLayout;
import com.dallevex.kolornumber.view.banner.AutoScrollViewPager;

/**
 * Binds the six views of MainFragment by resource id; a missing view fails at bind time, and the
 * view type is checked by the cast.
 */
public class MainFragment$$ViewBinder<T extends MainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131230942, "field 'slidingUpPanelLayout'");
    target.slidingUpPanelLayout = finder.castView(view, 2131230942, "field 'slidingUpPanelLayout'");
    view = finder.findRequiredView(source, 2131230766, "field 'mBannerPager'");
    target.mBannerPager = finder.castView(view, 2131230766, "field 'mBannerPager'");
    view = finder.findRequiredView(source, 2131230756, "field 'mDotView'");
    target.mDotView = finder.castView(view, 2131230756, "field 'mDotView'");
    view = finder.findRequiredView(source, 2131230959, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, 2131230959, "field 'mTabLayout'");
    view = finder.findRequiredView(source, 2131231003, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, 2131231003, "field 'mViewPager'");
    view = finder.findRequiredView(source, 2131230873, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, 2131230873, "field 'loadedTip'");
  }

  /**
   * Clears all bound views so the fragment keeps no references to views after its view is
   * destroyed.
   */
  @Override
  public void unbind(T target) {
    target.slidingUpPanelLayout = null;
    target.mBannerPager = null;
    target.mDotView = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.loadedTip = null;
  }
}
