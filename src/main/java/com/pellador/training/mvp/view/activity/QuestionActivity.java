/*
 * Lists the user's own questions with pull-to-refresh and lets each one be deleted or opened.
 * getMineQuestion on the presenter is called from four places: initData, the refresh gesture, and
 * the retry taps on the failed and empty states. The presenter answers through showMyQuestions or
 * onMyQuestionError. A delete requested from the adapter leads to showDeleteQuestionResult, which
 * reloads the list. The LoadLayout switches between loading, content, empty and failed states, and
 * the swipe spinner is stopped on each list result.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Intent;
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
import com.pellador.training.presenter.QuestionPresenter2;
import com.pellador.training.adapter2.MyQuestionAdapter;
import com.pellador.training.view.contract.MyQuestionView;
import com.pellador.training.di.component.activity.DaggerQuestionActivityComponent;
import com.pellador.training.di.factory.CartModule;
import com.pellador.training.mvp.model.entity.res.DeleteQuestionRes;
import com.pellador.training.mvp.model.entity.res.MyQuestionRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;

import java.util.List;

public class QuestionActivity extends BaseActivity<QuestionPresenter2> implements
        MyQuestionView, MyQuestionAdapter.MyQuestionListener {

    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;

    @BindView(R.id.srl_question)
    SwipeRefreshLayout mSrlQuestion;
    @BindView(R.id.rv_question)
    RecyclerView mRvQuestion;
    @BindView(R.id.ll_question)
    LoadLayout mLoadLayout;

    /**
     * A new instance replaces this on every non-empty result; the existing adapter is never
     * updated in place.
     */
    private MyQuestionAdapter adapter;

    @Override
    public void onQuestionClick(MyQuestionRes.QuestionsBean bean) {
        mPresenter.deleteQuestion(bean.getId());
    }

    @Override
    public void onMyQuestionError(int errorCode, String errorMessage) {
        // The spinner is stopped before the error is reported, so a failed pull does not leave it
        // spinning.
        mSrlQuestion.setRefreshing(false);
        mLoadLayout.setLayoutState(LoadState.FAILED);

        // These two codes close this screen and open login; any other code only shows its message.
        if (errorCode == 10002 || errorCode == 1001) {
            ToastUtil.showMessage(getResources().getString(R.string.re_login));
            startActivityByClass(RegisteredLoginActivity.class);
            finish();
        } else {
            ToastUtil.showMessage(errorMessage);
        }

        // Tapping the failed view shows the loading state and requests again. Each error sets a
        // new listener that replaces the previous one.
        mLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadLayout.setLayoutState(LoadState.LOADING);
                mPresenter.getMineQuestion();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getMineQuestion();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_question;
    }

    @Override
    protected void setListeners() {
        // A pull reloads the whole list; the spinner is stopped again in showMyQuestions or
        // onMyQuestionError.
        mSrlQuestion.setOnRefreshListener(() -> mPresenter.getMineQuestion());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerQuestionActivityComponent.builder()
                .setModule(
                        new CartModule(this)
                )
                .build()
                .inject(this);
        mSrlQuestion.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
    }

    @OnClick({R.id.back})
    protected void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void showMyQuestions(List<MyQuestionRes> list) {
        mSrlQuestion.setRefreshing(false);
        // An empty list shows the empty-state image and text, and tapping them starts a fresh
        // load.
        if (list.size() == 0) {
            mLoadLayout.setLayoutState(LoadState.NO_DATA);
            mLoadLayout.setNoDataImage(R.drawable.question_empty);
            mLoadLayout.setNoDataText(getString(R.string.question_empty));
            mLoadLayout.getNoDataView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLoadLayout.setLayoutState(LoadState.LOADING);
                    mPresenter.getMineQuestion();
                }
            });
        } else {
            mLoadLayout.setLayoutState(LoadState.CONTENT);
            // The layout manager and adapter are set again on every load, so each result rebuilds
            // the list from scratch.
            adapter = new MyQuestionAdapter(this, this, list);
            mRvQuestion.setLayoutManager(new LinearLayoutManager(this));
            mRvQuestion.setHasFixedSize(false);
            mRvQuestion.setAdapter(adapter);
        }
    }

    @Override
    public void openQuestion(MyQuestionRes bean, int tagId, int sectionId, int orderId) {
        // type 2 opens the course lesson, any other type opens the courseware
        if (tagId == 2) {
            Intent intent = new Intent(QuestionActivity.this, CourseDetailActivity.class);
            intent.putExtra("section_id", sectionId);
            intent.putExtra("order_id", orderId);
            // The course id is sent as a string while the section and order ids stay ints; for
            // example, course id 42 is sent as "42".
            intent.putExtra("course_id", String.valueOf(bean.getCourse_id()));
            startActivity(intent);
        } else {
            Intent intent = new Intent(QuestionActivity.this, CoursewareDetailActivity.class);
            intent.putExtra("id", String.valueOf(bean.getCourse_id()));
            startActivity(intent);
        }
    }

    @Override
    public void onQuestionError(int errorCode, String errorMessage) {
        // A failed delete only shows the message; the list and load state stay as they are.
        ToastUtil.showMessage(errorMessage);
    }

    @Override
    public void showDeleteQuestionResult(DeleteQuestionRes res) {
        // Shows a fixed confirmation and then reloads, so the deleted question disappears once the
        // new list arrives.
        ToastUtil.showMessage("删除提问成功");
        mPresenter.getMineQuestion();
    }
}
