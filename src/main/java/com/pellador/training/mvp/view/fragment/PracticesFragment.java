/*
 * Hosts two practice tabs, multiple choice and true/false, in a NoTouchViewPager linked to a
 * TabLayout. initListeners builds the two child fragments, links the tabs to the pager, sets the
 * adapter and then sets the tab titles. The true/false fragment gets this fragment as its
 * completion listener. The presenter callbacks and the completion callback do nothing.
 */
package com.pellador.training.mvp.view.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pellador.training.R;
import com.pellador.training.adapter2.CollectPagerAdapter;
import com.pellador.training.di.fragment.PracticesComponentImpl;
import com.pellador.training.di.module.DetailModule;
import com.pellador.training.mvp.model.entity.res.PracticeRes;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.pellador.training.mvp.view.widget.bottomtab.NoTouchViewPager;
import com.pellador.training.presenter.PracticePresenter;
import com.pellador.training.view.contract.PracticeView;

import java.util.ArrayList;
import java.util.List;

public class PracticesFragment extends BaseMvpFragment<PracticePresenter> implements PracticeView, TrueFalseFragment.PracticeCompleteListener {

    private final static String ARG_CONTENT = "content";
    @BindView(R.id.practices_tab_layout)
    TabLayout mPracticesTabLayout;
    @BindView(R.id.practices_view_pager)
    NoTouchViewPager mPracticesViewPager;
    private CollectPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles by index, in the same order as the fragments added in initListeners.
     */
    private String[] titles = new String[]{"选择题", "判断题"};

    public static PracticesFragment newInstance(String content) {

        Bundle args = new Bundle();
        args.putString(ARG_CONTENT, content);
        PracticesFragment fragment = new PracticesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected void initListeners() {
        // Clearing first means a repeated call rebuilds the list instead of growing it to four
        // pages.
        if (fragments != null) {
            fragments.clear();
        }
        fragments.add(MultipleChoiceFragment.newInstance(""));
        fragments.add(TrueFalseFragment.newInstance("", this));
        // Linked before the adapter is set, so the tabs are created when the pager receives its
        // adapter. The title loop below expects one tab for each title.
        mPracticesTabLayout.setupWithViewPager(mPracticesViewPager, false);
        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        pagerAdapter = new CollectPagerAdapter(fragments, getChildFragmentManager());
        mPracticesViewPager.setAdapter(pagerAdapter);
        for (int i = 0; i < titles.length; i++) {
            mPracticesTabLayout.getTabAt(i).setText(titles[i]);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        PracticesComponentImpl.builder().setModule(new DetailModule(this, activity)).build().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_practices;
    }

    @Override
    public void showPractice(PracticeRes practiceRes) {

    }

    @Override
    public void onPracticeFailed(int code, String error) {

    }

    @Override
    public void onPracticeComplete() {

    }

}
