/*
 * Shows five pages in a pager that cannot be swiped and switches between them from a bottom radio
 * group. The checked radio button decides the page: setListeners maps each tab id to a fixed index
 * from 0 to 4. selectTab can check a different tab from intent extras, both at start and for each
 * later intent. initData sends the version report once.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.pellador.training.R;
import com.pellador.training.adapter2.HomePagerAdapter;
import com.pellador.training.di.component.MainComponentImpl;
import com.pellador.training.di.factory.PromptModule;
import com.pellador.training.mvp.model.entity.res.SubmitVersionRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.CustomDialog;
import com.pellador.training.mvp.view.widget.bottomtab.NoTouchViewPager;
import com.pellador.training.presenter.VersionPresenter;
import com.pellador.training.util.ChannelUtil;
import com.pellador.training.view.contract.SubmitVersionView;

/**
 * 主页：底部五个标签（首页、学习、等级考试、考试、我的），页面由HomePagerAdapter提供
 * 打开时带exam、mine或signUp时分别切换到考试、我的、学习标签；启动时上报应用版本
 */
public class MainActivity extends BaseActivity<VersionPresenter> implements SubmitVersionView {
    /**
     * 标签页数，与HomePagerAdapter的页面一致
     */
    private static final int PAGE_COUNT = 5;

    /**
     * 提示对话框，由MainMembersInjector注入
     */
    CustomDialog customDialog;

    private NoTouchViewPager mViewPager;
    private RadioGroup mTabGroup;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        MainComponentImpl.builder()
                .setModule(new PromptModule(this, this))
                .build()
                .inject(this);
        mViewPager = findViewById(R.id.main_view_pager);
        mTabGroup = findViewById(R.id.main_tab_group);
        // PAGE_COUNT is passed to the adapter, and the indices 0 to 4 used in setListeners assume
        // exactly that many pages.
        mViewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), PAGE_COUNT));
    }

    @Override
    protected void setListeners() {
        mTabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.main_tab_home) {
                    // Passing false jumps straight to the page without a scroll animation. A
                    // checkedId that matches no tab leaves the page unchanged.
                    mViewPager.setCurrentItem(0, false);
                } else if (checkedId == R.id.main_tab_study) {
                    mViewPager.setCurrentItem(1, false);
                } else if (checkedId == R.id.main_tab_level_exam) {
                    mViewPager.setCurrentItem(2, false);
                } else if (checkedId == R.id.main_tab_exam) {
                    mViewPager.setCurrentItem(3, false);
                } else if (checkedId == R.id.main_tab_mine) {
                    mViewPager.setCurrentItem(4, false);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Home is checked first as the default, and selectTab then overrides it when the intent
        // asks for another tab.
        mTabGroup.check(R.id.main_tab_home);
        selectTab(getIntent());
        // The callbacks for this report leave the tabs untouched, so its outcome does not affect
        // navigation.
        mPresenter.requestSubmitVersion(com.vector.update_app.g.a.p(this), ChannelUtil.getChannel(this));
    }

    /**
     * singleTask：已打开时由其他页面再次打开，按新的intent切换标签
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so later getIntent calls see this intent's extras
        // rather than the launch intent's.
        setIntent(intent);
        selectTab(intent);
    }

    /**
     * exam切换到考试，mine切换到我的，signUp（报名考试后返回学习）切换到学习，都没有时不切换
     */
    private void selectTab(Intent intent) {
        // Only the presence of each extra is tested, in the order exam, mine, signUp, so an intent
        // carrying both exam and mine opens the exam tab. An extra stored as something other than
        // a String reads as null and is ignored.
        if (intent.getStringExtra("exam") != null) {
            mTabGroup.check(R.id.main_tab_exam);
        } else if (intent.getStringExtra("mine") != null) {
            mTabGroup.check(R.id.main_tab_mine);
        } else if (intent.getStringExtra("signUp") != null) {
            mTabGroup.check(R.id.main_tab_study);
        }
    }

    @Override
    public void showSubmitVersion(SubmitVersionRes res) {

    }

    @Override
    public void onVersionError(int code, String msg) {

    }
}
