/*
 * Shows a two-page collection screen: a course page, and a second page that is either
 * CollectErrorFragment or EmptyFragment depending on an application-wide flag. initView injects
 * dependencies, reads two count extras from the launching intent to build the tab labels, and
 * draws dividers between tabs. initData then builds the fragment list, attaches the pager adapter
 * and writes those labels onto the tabs, so the counts appear only if initView has run first. The
 * back button finishes the activity.
 */
package com.pellador.training.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pellador.baseDev.statusbar.DensityUtil;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.adapter2.CollectPagerAdapter;
import com.pellador.training.di.component.CollectListActivityComponent;
import com.pellador.training.di.factory.SessionModule;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.fragment.CollectClassFragment;
import com.pellador.training.mvp.view.fragment.CollectErrorFragment;
import com.pellador.training.mvp.view.fragment.EmptyFragment;
import com.pellador.training.mvp.view.widget.bottomtab.NoTouchViewPager;
import com.pellador.training.presenter.SimplePresenter;
import com.pellador.training.view.contract.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class CollectListActivity extends BaseActivity<SimplePresenter> implements LoadingView {
    @BindView(R.id.collect_tab_layout)
    TabLayout mCollectTabLayout;
    @BindView(R.id.collect_view_pager)
    NoTouchViewPager mCollectViewPager;
    private List<Fragment> fragments = new ArrayList<>();
    private CollectPagerAdapter pagerAdapter;
    /**
     * A value of -1 means the matching intent extra was absent.
     */
    private int courseTotal;

    private int questionTotal;

    /**
     * Default labels; initView replaces this array in both of its branches.
     */
    private String[] tabTitles = {"课件", "题目"};

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Clearing keeps a repeated call from adding pages beyond the two that the titles expect.
        if (fragments != null) {
            fragments.clear();
        }

        Fragment courseFragment = CollectClassFragment.newInstance("");
        fragments.add(courseFragment);

        // Each branch adds exactly one fragment, so the list holds two pages either way.
        if (PelladorApplication.getInstance().isEnabled()){
            Fragment examFragment = CollectErrorFragment.newInstance("");
            fragments.add(examFragment);
        }else {
            Fragment examFragment = EmptyFragment.newInstance("");
            fragments.add(examFragment);
        }

        // The tab layout is linked before setAdapter so it builds its tabs from the adapter once
        // that adapter is attached; passing false for autoRefresh means later adapter data changes
        // do not rebuild them.
        mCollectTabLayout.setupWithViewPager(mCollectViewPager, false);
        pagerAdapter = new CollectPagerAdapter(fragments, getSupportFragmentManager());
        mCollectViewPager.setAdapter(pagerAdapter);

        // Texts are set after the adapter has populated the tabs, because that population
        // overwrites tab text with page titles; getTabAt returns null past the last tab, so
        // tabTitles must not outnumber the pages.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = mCollectTabLayout.getTabAt(i);
            tab.setText(tabTitles[i]);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CollectListActivityComponent.builder().setModule(new SessionModule(this)).build().inject(this);
        courseTotal = getIntent().getIntExtra("course_total", -1);
        questionTotal = getIntent().getIntExtra("question_total", -1);

        // Counts are shown only when both extras are present: course_total 3 and question_total 12
        // give "课件 3" and "题目 12", while a single missing extra falls back to the plain labels.
        if (courseTotal != -1 && questionTotal != -1){
            tabTitles = new String[]{"课件 " + courseTotal, "题目 " + questionTotal};
        }else {
            tabTitles = new String[]{"课件", "题目"};
        }
        // 给tab项添加分割线
        LinearLayout linearLayout = (LinearLayout) mCollectTabLayout.getChildAt(0);
        // The first child of a TabLayout is the strip that holds the tab views, so dividers set on
        // it appear between the tabs; the 15.0F is passed through DensityUtil.dipToPx before it is
        // used as divider padding.
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tab_line_shape));
        linearLayout.setDividerPadding(DensityUtil.dipToPx(this, 15.0F));
    }

    @OnClick(R.id.collect_list_back)
    protected void onClick(View view) {
        if (view.getId() == R.id.collect_list_back) {
            finish();
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_collect_list;
    }
}
