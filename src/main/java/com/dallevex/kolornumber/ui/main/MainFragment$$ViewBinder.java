/*
 * Binds the six view fields MainFragment uses: the sliding panel, the banner pager and its dot
 * container, the tab strip, the page ViewPager and the loading tip. bind finds each id in source
 * with findRequiredView, which fails at once and names the field if the layout lacks it, then
 * casts the view to the field's declared type. unbind sets all six back to null. After that the
 * fragment must not touch them until they are bound again.
 */
package com.dallevex.kolornumber.ui.main;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dallevex.kolornumber.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.dallevex.kolornumber.view.LoadingTip;
import com.dallevex.kolornumber.view.SlidingUpPanelLayout;
import com.dallevex.kolornumber.view.banner.AutoScrollViewPager;

public class MainFragment$$ViewBinder<T extends MainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines looks up one id and stores it, reusing the view local between lookups.
    view = finder.findRequiredView(source, R.id.sliding_panel_layout, "field 'slidingUpPanelLayout'");
    target.slidingUpPanelLayout = finder.castView(view, R.id.sliding_panel_layout, "field 'slidingUpPanelLayout'");
    view = finder.findRequiredView(source, R.id.adv_viewPager, "field 'mBannerPager'");
    target.mBannerPager = finder.castView(view, R.id.adv_viewPager, "field 'mBannerPager'");
    view = finder.findRequiredView(source, R.id.adv_indator_circle, "field 'mDotView'");
    target.mDotView = finder.castView(view, R.id.adv_indator_circle, "field 'mDotView'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.product_loaded_tip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.product_loaded_tip, "field 'loadedTip'");
  }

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
