/*
 * Shows a list of practice mistakes in a pull-to-refresh RecyclerView. initViews injects the
 * dependencies and sets the spinner colours. The first fill comes from initListeners, and initData
 * makes each pull to refresh run the same fill again. The rows are built locally in loadErrorData
 * rather than from presenter results, and the two view-contract callbacks do nothing.
 */
package com.pellador.training.mvp.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;

import com.pellador.training.R;
import com.pellador.training.adapter2.PracticeErrorAdapter;
import com.pellador.training.di.fragment.PracticeErrorComponentImpl;
import com.pellador.training.di.module.ItemModule;
import com.pellador.training.mvp.model.entity.res.PracticeErrorRes;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.presenter.PracticeErrorPresenter;
import com.pellador.training.view.contract.PracticeErrorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PracticeErrorFragment extends BaseMvpFragment<PracticeErrorPresenter> implements PracticeErrorView {

    /**
     * Bundle key for the content string; nothing in this class reads it back.
     */
    private static final String ARG_CONTENT = "content";

    @BindView(R.id.ll_practice_error)
    LoadLayout mLoadLayout;

    @BindView(R.id.srl_practice_error)
    SwipeRefreshLayout mSrlPracticeError;

    @BindView(R.id.rv_practice_error)
    RecyclerView mRvPracticeError;

    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;

    /**
     * dagger.Lazy creates the manager on the first get and returns that same instance afterwards,
     * so every refill reuses one layout manager.
     */
    @Inject
    dagger.Lazy<LinearLayoutManager> layoutManagerProvider;

    private PracticeErrorAdapter adapter;

    public static PracticeErrorFragment newInstance(String content) {

        Bundle args = new Bundle();
        args.putString(ARG_CONTENT, content);
        PracticeErrorFragment fragment = new PracticeErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected void initListeners() {
        loadErrorData();
    }

    @Override
    protected void initData() {
        mSrlPracticeError.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadErrorData();
            }
        });
    }

    @Override
    protected void initViews() {
        // The module receives this fragment and its activity. The colour fields must already be
        // bound, since they are used as the spinner colours right after.
        PracticeErrorComponentImpl.builder().setModule(new ItemModule(this, activity)).build().inject(this);
        mSrlPracticeError.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
    }

    public void loadErrorData() {
        // The list is built synchronously, so the spinner is stopped at once.
        mSrlPracticeError.setRefreshing(false);
        List<PracticeErrorRes> list = new ArrayList<>();
        // Builds 100 rows labelled with the indexes 0 to 99. Each call replaces the adapter and
        // sets the layout manager and fixed-size flag again.
        for (int i = 0; i < 100; i++) {
            PracticeErrorRes practiceErrorRes = new PracticeErrorRes("题库错题" + i);
            list.add(practiceErrorRes);
        }
        adapter = new PracticeErrorAdapter(getActivity(), list);
        mRvPracticeError.setLayoutManager(layoutManagerProvider.get());
        mRvPracticeError.setHasFixedSize(false);
        mRvPracticeError.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_practice_error;
    }

    @Override
    public void showPracticeErrors(PracticeErrorRes practiceErrorRes) {

    }

    @Override
    public void onPracticeErrorsFailed(int code, String error) {

    }


}
