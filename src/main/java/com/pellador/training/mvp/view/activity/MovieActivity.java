/*
 * Shows two MovieFragment pages under a tab bar whose titles and colors come from the activity's
 * fields. initView injects the two fragments and puts them in a list whose order fixes the tab
 * positions. It then attaches the pager to the TabLayout and only after that labels the tabs.
 */
package com.pellador.training.mvp.view.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.pellador.training.R;
import com.pellador.training.adapter2.CollectPagerAdapter;
import com.pellador.training.di.component.MovieComponentImpl;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.fragment.MovieFragment;
import com.pellador.training.presenter.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 豆瓣电影：正在热映和即将上映两个标签，每个标签是一个MovieFragment
 */
public class MovieActivity extends BaseActivity<BasePresenter> {
    DrawerLayout mDrawerLayout;
    NavigationView mNavigationView;
    Toolbar mToolbar;
    TabLayout mTlMovie;
    int mColorBlack;
    int mColorPrimary;
    String mStrTitle;
    String mStrPlaying;
    String mStrComming;

    /**
     * 正在热映（type 1）和即将上映（type 2），由MovieMembersInjector注入
     */
    MovieFragment firstFragment;
    MovieFragment secondFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_movie;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must run before the list is built, because firstFragment and secondFragment
        // are read immediately afterwards.
        MovieComponentImpl.create().inject(this);
        mToolbar.setTitle(mStrTitle);
        setSupportActionBar(mToolbar);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(firstFragment);
        fragments.add(secondFragment);
        ViewPager viewPager = findViewById(R.id.vp_movie);
        viewPager.setAdapter(new CollectPagerAdapter(fragments, getSupportFragmentManager()));
        mTlMovie.setupWithViewPager(viewPager);
        // The first color is used for unselected tabs and the second for the selected one.
        mTlMovie.setTabTextColors(mColorBlack, mColorPrimary);
        // Titles are set after setupWithViewPager, which rebuilds the tabs from the adapter and
        // would replace any earlier text. getTabAt(0) and getTabAt(1) exist because the adapter
        // holds two fragments.
        mTlMovie.getTabAt(0).setText(mStrPlaying);
        mTlMovie.getTabAt(1).setText(mStrComming);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
