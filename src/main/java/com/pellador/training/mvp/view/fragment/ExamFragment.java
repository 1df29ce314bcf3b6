/*
 * Hosts the exam page: a tab strip over a pager with two UndoExamFragment pages, one built with
 * "undo" and one with "completed", labelled by tabTitles in the same order. initViews injects the
 * presenter and draws dividers between tabs. initListeners rebuilds the page list and attaches the
 * pager, and a practice button opens PracticeListActivity. Exam list errors either prompt a fresh
 * login or show the server message.
 */
package com.pellador.training.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pellador.baseDev.statusbar.DensityUtil;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.presenter.ExamHomePresenter;
import com.pellador.training.adapter2.CollectPagerAdapter;
import com.pellador.training.view.contract.ExamListView2;
import com.pellador.training.di.fragment.ExamFragmentComponentImpl;
import com.pellador.training.di.module.DetailScreenModule;
import com.pellador.training.mvp.model.entity.res.ExamListRes;
import com.pellador.training.mvp.view.activity.PracticeListActivity;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.pellador.training.mvp.view.widget.bottomtab.NoTouchViewPager;

import java.util.ArrayList;
import java.util.List;

public class ExamFragment extends BaseMvpFragment<ExamHomePresenter> implements ExamListView2 {
    private static final String EXAM_FRAGMENT_KEY = "ExamFragment";
    @BindView(R.id.exam_tab_layout)
    TabLayout mExamTabLayout;
    @BindView(R.id.exam_view_pager)
    NoTouchViewPager mExamViewPager;
    private CollectPagerAdapter pagerAdapter;
    /**
     * Cleared and refilled on each initListeners call, so repeat calls never stack duplicate
     * pages.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Titles are matched to pages by index. This array must not be longer than fragments, because
     * getTabAt returns null past the last tab.
     */
    private String [] tabTitles = new String []{"进行中","已完成"};

    public static ExamFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(EXAM_FRAGMENT_KEY, content);
        ExamFragment fragment = new ExamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initListeners() {
        if (fragments != null) {
            fragments.clear();
        }
        fragments.add(UndoExamFragment.newInstance("undo"));
        fragments.add(UndoExamFragment.newInstance("completed"));
        // Attaching the adapter afterwards still fills the tabs from it. Passing false for
        // autoRefresh stops later adapter data changes from rebuilding the tabs, which would
        // replace the titles set below.
        mExamTabLayout.setupWithViewPager(mExamViewPager,false);
        pagerAdapter = new CollectPagerAdapter(fragments,getChildFragmentManager());
        mExamViewPager.setAdapter(pagerAdapter);
        // Titles are written after the adapter is set because only then do the tabs exist.
        for (int i=0;i<tabTitles.length;i++) {
            mExamTabLayout.getTabAt(i).setText(tabTitles[i]);
        }

    }

    @Override
    protected void initData() {
        //空实现
    }

    @Override
    protected void initViews() {
        ExamFragmentComponentImpl.builder().setModule(new DetailScreenModule(this,activity)).build().inject(this);
        // The TabLayout's first child is taken as the LinearLayout holding the tabs, so its
        // dividers fall between tabs, with 15dp of divider padding.
        LinearLayout linearLayout = (LinearLayout) mExamTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tab_line_shape));
        linearLayout.setDividerPadding(DensityUtil.dp2px(getActivity(),15.0F));
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exam;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // lazyLoad runs on every visibility change once the view exists, whether the page is being
        // shown or hidden.
        if (isViewCreated) {
            lazyLoad();
        }
    }

    @Override
    public void onExamListError(int code, String msg) {
        // This code opens the login screen without finishing the host activity.
        if (code == 10002) {
            ToastUtil.show(getResources().getString(R.string.re_login));
            startActivity(new Intent(getActivity(), RegisteredLoginActivity.class));
        } else {
            ToastUtil.show(msg);
        }
    }

    @Override
    public void showExamList(ExamListRes res) {

    }

    @OnClick({R.id.practice})
    protected void onClick(View v) {
        if (v.getId() == R.id.practice) {
            startActivity(new Intent(activity,PracticeListActivity.class));
        }
    }
}
