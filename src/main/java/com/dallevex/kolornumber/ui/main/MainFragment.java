/*
 * First tab of the home screen: an auto-scrolling banner carousel with dot indicators above a tab
 * strip whose pages are RepoFragments inside a SlidingUpPanelLayout. loadData checks the network,
 * then sends MainPresenter's tab and banner requests back to back. The tab reply builds the pager
 * and tab titles, and the banner reply fills the carousel. repoFragments maps page positions to
 * live RepoFragments: getItem fills it, destroyItem empties it, and selectRepoPage reads it to
 * hand the current page's RecyclerView to the panel. onResume retries the load when no tabs have
 * arrived and no request is pending.
 */
package com.dallevex.kolornumber.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.flyco.tablayout.SlidingTabLayout;
import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.base.BaseFragment;
import com.dallevex.kolornumber.model.entity.Banner;
import com.dallevex.kolornumber.model.entity.BaseRespone;
import com.dallevex.kolornumber.model.entity.Tab;
import com.dallevex.kolornumber.model.rxjava.CustomObserver;
import com.dallevex.kolornumber.presenter.MainPresenter;
import com.dallevex.kolornumber.util.LinkUtil;
import com.dallevex.kolornumber.util.Log;
import com.dallevex.kolornumber.util.NetWorkUtils;
import com.dallevex.kolornumber.util.ScreenUtil;
import com.dallevex.kolornumber.view.LoadingTip;
import com.dallevex.kolornumber.view.SlidingUpPanelLayout;
import com.dallevex.kolornumber.view.banner.AutoScrollViewPager;
import com.dallevex.kolornumber.view.banner.BaseBannerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainFragment extends BaseFragment {

    @Bind(R.id.sliding_panel_layout)
    SlidingUpPanelLayout slidingUpPanelLayout;

    @Bind(R.id.adv_viewPager)
    AutoScrollViewPager mBannerPager;
    @Bind(R.id.adv_indator_circle)
    LinearLayout mDotView;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ViewPager mViewPager;
    @Bind(R.id.product_loaded_tip)
    LoadingTip loadedTip;

    BaseBannerAdapter bannerAdapter;
    List<Tab> tabs;
    /**
     * Keyed by pager position; holds only the pages the adapter has created and not yet destroyed.
     */
    Map<Integer, RepoFragment> repoFragments = new HashMap<>();
    /**
     * True while the tab request is in flight, so onResume does not start a second one.
     */
    boolean loading;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }



    @Override
    public void initView() {
        bannerAdapter = new BaseBannerAdapter(getActivity(), mBannerPager) {
            @Override
            public void onBannerClick(Banner data, int currentIndex) {
                if (data != null) {
                    LinkUtil.handleLink(MainFragment.this.getActivity(), data.url, data);
                }
            }

            @Override
            public void onBannerSelected(int currentIndex) {
                updateDots(currentIndex);
            }
        };
        mBannerPager.setAdapter(bannerAdapter);
        mBannerPager.setInterval(4000);
        mBannerPager.setCycle(true);
        mBannerPager.setBorderAnimation(true);
        mBannerPager.setStopScrollWhenTouch(true);
        mBannerPager.setSlideBorderMode(1);
        loadedTip.setOnReloadListener(this::reload);

    }

    private void reload() {
        loadData();
    }

    @Override
    public void loadData() {
        // With no network the tip shows the error state and no request is made; the reload
        // listener set in initView calls loadData again.
        if (!NetWorkUtils.isNetworkAvailable(getContext())) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
            loading = true;
            MainPresenter.loadTabs(this, new CustomObserver<BaseRespone<List<Tab>>>() {
                @Override
                public void showError(Throwable throwable) {
                    loading = false;
                    loadedTip.setVisibility(View.GONE);
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                }

                @Override
                public void onSuccess(BaseRespone<List<Tab>> respone) {
                    loading = false;
                    loadedTip.setVisibility(View.GONE);
                    // An empty or missing tab list leaves tabs unset, so the next onResume tries
                    // again.
                    if (respone != null && respone.data != null && respone.data.size() > 0) {
                        tabs = respone.data;
                        setupViewPager();
                        setupTabs();
                    }
                }
            });
            MainPresenter.loadBanners(this, new CustomObserver<BaseRespone<List<Banner>>>() {
                @Override
                public void onSuccess(BaseRespone<List<Banner>> respone) {
                    // Only a non-empty banner list changes the carousel.
                    if (respone != null && respone.data != null && respone.data.size() > 0) {
                        showBanners(respone.data);
                    }
                }
            });
        }
    }

    private void showBanners(List<Banner> data) {
        bannerAdapter.setBanners(data);
        mBannerPager.setCurrentItem(1);

        // add indicator circle
        if (mDotView != null && data != null && data.size() > 0) {
            // The container is cleared first so that a reload does not append a second set. A
            // single banner gets no dots; 3 banners give 3 dots, the first marked selected.
            mDotView.removeAllViews();
            if (data.size() > 1) {
                for (int i = 0; i < data.size(); i++) {
                    ImageView dotView = new ImageView(context);
                    if (i == 0)
                        dotView.setImageResource(R.drawable.banner_circle_selected);
                    else
                        dotView.setImageResource(R.drawable.banner_circle_normal);

                    dotView.setPadding(ScreenUtil.dp2px(4), 0, ScreenUtil.dp2px(4), 0);
                    mDotView.addView(dotView);
                }
            }
        }
    }

    private void updateDots(int index) {

        try {
            if (mDotView != null) {
                // Every dot is reset to normal, then the one at index is marked selected. With 3
                // dots and index 1, dots 0 and 2 end normal and dot 1 selected. If getChildAt
                // yields no view for index, the exception this raises is caught and printed.
                int count = mDotView.getChildCount();
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        ((ImageView) mDotView.getChildAt(i)).setImageResource(R.drawable.banner_circle_normal);
                    }
                    ((ImageView) mDotView.getChildAt(index)).setImageResource(R.drawable.banner_circle_selected);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            mBannerPager.startAutoScroll();
            bannerAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // viewInitialized comes from BaseFragment. The retry runs only once the view is set up, no
        // request is pending and no tabs have arrived.
        if (!loading && viewInitialized) {
            if (tabs == null || tabs.size() < 1) {
                loadData();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Pauses the banner timer while the fragment is paused; onResume starts it again.
            mBannerPager.stopAutoScroll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setupViewPager() {
        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        // Keeps up to 5 pages on each side of the current one alive, so those RepoFragments and
        // their entries in repoFragments survive nearby swipes.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectRepoPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        Log.info("slidingUpPanelLayout.setCanScroll");
        // Page 0 may not exist yet at this point. In that case selectRepoPage does nothing, and
        // setPrimaryItem hands the list over later.
        selectRepoPage(0);
    }

    private void selectRepoPage(int position) {
        RepoFragment repoFragment = repoFragments.get(position);
        if (repoFragment != null) {
            // The panel is given the visible page's RecyclerView; a position with no created
            // fragment leaves the panel unchanged.
            slidingUpPanelLayout.setListView(repoFragment.getRecyclerView());
            slidingUpPanelLayout.setCanScroll(true);
        }
    }

    private void setupTabs() {
        if (tabs == null || tabs.size() < 1)
            return;
        String[] tabStrings = new String[tabs.size()];
        int i = 0;
        for (Tab tab : tabs) {
            // A null Tab leaves a null title at its index, which keeps titles aligned with pager
            // positions.
            if(tab != null)
                tabStrings[i] = tab.ename;
            i++;
        }
        mTabLayout.setViewPager(mViewPager, tabStrings);
    }

    class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public int getCount() {
            // Zero pages while tabs is null or empty; otherwise one page per tab.
            return tabs == null || tabs.size() == 0 ? 0 : tabs.size();
        }

        @Override
        public Fragment getItem(int position) {
            RepoFragment repoFragment = repoFragments.get(position);
            if (repoFragment == null) {
                // Fragments are cached per position and created once. The tab id 0 fallback
                // applies only when tabs is null or empty.
                repoFragment = RepoFragment.newInstance(tabs != null && tabs.size() >= 1 ? tabs.get(position).id : 0);
                repoFragments.put(position, repoFragment);
                // Hands the list to the panel early only when this is the visible page and the
                // panel has no list yet.
                if (position == mViewPager.getCurrentItem() && slidingUpPanelLayout.getListView() == null) {
                    slidingUpPanelLayout.setListView(repoFragment.getRecyclerView());
                }
            }
            return repoFragment;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // The current page's list reaches the panel once its view exists.
            if (((RepoFragment) object).getRecyclerView() != slidingUpPanelLayout.getListView()) {
                // Runs on every primary-item update but reassigns only when the panel points at a
                // different list, for example after a swipe from page 0 to page 1.
                selectRepoPage(position);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the entry keeps repoFragments limited to live fragments; getItem creates a
            // new one if the page comes back.
            repoFragments.remove(position);
            super.destroyItem(container, position, object);
        }
    }


}
