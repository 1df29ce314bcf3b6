/*
 * Shows a paged list of the user's collected questions, with a first load, pull-to-refresh and
 * loading of further pages on scroll. Every fetch calls CollectPresenter.requestCollectError with
 * the page size, a page number and one of the LOAD_* types. showCollectError and
 * onCollectErrorFailed then branch on a type compared with those same constants. The page counter
 * and the isLoadingMore flag are shared by the scroll listener and both callbacks. Collect and
 * correction taps from QuestionCollectAdapter are passed to the presenter by question id.
 */
package com.pellador.training.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;

import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.presenter.CollectPresenter;
import com.pellador.training.adapter2.AdapterBase;
import com.pellador.training.adapter2.QuestionCollectAdapter;
import com.pellador.training.view.contract.CollectErrorView;
import com.pellador.training.di.fragment.CollectErrorFragmentComponentImpl;
import com.pellador.training.di.module.SessionModule;
import com.pellador.training.mvp.model.entity.res.CollectErrorRes;
import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.mvp.model.entity.res.QuestionCollectRes;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.pellador.training.mvp.view.widget.loadlayout.LoadListener;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;

/**
 * @description: @2_fragment收藏错题
 */

public class CollectErrorFragment extends BaseMvpFragment<CollectPresenter> implements CollectErrorView, QuestionCollectAdapter.QuestionCollectListener{

    @BindView(R.id.ll_collect_error) LoadLayout mLoadLayout;
    @BindView(R.id.srl_collect_error) SwipeRefreshLayout mSrlCollectError;
    @BindView(R.id.rv_collect_error) RecyclerView mRvCollectError;

    @BindColor(R.color.lite_blue) int colorBlue;
    @BindColor(R.color.green) int colorGreen;
    @BindColor(R.color.orange) int colorOrange;


    private static final String TAG = "CollectErrorFragment";

    private QuestionCollectAdapter adapter;
    private int pageSize = 10;
    /**
     * One-based number of the page last requested. First load and refresh reset it to 1, load-more
     * raises it, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Set while a load-more is pending and also after an empty page came back. While set,
     * onLoadMore returns early until a refresh clears it.
     */
    private boolean isLoadingMore;

    private static final int LOAD_FIRST = 0x01;  //首次加载
    private static final int LOAD_REFRESH = 0x02;    //刷新
    private static final int LOAD_MORE = 0x03;   //加载更多

    public static CollectErrorFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(TAG, content);
        CollectErrorFragment fragment = new CollectErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_error;
    }

    @Override
    protected void initListeners() {

        mLoadLayout.setOnLoadListener(new LoadListener() {
            @Override
            public void onLoadStart() {
                presenter.requestCollectError(pageSize, 1, LOAD_FIRST);
            }
        });

        mLoadLayout.setLayoutState(LoadState.LOADING);
    }

    @Override
    protected void initData() {
        mSrlCollectError.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.requestCollectError(pageSize, 1, LOAD_REFRESH);
            }
        });

        mRvCollectError.addOnScrollListener(new AdapterBase.LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                // No load-more starts while the pull-to-refresh spinner is showing, so a refresh
                // and a next-page request are not sent together.
                if (mSrlCollectError.isRefreshing()) {
                    return;
                }
                if (isLoadingMore) {
                    return;
                }
                // The flag, footer state 1 and the page are all set before the request. Starting
                // from page 1, the first scroll to the end asks for page 2.
                isLoadingMore = true;
                adapter.setLoadMoreState(1);
                page ++;

                presenter.requestCollectError(pageSize, page, LOAD_MORE);
            }
        });

    }

    @Override
    protected void initViews() {
        CollectErrorFragmentComponentImpl.builder().setModule(new SessionModule(this)).build().inject(this);
        mSrlCollectError.setColorSchemeColors(colorBlue,colorGreen,colorOrange);

    }

    @Override
    public void showCollectError(CollectErrorRes res, int loadType) {
        // The LoadLayout goes to CONTENT for every type; an empty first load then replaces it with
        // NO_DATA.
        mSrlCollectError.setRefreshing(false);
        mLoadLayout.setLayoutState(LoadState.CONTENT);

        switch (loadType) {
            case LOAD_FIRST:
                page = 1;
                if (CheckUtils.isEmptyCollection(res.getQuestion_collects())) {
                    mLoadLayout.setLayoutState(LoadState.NO_DATA);
                    mLoadLayout.setNoDataImage(R.drawable.collect_empty);
                    mLoadLayout.setNoDataText(getString(R.string.collect_topic_empty));
                    return;
                }

                mLoadLayout.setLayoutState(LoadState.CONTENT);
                // The adapter is created only here, from a non-empty first page. The refresh,
                // load-more and failure branches use it and rely on this having run.
                adapter = new QuestionCollectAdapter(this, getActivity(), res.getQuestion_collects());
                mRvCollectError.setLayoutManager(new LinearLayoutManager(getActivity()));
                mRvCollectError.setHasFixedSize(false);
                mRvCollectError.setAdapter(adapter);

                break;

            // Refresh replaces every row with page 1 and clears isLoadingMore, which re-arms
            // load-more even after the end had been reached.
            case LOAD_REFRESH:
                page = 1;
                isLoadingMore = false;
                adapter.setLoadMoreState(2);
                adapter.setData(res.getQuestion_collects());

                break;

            case LOAD_MORE:
                isLoadingMore = false;
                // An empty page marks the end. isLoadingMore goes back to true so later scrolls
                // are ignored, footer state 3 is shown, and page keeps the empty page's number.
                if (CheckUtils.isEmptyCollection(res.getQuestion_collects())) {
                    isLoadingMore = true;
                    adapter.setLoadMoreState(3);
                    return;
                }
                adapter.setLoadMoreState(2);
                adapter.addData(res.getQuestion_collects());

                break;
        }
    }

    @Override
    public void onCollectErrorFailed(int code, String msg, int type) {
        mSrlCollectError.setRefreshing(false);
        // Only a load-more still marked pending is rolled back. If page 3 fails, page returns to 2
        // and the next scroll asks for 3 again.
        if (type == LOAD_MORE && isLoadingMore) {
            isLoadingMore = false;
            page--;
            adapter.setLoadMoreState(2);
        }
        // Code 10002 shows the re_login text, opens RegisteredLoginActivity and finishes the host
        // activity. Any other code toasts the message and sets the LoadLayout to FAILED, load-more
        // failures included.
        if (code == 10002) {
            ToastUtil.showToast(getResources().getString(R.string.re_login));
            startActivity(new Intent(activity, RegisteredLoginActivity.class));
            activity.finish();
        } else {
            ToastUtil.showToast(msg);
            mLoadLayout.setLayoutState(LoadState.FAILED);
        }
    }

    @Override
    public void onCollectChanged(QuestionCollectRes bean, String id) {
        // Sends the question id as a string together with the id from the adapter.
        // showExamCollectError is empty, so the list is not changed here afterwards.
        presenter.requestExamCollect(String.valueOf(bean.getQuestion_id()), id);
    }

    @Override
    public void showExamCollectError(ExamCollectRes res) {}


    @Override
    public void showCorrectionError(CorrectionRes res, String id) {
        ToastUtil.showToast(res.getOpt_desc());
    }

    @Override
    public void onCorrectionErrorFailed(int code, String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onErrorClick(QuestionCollectRes bean, String id) {
        // The correction result comes back as a toast through showCorrectionError or
        // onCorrectionErrorFailed.
        presenter.requestCorrection(String.valueOf(bean.getQuestion_id()), id);
    }

    @Override
    public void onSubmitCollectError(int code, String msg) {}

}
