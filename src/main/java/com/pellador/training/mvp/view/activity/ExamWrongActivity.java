/*
 * Shows one user's wrong-answer exam list with pull-to-refresh and a load-state layout, and
 * forwards collect and correction taps from the list to the presenter. initView injects the
 * presenter and reads the user id from the intent; initData and every reload then call
 * getExamWrong with that id and switch the layout to loading. Results come back through the view
 * callbacks: showExamWrongList fills or empties the list, onCollectError shows the failed state,
 * and other errors and correction results surface as toasts.
 */
package com.pellador.training.mvp.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.di.component.activity.DaggerExamWrongComponent;
import com.pellador.training.di.factory.ExamWrongModule;
import com.pellador.training.presenter.ExamWrongPresenter;
import com.pellador.training.adapter2.ExamWrongAdapter;
import com.pellador.training.view.contract.ExamWrongView;
import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ExamAllItemRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.mvp.model.entity.res.ExamWrongRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;

import java.util.List;

/**
 * 错题
 */

public class ExamWrongActivity extends BaseActivity<ExamWrongPresenter> implements ExamWrongView, ExamWrongAdapter.ExamActionListener {

    @BindView(R.id.ll_exam_wrong)
    LoadLayout mLoadLayout;
    @BindView(R.id.srl_exam_wrong)
    SwipeRefreshLayout mSrlExamWrong;
    @BindView(R.id.exam_wrong_recycler_view)
    RecyclerView mExamWrongRecyclerView;


    private ExamWrongAdapter adapter;
    private List<ExamWrongRes> examList;
    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;

    /**
     * Read from the "exam_user_id" intent extra in initView; stays null if the extra is missing,
     * and that null is then passed to every getExamWrong call.
     */
    private String examUserId;

    @OnClick({R.id.exam_wrong_back})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.exam_wrong_back:
                finish();
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must happen before mPresenter is used in initData or in any listener.
        DaggerExamWrongComponent.builder().examWrongModule(new ExamWrongModule(this)).build().inject(this);
        // The pull-to-refresh spinner cycles through these three bound colours.
        mSrlExamWrong.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
        examUserId = getIntent().getStringExtra("exam_user_id");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getExamWrong(examUserId);
        mLoadLayout.setLayoutState(LoadState.LOADING);
    }

    @Override
    protected void setListeners() {
        mSrlExamWrong.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the initial load. The spinner is stopped in
                // showExamWrongList, or in onCollectError when the load fails.
                mPresenter.getExamWrong(examUserId);
                mLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_exam_wrong;
    }

    @Override
    public void onExamError(int type, String msg) {
        // Exam errors only toast the message; the layout state and the refresh spinner are left as
        // they are.
        ToastUtil.show(msg);
    }

    @Override
    public void showExamCollect(ExamCollectRes examCollectRes) {

    }

    @Override
    public void showCorrection(CorrectionRes correctionRes, String id) {
        ToastUtil.show(correctionRes.getOpt_desc());
    }

    @Override
    public void showExamWrongList(ExamWrongRes examWrongRes) {
        // CONTENT is set and the spinner stopped on every result; an empty list then overrides the
        // state to NO_DATA.
        mLoadLayout.setLayoutState(LoadState.CONTENT);
        mSrlExamWrong.setRefreshing(false);
        // Expects getExam() to be non-null. A result with 3 items builds a new adapter and layout
        // manager for those 3, and each later non-empty result replaces both.
        if (examWrongRes.getExam().size() > 0) {
            adapter = new ExamWrongAdapter(this, this, examWrongRes.getExam());
            mExamWrongRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mExamWrongRecyclerView.setHasFixedSize(false);
            mExamWrongRecyclerView.setAdapter(adapter);
        } else {
            mLoadLayout.setLayoutState(LoadState.NO_DATA);
            // With 0 items, tapping the no-data view repeats the load and returns the layout to
            // LOADING.
            mLoadLayout.getNoDataView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.getExamWrong(examUserId);
                    mLoadLayout.setLayoutState(LoadState.LOADING);
                }
            });
        }
    }

    @Override
    public void onSubmitError(int type, String msg) {
    }

    @Override
    public void onCollectError(int type, String msg) {
        // getExamWrong reports its failure here: state 3 is shown and the refresh spinner stops.
        // Tapping the failed view reloads the wrong-exam list.
        mLoadLayout.setLayoutState(LoadState.FAILED);
        mSrlExamWrong.setRefreshing(false);
        mLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getExamWrong(examUserId);
                mLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });
    }

    @Override
    public void onCollectChanged(ExamAllItemRes examAllItemRes, int position, String examId) {
        // Sends the item's question id with the exam id to the presenter; the row position is not
        // used here.
        mPresenter.examCollect(examAllItemRes.getQuestion_id(), examId);
    }

    @Override
    public void onErrorClick(ExamAllItemRes examAllItemRes, int currentPosition, String id) {
        // Error reports send the question id and the row's id for correction; a result delivered
        // to showCorrection appears as a toast of its opt_desc.
        mPresenter.correction(examAllItemRes.getQuestion_id(), id);
    }
}
