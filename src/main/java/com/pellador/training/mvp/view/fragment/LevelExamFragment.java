/*
 * Loads level-exam data through LevelExamPresenter and shows it as a vertical list inside a
 * LoadLayout that switches between loading, content and failed states. A request starts from
 * initListeners, from swipe-to-refresh, from visibility changes once the view exists, and from a
 * tap on the failed view; each sets LOADING next to the presenter call. The presenter answers
 * through showLevelExam, which builds a new adapter from the response, or through
 * onLevelExamError, which either opens RegisteredLoginActivity or shows the failed view. Tapping
 * an item opens ArticleWebView with that item's essay id.
 */
package com.pellador.training.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.pellador.baseDev.util.ToastHelper;
import com.pellador.training.R;
import com.pellador.training.adapter2.LevelExamAdapter;
import com.pellador.training.di.fragment.LevelExamComponentImpl;
import com.pellador.training.di.module.CourseModule;
import com.pellador.training.mvp.model.entity.res.LevelExamItemRes;
import com.pellador.training.mvp.model.entity.res.LevelExamRes;
import com.pellador.training.mvp.view.activity.ArticleWebView;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;
import com.pellador.training.presenter.LevelExamPresenter;
import com.pellador.training.view.contract.LevelExamView;

/**
 * 等级考试Fragment
 */

public class LevelExamFragment extends BaseMvpFragment<LevelExamPresenter> implements LevelExamView, LevelExamAdapter.LevelExamListener {

    /**
     * Bundle key that newInstance stores the content argument under.
     */
    private static final String ARG_CONTENT = "LevelExamFragment";
    @BindView(R.id.ll_level_exam)
    LoadLayout mLoadLayout;
    @BindView(R.id.srl_level_exam)
    SwipeRefreshLayout mSrlLevelExam;
    @BindView(R.id.rv_level_exam)
    RecyclerView mLevelExamRecyclerView;

    private LevelExamAdapter levelExamAdapter;

    public static LevelExamFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CONTENT, content);
        LevelExamFragment fragment = new LevelExamFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_level_exam;
    }

    @Override
    protected void initListeners() {

        // LOADING is set as soon as the request is made; showLevelExam or onLevelExamError
        // replaces that state.
        presenter.requestLevelExamData();
        mLoadLayout.setLayoutState(LoadState.LOADING);
    }

    @Override
    protected void initData() {
        // Pulling down repeats the same request; the spinner is turned off when showLevelExam or
        // the failed branch of onLevelExamError runs.
        mSrlLevelExam.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.requestLevelExamData();
                mLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });
    }

    @Override
    protected void initViews() {
        // Injection sets the @Inject fields, such as presenter; CourseModule receives this
        // fragment.
        LevelExamComponentImpl.builder()
                .setModule(new CourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    public void showLevelExam(LevelExamRes resEntity) {

        // Stops the swipe spinner and switches the LoadLayout to its content view before the list
        // is rebuilt.
        mSrlLevelExam.setRefreshing(false);
        mLoadLayout.setLayoutState(LoadState.CONTENT);
        // A new adapter and layout manager are created on every response, built from the whole
        // response and its essay list.
        levelExamAdapter = new LevelExamAdapter(this, getActivity(), resEntity, resEntity.getEssay_list());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mLevelExamRecyclerView.setLayoutManager(layoutManager);
        mLevelExamRecyclerView.setHasFixedSize(false);
        mLevelExamRecyclerView.setAdapter(levelExamAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can run before the view exists; the isViewCreated check keeps this
        // code from touching mLoadLayout before binding.
        if (isViewCreated) {
            presenter.requestLevelExamData();
            mLoadLayout.setLayoutState(LoadState.LOADING);
        }
    }

    @Override
    public void onLevelExamError(int errorCode, String errorMsg) {
        // Error code 10002 shows the re_login string and opens RegisteredLoginActivity without
        // changing the layout state; any other code shows the failed view.
        if (errorCode == 10002) {
            ToastHelper.ToastUtil.show(getResources().getString(R.string.re_login));
            startActivity(new Intent(getActivity(), RegisteredLoginActivity.class));
        } else {
            mLoadLayout.setLayoutState(LoadState.FAILED);
            mSrlLevelExam.setRefreshing(false);
            // The failed view's click listener is set again on each error, and a tap retries the
            // same request.
            mLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.requestLevelExamData();
                    mLoadLayout.setLayoutState(LoadState.LOADING);
                }
            });
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onItemSelected(LevelExamItemRes levelExamItemRes) {
        Intent intent = new Intent(getActivity(), ArticleWebView.class);
        intent.putExtra("essay_id", levelExamItemRes.getEssay_id());
        startActivity(intent);
    }

}
