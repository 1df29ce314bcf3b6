/*
 * Shows a two-tab screen that pages between error-review fragments in a NoTouchViewPager. initView
 * injects dependencies and adds dividers to the tab strip. initData rebuilds the fragment list,
 * attaches the adapter and labels the tabs by index. The back button closes the screen.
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
import com.pellador.training.di.component.WrongQuestionComponentImpl;
import com.pellador.training.di.factory.ReviewModule;
import com.pellador.training.mvp.model.entity.res.ExamResultRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.fragment.ExamErrorFragment;
import com.pellador.training.mvp.view.widget.bottomtab.NoTouchViewPager;
import com.pellador.training.presenter.WrongQuestionPresenter;
import com.pellador.training.adapter2.CollectPagerAdapter;
import com.pellador.training.view.contract.ExamResultView;

import java.util.ArrayList;
import java.util.List;

/**
 * 错题复习
 */
public class WrongQuestionActivity extends BaseActivity<WrongQuestionPresenter> implements ExamResultView {

    @BindView(R.id.error_tab_layout)
    TabLayout mErrorTabLayout;
    @BindView(R.id.error_view_pager)
    NoTouchViewPager mErrorViewPager;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Indexed in step with fragments, so position 0 labels the "lesson" fragment and position 1
     * the "chapter" fragment. The array must not be longer than the number of tabs, or getTabAt
     * returns null.
     */
    private String[] tabTitles = {"考试错题","测验错题"};
    private CollectPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wrong_question;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The list is created at declaration, so it is never null here; clearing it stops a
        // repeated initData call from appending a second pair of fragments.
        if (fragments != null){
            fragments.clear();
        }
        fragments.add(ExamErrorFragment.newInstance("lesson"));
        fragments.add(ExamErrorFragment.newInstance("chapter"));

        // With autoRefresh false, the tab layout does not rebuild its tabs when the adapter's data
        // later changes, so the titles written below are not wiped by such a rebuild.
        mErrorTabLayout.setupWithViewPager(mErrorViewPager,false);
        pagerAdapter = new CollectPagerAdapter(fragments, getSupportFragmentManager());
        mErrorViewPager.setAdapter(pagerAdapter);

        for (int i = 0 ; i< tabTitles.length; i++){
            mErrorTabLayout.getTabAt(i).setText(tabTitles[i]);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The component is built around a ReviewModule that is given this activity, and injection
        // happens before the tab strip is touched.
        WrongQuestionComponentImpl.newBuilder().module(new ReviewModule(this)).build().inject(this);

        // Draw separators between the tabs
        LinearLayout linearLayout = (LinearLayout) mErrorTabLayout.getChildAt(0);
        // The cast assumes the TabLayout's first child is the LinearLayout holding the tab views.
        // SHOW_DIVIDER_MIDDLE draws dividers only between tabs, and the 15dp padding shortens each
        // divider at both ends.
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(WrongQuestionActivity.this,R.drawable.tab_line_shape));
        linearLayout.setDividerPadding(DensityUtil.dp2px(WrongQuestionActivity.this,15.0F));
    }

    @OnClick({R.id.back})
    protected void onClick(View v){
        if(v.getId() == R.id.back){
            finish();
        }
    }

    @Override
    public void showExamResult(ExamResultRes res) {

    }

    @Override
    public void onExamResultError(int code, String msg) {

    }
}
