/*
 * Shows a two-tab screen whose tabs switch a pager between an ExamFragment and a
 * PracticesFragment. initViews injects the fragment's dependencies. initListeners rebuilds the
 * child fragment list, ties the tab strip to the pager and then labels each tab. initData
 * registers a tab listener whose callbacks all have empty bodies. Tab titles and icons are read by
 * index, so the two arrays and the child list line up position by position, and the ExamModuleView
 * callbacks are implemented with empty bodies.
 */
package com.pellador.training.mvp.view.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pellador.training.R;
import com.pellador.training.di.fragment.ExamModuleFragmentComponentImpl;
import com.pellador.training.di.module.ExamModule;
import com.pellador.training.mvp.model.entity.res.ExamModuleRes;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.pellador.training.mvp.view.widget.bottomtab.NoTouchViewPager;
import com.pellador.training.presenter.ExamModulePresenter;
import com.pellador.training.adapter2.CollectPagerAdapter;
import com.pellador.training.view.contract.ExamModuleView;

import java.util.ArrayList;
import java.util.List;

public class ExamModuleFragment extends BaseMvpFragment<ExamModulePresenter>
        implements ExamModuleView {

    /**
     * Bundle key under which newInstance stores its argument; nothing in this class reads it back.
     */
    private static final String CONTENT_KEY = "content";
    @BindView(R.id.exam_module_tab_layout)
    TabLayout mExamModuleTabLayout;
    @BindView(R.id.exam_module_view_pager)
    NoTouchViewPager mExamModuleViewPager;

    private CollectPagerAdapter mPagerAdapter;

    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Index i of mTabTitles and mTabIcons labels the tab that shows mFragments.get(i); both arrays
     * hold two entries to match the two child fragments added in initListeners.
     */
    private String[] mTabTitles = new String[]{"正式考试", "练习题库"};
    private int[] mTabIcons = new int[]{R.drawable.anim_loading, R.drawable.anim_loading};

    public static ExamModuleFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(CONTENT_KEY, content);
        ExamModuleFragment fragment = new ExamModuleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exam_module;
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected void initListeners() {

        if (mFragments != null) {
            // Clearing first keeps a repeated call from adding a second pair of children to the
            // list the adapter pages over.
            mFragments.clear();
        }

        mFragments.add( ExamFragment.newInstance(""));
        mFragments.add( PracticesFragment.newInstance(""));

        // The pager adapter is attached only afterwards; the tabs that the loop below labels come
        // from that adapter once setAdapter runs.
        mExamModuleTabLayout.setupWithViewPager(mExamModuleViewPager,false);

        mPagerAdapter = new CollectPagerAdapter(mFragments, getChildFragmentManager());

        mExamModuleViewPager.setAdapter(mPagerAdapter);

        // The loop needs a tab at every index below mTabTitles.length; getTabAt returns null past
        // the last tab, and the chained setText call would then throw.
        for(int i = 0;i < mTabTitles.length;i++){
            mExamModuleTabLayout.getTabAt(i).setText(mTabTitles[i]);
            mExamModuleTabLayout.getTabAt(i).setIcon(mTabIcons[i]);
        }
    }

    @Override
    protected void initData() {
        mExamModuleTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initViews() {
        /** 注入 MoudleFragment */
        ExamModuleFragmentComponentImpl
                .builder()
                .setModule(new ExamModule(this, activity))
                .build()
                .inject(this);
    }

    @Override
    public void onExamModuleError(int code, String msg) {

    }

    @Override
    public void showExamModule(ExamModuleRes res) {

    }


}
