/*
 * Shows the user's wrong-answer book as grouped questions, for either lessons or chapters as
 * chosen by the string passed to newInstance. getLayoutId copies that string into type. Every load
 * path (first load, swipe refresh, becoming visible, and taps on the failed or empty view) then
 * calls the matching presenter method and shows the loading state. The presenter answers through
 * the ErrorView callbacks, which fill the list with a new ErrorGroupAdapter or switch to the empty
 * or failed state. Row actions from the adapter come back through ErrorGroupListener and are
 * forwarded to the presenter for correction, collecting or deleting.
 */
package com.pellador.training.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;

import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.presenter.ErrorPresenter;
import com.pellador.training.adapter2.ErrorGroupAdapter;
import com.pellador.training.view.contract.ErrorView;
import com.pellador.training.di.fragment.ExamErrorFragmentComponentImpl;
import com.pellador.training.di.module.ActivityModule;
import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ErrorDeleteRes;
import com.pellador.training.mvp.model.entity.res.ErrorQuestionRes;
import com.pellador.training.mvp.model.entity.res.ErrorRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;

import javax.inject.Inject;

public class ExamErrorFragment extends BaseMvpFragment<ErrorPresenter> implements ErrorView, ErrorGroupAdapter.ErrorGroupListener {
    /**
     * newInstance stores the type string under this key, and getLayoutId reads it back.
     */
    private static final String ARG_KEY = "ExamErrorFragment";
    @BindView(R.id.ll_exam_error)
    LoadLayout mLoadLayout;
    @BindView(R.id.srl_exam_error)
    SwipeRefreshLayout mSrlExamError;
    @BindView(R.id.rv_exam_error)
    RecyclerView mRvExamError;
    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;
    @Inject
    dagger.Lazy<LinearLayoutManager> layoutManagerProvider;
    private ErrorGroupAdapter adapter;
    /**
     * "lesson" or "chapter" selects a request. Any other value, null included, sends none, yet the
     * load paths still show LOADING.
     */
    private String type;

    public static ExamErrorFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, content);
        ExamErrorFragment fragment = new ExamErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected void initListeners() {
        // The same type dispatch repeats in each reload path, so a new type must be added to all
        // of them.
        if ("lesson".equals(type)) {
            presenter.getErrorLesson();
        } else if ("chapter".equals(type)) {
            presenter.getErrorChapter();
        }
        mLoadLayout.setLayoutState(LoadState.LOADING);
    }

    @Override
    protected void initData() {
        mSrlExamError.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if ("lesson".equals(type)) {
                    presenter.getErrorLesson();
                } else if ("chapter".equals(type)) {
                    presenter.getErrorChapter();
                }
                mLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });
    }

    @Override
    public void onErrorDeleteFailure(int code, String msg) {
        mLoadLayout.setLayoutState(LoadState.FAILED);
        // Either of these two codes shows a re-login toast, opens the login screen and finishes
        // the host activity, taking this fragment with it. Other codes only show the server
        // message.
        if (code == 10002 || code == 1001) {
            ToastUtil.show(getResources().getString(R.string.re_login));
            activity.startActivity(new Intent(activity, RegisteredLoginActivity.class));
            activity.finish();
        } else {
            ToastUtil.show(msg);
        }
        // The failed view is armed to reload the current type, replacing any listener set by an
        // earlier failure.
        mLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("lesson".equals(type)) {
                    presenter.getErrorLesson();
                } else if ("chapter".equals(type)) {
                    presenter.getErrorChapter();
                }
                mLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });
    }

    @Override
    public void showErrorDelete(ErrorDeleteRes res) {
        ToastUtil.show("删除成功");
    }

    @Override
    public void onQuestionDetail(ErrorQuestionRes question, int grade, String question_id) {
        // The question's own id goes first here, while onQuestionRemoved passes the two ids in the
        // opposite order. Each call must keep matching the presenter's parameter order.
        presenter.correction(question.getQuestion_id(), question_id);
    }

    @Override
    public void onQuestionClick(ErrorQuestionRes question, int grade, String question_id) {
        presenter.errorCollect(question.getQuestion_id(), question_id);
    }

    @Override
    protected void initViews() {
        ExamErrorFragmentComponentImpl.builder().setModule(new ActivityModule(this, activity)).build().inject(this);
        mSrlExamError.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
    }

    @Override
    public void showErrorList(ErrorRes res) {
        // The spinner is stopped before the state changes, so a swipe refresh ends whatever the
        // result.
        mSrlExamError.setRefreshing(false);
        mLoadLayout.setLayoutState(LoadState.CONTENT);
        // A non-empty book replaces the adapter wholesale and reattaches the lazily provided
        // layout manager. An empty one overrides the CONTENT state just set with NO_DATA plus a
        // tap to reload.
        if (res.getBook().size() > 0) {
            adapter = new ErrorGroupAdapter(this, getActivity(), res.getBook());
            mRvExamError.setLayoutManager(layoutManagerProvider.get());
            mRvExamError.setHasFixedSize(false);
            mRvExamError.setAdapter(adapter);
        } else {
            mLoadLayout.setLayoutState(LoadState.NO_DATA);
            mLoadLayout.setNoDataImage(R.drawable.error_empty);
            mLoadLayout.setNoDataText(getString(R.string.error_empty));
            mLoadLayout.getNoDataView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("lesson".equals(type)) {
                        presenter.getErrorLesson();
                    } else if ("chapter".equals(type)) {
                        presenter.getErrorChapter();
                    }
                    mLoadLayout.setLayoutState(LoadState.LOADING);
                }
            });
        }
    }

    @Override
    public void onErrorListFailure(int code, String msg) {
        // Stops the spinner, then reuses the detail failure handling, which shows the failed state
        // with a reload on tap.
        mSrlExamError.setRefreshing(false);
        onErrorDetailFailure(code, msg);
    }

    @Override
    public void onErrorDetailFailure(int code, String msg) {
        // Switches to the failed state and arms the failed view to reload the current type.
        mLoadLayout.setLayoutState(LoadState.FAILED);
        mLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("lesson".equals(type)) {
                    presenter.getErrorLesson();
                } else if ("chapter".equals(type)) {
                    presenter.getErrorChapter();
                }
                mLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });
    }

    @Override
    public void showErrorCorrection(CorrectionRes res, String question_id) {
        // Shows the server's description of the correction outcome.
        ToastUtil.show(res.getOpt_desc());
    }

    @Override
    public void onErrorCorrectionFailure(int code, String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onQuestionRemoved(ErrorQuestionRes question, int grade, String question_id) {
        // Only the request is sent here. Success reports through showErrorDelete, which shows a
        // toast and leaves the list as it is.
        presenter.errorDelete(question_id, question.getQuestion_id());
    }

    @Override
    public void showErrorDetail(ErrorRes res) {
        mSrlExamError.setRefreshing(false);
        mLoadLayout.setLayoutState(LoadState.CONTENT);
        // Handled the same way as showErrorList: a fresh adapter for a non-empty book, otherwise
        // the empty state with a tap to reload.
        if (res.getBook().size() > 0) {
            adapter = new ErrorGroupAdapter(this, getActivity(), res.getBook());
            mRvExamError.setLayoutManager(layoutManagerProvider.get());
            mRvExamError.setHasFixedSize(false);
            mRvExamError.setAdapter(adapter);
        } else {
            mLoadLayout.setLayoutState(LoadState.NO_DATA);
            mLoadLayout.setNoDataImage(R.drawable.error_empty);
            mLoadLayout.setNoDataText(getString(R.string.error_empty));
            mLoadLayout.getNoDataView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("lesson".equals(type)) {
                        presenter.getErrorLesson();
                    } else if ("chapter".equals(type)) {
                        presenter.getErrorChapter();
                    }
                    mLoadLayout.setLayoutState(LoadState.LOADING);
                }
            });
        }
    }

    @Override
    public void showErrorExamCollect(ExamCollectRes res) {

    }

    @Override
    public void onErrorExamCollectFailure(int code, String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible after its view exists, the current type is
        // reloaded. Switching back to this page therefore fetches the list again.
        if (shouldLazyLoad() && isViewCreated && isVisibleToUser) {
            if ("lesson".equals(type)) {
                presenter.getErrorLesson();
            } else if ("chapter".equals(type)) {
                presenter.getErrorChapter();
            }
            mLoadLayout.setLayoutState(LoadState.LOADING);
        }
    }

    @Override
    protected int getLayoutId() {
        // type is copied from the arguments here. Without arguments it stays null, and every load
        // path sends no request.
        if (getArguments() != null) {
            type = getArguments().getString(ARG_KEY);
        }
        return R.layout.fragment_exam_error;
    }
}
