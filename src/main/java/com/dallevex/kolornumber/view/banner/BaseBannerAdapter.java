/*
 * Feeds a ViewPager one image page per banner, plus a copy of the last banner in front and a copy
 * of the first at the end, so swiping past either end looks continuous. The constructor registers
 * the adapter as the pager's page listener. When the pager settles on a copy, onPageSelected jumps
 * without animation to the real page and then reports the banner index. Subclasses hear selections
 * and clicks through onBannerSelected and onBannerClick. The pager is held weakly, so the adapter
 * does not keep it alive.
 */
package com.dallevex.kolornumber.view.banner;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.model.entity.Banner;
import com.dallevex.kolornumber.util.imageloader.GlideImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class BaseBannerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    protected Activity activity;

    private List<Banner> banners = new ArrayList<>();
    /**
     * Page views in pager order; once built, there are two more of them than banners.
     */
    private LinkedList<View> views = new LinkedList<>();


    private WeakReference<ViewPager> pagerRef;

    public BaseBannerAdapter(Activity activity, ViewPager viewPager) {
        this.activity = activity;
        this.pagerRef = new WeakReference<>(viewPager);
        viewPager.addOnPageChangeListener(this);
    }

    public void setBanners(List banners) {
        // A null or empty list leaves the current pages as they are.
        if (banners != null && banners.size() > 0) {
            this.banners.clear();
            this.banners.addAll(banners);
            buildViews();
        }
    }

    private void buildViews() {
        // For example, banners A,B,C give pages C,A,B,C,A; a single banner A gives A,A,A.
        if (this.banners.size() > 0) {
            this.views.clear();
            this.addBannerView(banners.get(banners.size() - 1));//将最后一张插入第一张作为无限伪循环
            int size = this.banners.size();
            for (int i = 0; i < size; i++) {
                this.addBannerView(this.banners.get(i));
            }
            this.addBannerView(banners.get(0));//将第一张插入最后一张作为无限伪循环
        }
        this.notifyDataSetChanged();
    }

    public Banner getBanner(int position) {
        try {
            // Page p shows banner p - 1, so the two copy pages fall outside the list and give
            // null.
            return banners.get(position - 1);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void addBannerView(final Banner banner) {
        if (banner == null) {
            return;
        }
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideImageLoader.loadWithPlaceholder(imageView, banner.imageUrl, R.drawable.default_error);
        views.add(imageView);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // buildViews creates new view objects, so old ones report POSITION_NONE and the pager
        // drops them after notifyDataSetChanged.
        int index = views.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0.equals(arg1);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = views.get(position);
        // The listener keeps the page position, so a click on a copy page reaches onBannerClick
        // with a null banner.
        view.setOnClickListener(v -> this.onItemClick(position, v));
        container.addView(view, 0);
        return view;
    }

    private void onItemClick(int position, View v) {
        Banner banner = getBanner(position);
        onBannerClick(banner, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ImageView) object);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageSelected(int position) {//无限伪循环核心代码
        // With banners A,B,C (pages 0 to 4), page 0 jumps to page 3 and page 4 jumps to page 1.
        if (views.size() > 1) {
            if (position < 1) { //首位之前，跳转到末尾（N）
                position = banners.size();
                if (pagerRef != null && null != pagerRef.get()) {
                    pagerRef.get().setCurrentItem(position, false);
                }
            } else if (position > banners.size()) { //末位之后，跳转到首位（1）
                position = 1;
                if (pagerRef != null && null != pagerRef.get()) {
                    pagerRef.get().setCurrentItem(1, false);
                }
            }
        }
        // Only real pages get past this check, so the index passed on runs from 0 to banners - 1.
        if (position >= 1) {
            onBannerSelected(position - 1);
        }
    }

    protected void onBannerSelected(int position) {
    }

    protected void onBannerClick(Banner info, int position) {
    }
}
