/*
 * Home screen that switches between MainFragment as tab 0 and WorkFragment as tab 1 inside
 * frame_content, and opens a SlidingDialog from the menu view. currentTab is the shared state: the
 * tab click methods set it, configureWindow shows the matching fragment and hides the other, and
 * onSaveInstanceState stores it. After recreation, initData and setupFragments use it to restore
 * the tab, with the fragments found again by tag. Tab switches rely on setupFragments having set
 * both fragment fields first.
 */
package com.dallevex.kolornumber.ui.main;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Bind;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.base.BaseActivity;
import com.dallevex.kolornumber.presenter.AbsBasePresenter;
import com.dallevex.kolornumber.util.ClickFilter;
import com.dallevex.kolornumber.util.Constant;

public class MainActivity extends BaseActivity {
    @Bind(R.id.radio_group_btn_menu)
    View main_menu;

    @Bind(R.id.radio_btn_repo)
    RadioButton mRBRepo;

    @Bind(R.id.radio_btn_work)
    RadioButton mRBWork;

    /**
     * 0 selects mainFragment and 1 selects workFragment; any other value makes configureWindow
     * commit an empty transaction.
     */
    private int currentTab;
    private MainFragment mainFragment;
    private WorkFragment workFragment;
    SlidingDialog slidingDialog;
    private ClickFilter clickFilter;
    /**
     * Set in onDestroy so the delayed tab switch in repoTabClick can skip its work once the
     * activity is gone.
     */
    boolean destroyed;

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putInt("current_tab_position", currentTab);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("current_tab_position", currentTab);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public AbsBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null)
            currentTab = savedInstanceState.getInt("current_tab_position");
        main_menu.setOnClickListener(this::onMenuClick);
        setupFragments(savedInstanceState);
        clickFilter = new ClickFilter();
        slidingDialog = new SlidingDialog(this);
        // Passes request code 201, both storage permissions and a message to requestPermission.
        requestPermission(201, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                "need storage permission to work!",null);
    }

    private void onMenuClick(View view) {
        if(slidingDialog != null){
            slidingDialog.show();
        }
    }


    private void setupFragments(Bundle savedInstanceState) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After recreation the fragment manager already holds both fragments. They are looked up
        // by the tags used when they were first added, instead of adding a second pair to
        // frame_content.
        if (savedInstanceState != null) {
            mainFragment = (MainFragment) getSupportFragmentManager().findFragmentByTag("mainFragment");
            workFragment = (WorkFragment) getSupportFragmentManager().findFragmentByTag("workFragment");
            currentTab = savedInstanceState.getInt("current_tab_position");
        } else {
            mainFragment = new MainFragment();
            workFragment = new WorkFragment();
            transaction.add(R.id.frame_content, mainFragment, "mainFragment");
            transaction.add(R.id.frame_content, workFragment, "workFragment");
        }
        transaction.commit();
        // Both calls pass a null view: the switch to tab 0 is deferred, while the switch to tab 1
        // happens at once.
        if (currentTab == 0) {
            repoTabClick(null);
        } else if (currentTab == 1) {
            workTabClick(null);
        }
    }

    private void configureWindow() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (currentTab) {
            case 0:
                transaction.hide(workFragment);
                transaction.show(mainFragment);
                mainFragment.setUserVisibleHint(true);
                break;
            case 1:
                transaction.hide(mainFragment);
                transaction.show(workFragment);
                workFragment.setUserVisibleHint(true);
                break;
        }
        // commitAllowingStateLoss lets the switch go through even when it runs after the state was
        // saved, such as from the delayed runnable.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        if (slidingDialog != null && slidingDialog.isShowing()) {
            slidingDialog.dismiss();
        } else {
            // super is reached only when clickFilter.isFastClick(800) returns true; otherwise the
            // press is swallowed.
            if (clickFilter.isFastClick(800))
                super.onBackPressed();

        }
    }

    public void repoTabClick(View view) {
        // A null view marks a call from code, not a tap. The switch is posted 16 ms later on a
        // Handler tied to the calling thread's looper, and the runnable returns early if by then
        // the activity was destroyed or is finishing.
        if (view == null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(destroyed || isFinishing()){
                        return;
                    }
                    mRBRepo.setChecked(true);
                    mRBWork.setChecked(false);
                    currentTab = 0;
                    configureWindow();
                }
            }, 16);
        } else {
            mRBRepo.setChecked(true);
            mRBWork.setChecked(false);
            currentTab = 0;
            configureWindow();
        }
    }

    public void workTabClick(View view) {
        mRBWork.setChecked(true);
        mRBRepo.setChecked(false);
        currentTab = 1;
        configureWindow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Constant.enabled acts as a one-shot request to show the work tab; clearing it first
        // means only one resume acts on it.
        if(Constant.enabled){
            Constant.enabled = false;
            workTabClick(null);
        }
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        destroyed = true;
    }


}
