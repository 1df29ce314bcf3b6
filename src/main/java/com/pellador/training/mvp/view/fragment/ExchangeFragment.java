/*
 * Lists learning-exchange questions for the parameter passed in through newInstance, with
 * pull-to-refresh and per-item delete. Every fetch goes through presenter.loadQuestionList: from
 * initListeners, a pull, the empty-state retry, a successful delete, an error with code 20002, and
 * the fragment becoming visible. Results come back through the QuestionView callbacks, and
 * showQuestion switches the load layout between content and no-data, building a fresh
 * ExchangeAdapter2 for each result. initViews must finish first, since it injects the layout
 * manager and sets isViewCreated, which gates the visibility-driven load.
 */
package com.pellador.training.mvp.view.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;

import com.pellador.training.R;
import com.pellador.training.di.fragment.ExchangeFragmentComponentImpl;
import com.pellador.training.di.module.AdapterModule;
import com.pellador.training.mvp.model.entity.res.DeleteQuestionRes;
import com.pellador.training.mvp.model.entity.res.ExchangeInfoRes;
import com.pellador.training.mvp.model.entity.res.QuestionRes;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadListener;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;
import com.pellador.training.presenter.QuestionPresenter;
import com.pellador.training.adapter2.ExchangeAdapter;
import com.pellador.training.adapter2.ExchangeAdapter2;
import com.pellador.training.view.contract.QuestionView;
import com.pellador.baseDev.util.ToastHelper;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

/**
 * @desc :    学习交流
 */
public class ExchangeFragment extends BaseMvpFragment<QuestionPresenter>
        implements QuestionView, ExchangeAdapter.ExchangeCallback, ExchangeAdapter2.ExchangeDeleteListener {

    private static final String TAG = "ExchangeFragment";

    @BindView(R.id.ll_exchange)
    LoadLayout mLoadLayout;
    @BindView(R.id.srl_exchange)
    SwipeRefreshLayout mSrlExchange;
    @Inject
    Lazy<LinearLayoutManager> mLayoutManager;
    @BindView(R.id.exchange_recycler_view)
    RecyclerView mExchangeRecyclerView;

    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;

    /**
     * Read from the arguments in getLayoutId; stays null when the fragment has no arguments, and
     * null is then what every load passes to the presenter.
     */
    private String mExchangeParam;
    private ExchangeAdapter2 mAdapter;

    /**
     * Last value given to setUserVisibleHint.
     */
    private boolean mUserVisible;

    public static ExchangeFragment newInstance(String param) {
        Bundle args = new Bundle();
        // The argument is stored under TAG, the same key getLayoutId reads it back with.
        args.putString(TAG, param);
        ExchangeFragment fragment = new ExchangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        if (getArguments() != null) {
            mExchangeParam = getArguments().getString(TAG);
        }
        return R.layout.fragment_exchange;
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected void initListeners() {
        // The same call serves as the first fetch and, through the refresh listener set in
        // initData, as every pull-to-refresh.
        presenter.loadQuestionList(mExchangeParam);

    }

    @Override
    protected void initData() {
        mSrlExchange.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner started by the pull is stopped in showQuestion or onAnswerError.
                initListeners();

            }
        });
    }

    @Override
    protected void initViews() {
        /** 注入ExchangeFragment */
        ExchangeFragmentComponentImpl
                .builder()
                .setModule(new AdapterModule(this, activity))
                .build()
                .inject(this);
        mSrlExchange.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
        // Set only after injection and the color scheme are done, so setUserVisibleHint cannot
        // start a load before the views and layout manager are ready.
        isViewCreated = true;

    }


    @Override
    public void onQuestionError(int code, String msg) {
        ToastHelper.ToastUtil.show(msg);
        // Only this code retries the load; any other code just shows the message.
        if (code == 20002) {
            presenter.loadQuestionList(mExchangeParam);
        }
    }

    @Override
    public void onAnswerError(int code, String msg) {
        mSrlExchange.setRefreshing(false);
        ToastHelper.ToastUtil.show(msg);
    }

    @Override
    public void showDeleteQuestion(int code, DeleteQuestionRes res) {

        ToastHelper.ToastUtil.show("删除提问成功");
        // Reloads so the deleted question drops out of the list; code and res are not used.
        presenter.loadQuestionList(mExchangeParam);

    }

    @Override
    public void onCommentSubmit(String content) {

        ToastHelper.ToastUtil.show("学习交流发表评论" + content);
    }

    @Override
    public void showQuestion(QuestionRes res) {
        mSrlExchange.setRefreshing(false);
        mLoadLayout.setLayoutState(LoadState.CONTENT);
        // The list is reversed in place, so the same object inside res now runs backwards: [a, b,
        // c] becomes [c, b, a] before it reaches the adapter.
        List<ExchangeInfoRes> question=res.getQuestion();
        Collections.reverse(question);
        // An empty list shows the no-data image and text, and its load listener retries the same
        // query.
        if (res.getQuestion().size() == 0) {
            mLoadLayout.setLayoutState(LoadState.NO_DATA);
            mLoadLayout.setNoDataImage(R.drawable.question_empty);
            mLoadLayout.setNoDataText(getString(R.string.question_empty));
            mLoadLayout.setOnLoadListener(new LoadListener() {
                @Override
                public void onLoadStart() {
                    presenter.loadQuestionList(mExchangeParam);
                }
            });
        } else {
            // A new adapter is built for each result instead of updating the old one; this
            // fragment is passed as its delete listener, so onExchangeDelete receives the delete
            // actions.
            mAdapter = new ExchangeAdapter2(getActivity(), this, question);
            mExchangeRecyclerView.setLayoutManager(mLayoutManager.get());
            mExchangeRecyclerView.setHasFixedSize(false);
            mExchangeRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onExchangeDelete(ExchangeInfoRes res) {

        // Only the id is sent; success comes back in showDeleteQuestion, which reloads the list.
        presenter.deleteQuestion(res.getId());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.mUserVisible = isVisibleToUser;
        // All three must hold: lazy loading on, views injected, and the fragment shown to the
        // user; then lazyLoad runs and the question list is fetched again.
        if (shouldLazyLoad() && isViewCreated && mUserVisible) {
            lazyLoad();
            presenter.loadQuestionList(mExchangeParam);
            Log.e(TAG, "setUserVisibleHint");
        }
    }

}
