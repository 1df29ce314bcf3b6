/*
 * Shows a learn screen with two lists: a horizontal strip of recent items and a five-column grid
 * of learning-center entries. initViews injects dependencies through a component built with a
 * GridScreenModule. initListeners fills both adapters with ten local entries, each labelled with a
 * fixed text plus its index. The fragment registers itself as the click listener for both adapters
 * and implements LearnView for the presenter's results. Lazy loading is switched on.
 */
package com.pellador.training.mvp.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pellador.training.R;
import com.pellador.training.adapter2.LearnCenterAdapter;
import com.pellador.training.adapter2.RecentLearnAdapter;
import com.pellador.training.di.fragment.LearnFragmentComponentImpl;
import com.pellador.training.di.module.GridScreenModule;
import com.pellador.training.mvp.model.entity.res.LearnCenterRes;
import com.pellador.training.mvp.model.entity.res.LearnRes;
import com.pellador.training.mvp.model.entity.res.RecentLearnRes;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.pellador.training.presenter.LearnPresenter;
import com.pellador.training.view.contract.LearnView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 学习Fragment
 */

public class LearnFragment extends BaseMvpFragment<LearnPresenter> implements LearnView, RecentLearnAdapter.OnRecentLearnClickListener, LearnCenterAdapter.OnLearnCenterClickListener {


    /**
     * Assigned by LearnFragment_ViewBinding, so this field and the next one must stay non-private
     * for that class to reach them.
     */
    @BindView(R.id.learn_recycler_view)
    RecyclerView mLearnRecyclerView;
    @BindView(R.id.learn_center_recycler_view)
    RecyclerView mLearnCenterRecyclerView;

    /**
     * Bundle key that newInstance stores the content argument under.
     */
    private static final String ARG_CONTENT = "content";
    /**
     * dagger.Lazy defers creating the LinearLayoutManager until get() is first called.
     */
    @Inject
    dagger.Lazy<LinearLayoutManager> layoutManagerProvider;


    private RecentLearnAdapter recentAdapter;
    private LearnCenterAdapter learnCenterAdapter;

    /**
     * The argument travels in a Bundle rather than a constructor, so the framework can recreate
     * the fragment with it.
     */
    public static LearnFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CONTENT, content);
        LearnFragment fragment = new LearnFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_learn;
    }

    @Override
    protected void initListeners() {
        //最近学习的适配器初始化
        ArrayList<RecentLearnRes> list1 = new ArrayList<>();
        // Indexes run from 0 to 9, so the labels end in 0 through 9; for example, the fifth entry
        // carries index 4.
        for (int i = 0; i < 10; i++) {
            list1.add(new RecentLearnRes("耳道学" + i));
        }
        // Passing this as the listener routes taps on recent items to onRecentLearnClicked.
        recentAdapter = new RecentLearnAdapter(activity, list1, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // Horizontal orientation makes the recent list scroll sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mLearnRecyclerView.setLayoutManager(layoutManager);
        // With setHasFixedSize(false), RecyclerView re-measures itself when adapter contents
        // change.
        mLearnRecyclerView.setHasFixedSize(false);
        mLearnRecyclerView.setAdapter(recentAdapter);

        //学习中心的适配器初始化
        ArrayList<LearnCenterRes> list2 = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list2.add(new LearnCenterRes("我的课程" + i));
        }
        learnCenterAdapter = new LearnCenterAdapter(activity, list2, this);
        // Five spans per row, so the ten entries fill two rows of five.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 5);
        mLearnCenterRecyclerView.setLayoutManager(gridLayoutManager);
        mLearnCenterRecyclerView.setHasFixedSize(false);
        mLearnCenterRecyclerView.setAdapter(learnCenterAdapter);
    }

    @Override
    protected void initViews() {
        // Injection fills the @Inject fields, such as layoutManagerProvider; the module receives
        // both this fragment and the activity.
        LearnFragmentComponentImpl.builder()
                .setModule(new GridScreenModule(this,  activity))
                .build()
                .inject(this);
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected void initData() {
    }



    /**
     * 最近学习点击事件
     *
     * @param item     RecentLearnRes
     * @param position int
     */
    @Override
    public void onRecentLearnClicked(RecentLearnRes item, int position) {


    }

    /**
     * 学习中心点击事件
     *
     * @param item       LearnCenterRes
     * @param position   int
     */
    @Override
    public void onLearnCenterClicked(LearnCenterRes item, int position) {

    }

    @Override
    public void showLearn(LearnRes resEntity) {

    }

    @Override
    public void onLearnError(int errorCode, String errorMsg) {

    }
}
