/*
 * Shows one list of exams, either unfinished or finished, chosen by the examType string that
 * newInstance stores in the arguments and getLayoutId reads back. initViews builds
 * UndoExamComponentImpl with a MainModule2 and injects this fragment, which supplies the presenter
 * used by every later load. initListeners, pull-to-refresh, the retry and no-data views, and
 * setUserVisibleHint all start loadUndoExams or loadCompletedExams and show LOADING. The presenter
 * answers through the ExamListView callbacks, which switch mLoadLayout to CONTENT, FAILED or
 * NO_DATA and fill the RecyclerView with an ExamAdapter. Tapping an exam in the adapter comes back
 * through onExamAction, which opens a confirmation dialog that can launch FormalExamActivity.
 */
package com.pellador.training.mvp.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;

import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.di.fragment.UndoExamComponentImpl;
import com.pellador.training.di.module.MainModule2;
import com.pellador.training.mvp.model.entity.res.ExamListRes;
import com.pellador.training.mvp.model.entity.res.ExamRes;
import com.pellador.training.mvp.view.activity.FormalExamActivity;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;
import com.pellador.training.presenter.ExamListPresenter;
import com.pellador.training.adapter2.ExamAdapter;
import com.pellador.training.view.contract.ExamListView;
import com.pellador.training.util.StatusBarUtils;

import javax.inject.Inject;

/**
 * 未完成/已完成考试列表页面
 */

public class UndoExamFragment extends BaseMvpFragment<ExamListPresenter> implements
        ExamListView, ExamAdapter.ExamActionListener {

    /**
     * 提示正式考试开始对话框
     *
     * @param res 考试信息
     */
    protected void showSureDialog(ExamRes res) {
        // Builds a fresh dialog on each tap from the sure_dialog layout; nothing is kept between
        // calls.
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
         /* 提示对话框 */
        View sureView = LayoutInflater.from(getActivity()).inflate(R.layout.sure_dialog, null);
        TextView dialogTitle = sureView.findViewById(R.id.sure_dialog_title);
        TextView dialogContent = sureView.findViewById(R.id.dialog_title);
        TextView leftInfo = sureView.findViewById(R.id.left_info);
        TextView rightInfo = sureView.findViewById(R.id.right_info);
        // exam_type 1 selects the exam_sure_* strings for title, body and both buttons; any other
        // value uses the test_sure_* set.
        if (res.getExam_type() == 1){
            dialogTitle.setText(getString(R.string.exam_sure_title));
            dialogContent.setText(getString(R.string.exam_sure_content));
            leftInfo.setText(getString(R.string.exam_sure_left));
            rightInfo.setText(getString(R.string.exam_sure_right));
        }else{
            dialogTitle.setText(getString(R.string.test_sure_title));
            dialogContent.setText(getString(R.string.test_sure_content));
            leftInfo.setText(getString(R.string.test_sure_left));
            rightInfo.setText(getString(R.string.test_sure_right));
        }
        /* 左侧按钮：关闭对话框 */
        leftInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        /* 右侧按钮：进入考试 */
        rightInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the activity starts, so it does not stay attached
                // when the user returns.
                dialog.dismiss();
                //开始
                Intent intent = new Intent(getActivity(), FormalExamActivity.class);
                // The paper id is sent as a String whatever type getPaper_id returns; for example,
                // 42 travels as "42".
                intent.putExtra("paper_id", String.valueOf(res.getPaper_id()));
                getActivity().startActivity(intent);
            }
        });

        dialog.setContentView(sureView);
        // The view was inflated with a null parent and so has no layout params until
        // setContentView attaches it. Reading them only after that call avoids a null here.
        ViewGroup.LayoutParams layoutParams = sureView.getLayoutParams();
        // Sets the dialog width to 80% of the screen, e.g. 1080 px wide gives (int)(1080 × 0.8) =
        // 864 px.
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        sureView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Touching outside closes the dialog the same way as the left button.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * 处理网络访问错误
     *
     * @param errorCode    code
     * @param errorMessage message
     */
    @Override
    public void onExamListError(int errorCode, String errorMessage) {
        // Code 10002 is handled as a need to log in again: a re_login toast and a start of
        // RegisteredLoginActivity, with the load layout left as it is. Other codes show the server
        // message.
        if (errorCode == 10002) {
            ToastUtil.showToast(getResources().getString(R.string.re_login));
            startActivity(new Intent(getActivity(), RegisteredLoginActivity.class));
        } else {
            ToastUtil.showToast(errorMessage);
            // The views can already be unbound when a late response arrives, so a null layout ends
            // the handling after the toast.
            if (mLoadLayout == null) {
                return;
            }
            mLoadLayout.setLayoutState(LoadState.FAILED);
            // The failed view becomes a retry button that reloads the same kind of list and shows
            // the spinner state again.
            mLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("undo".equals(examType)){
                        presenter.loadUndoExams();
                    } else if ("completed".equals(examType)){
                        presenter.loadCompletedExams();
                    }
                    mLoadLayout.setLayoutState(LoadState.LOADING);
                }
            });
        }
    }

    @Override
    public void showExamList(ExamListRes examListRes) {
        // The null check covers responses that arrive after the views were cleared; showExams then
        // does its own checks.
        if (mLoadLayout != null) {
            mLoadLayout.setLayoutState(LoadState.CONTENT);
        }
        showExams(examListRes);
    }

    @Override
    public void onExamListFailed(int errorCode, String errorMessage) {
        // Same handling as onExamListError, except that codes other than 10002 change the layout
        // state without showing a toast.
        if (errorCode == 10002) {
            ToastUtil.showToast(getResources().getString(R.string.re_login));
            startActivity(new Intent(getActivity(), RegisteredLoginActivity.class));
        } else {
            if (mLoadLayout != null) {
                mLoadLayout.setLayoutState(LoadState.FAILED);
                mLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("undo".equals(examType)){
                            presenter.loadUndoExams();
                        } else if ("completed".equals(examType)){
                            presenter.loadCompletedExams();
                        }
                        mLoadLayout.setLayoutState(LoadState.LOADING);
                    }
                });
            }
        }
    }

    @Override
    public void onExamAction(ExamRes examRes) {
        // Every exam action goes straight to the confirmation dialog; the dialog, not the adapter,
        // starts the exam.
        showSureDialog(examRes);
    }

    /**
     * Bundle key for the exam type; newInstance and getLayoutId must both use it.
     */
    private static final String ARG_KEY = "UndoExamFragment";

    /**
     * The type is kept in the arguments so it is restored when the system recreates the fragment.
     * The expected values are "undo" and "completed"; others load nothing.
     */
    public static UndoExamFragment newInstance(String examType) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, examType);
        UndoExamFragment fragment = new UndoExamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The three views are set by UndoExamFragment_ViewBinding and set back to null on unbind,
     * which is why callbacks check them.
     */
    @BindView(R.id.ll_exam)
    LoadLayout mLoadLayout;
    @BindView(R.id.srl_exam)
    SwipeRefreshLayout mSrlExam;
    @BindView(R.id.rv_exam)
    RecyclerView mRvExam;

    /**
     * Filled by UndoExamFragmentMembersInjector with a caching Lazy.
     */
    @Inject
    dagger.Lazy<LinearLayoutManager> layoutManagerProvider;

    /**
     * The three colors are resolved at bind time and used as the pull-to-refresh spinner colors in
     * initViews.
     */
    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;

    /**
     * Replaced with a new adapter every time a non-empty list arrives.
     */
    private ExamAdapter examAdapter;
    /**
     * Stays null when no arguments were given, in which case none of the undo or completed
     * branches match.
     */
    private  String examType;

    @Override
    public void showExamListPage(ExamListRes examListRes) {
        if (mLoadLayout != null) {
            mLoadLayout.setLayoutState(LoadState.CONTENT);
        }
        showExams(examListRes);
    }

    /**
     * 加载类别考试
     *
     * @param examListRes 数据
     */
    private void showExams(ExamListRes examListRes) {
        // Stops the pull-to-refresh spinner whenever a list arrives, whether or not it is empty.
        if (mSrlExam != null) {
            mSrlExam.setRefreshing(false);
        }
        // A non-empty list gets a new adapter and layout manager. An empty list, or an unbound
        // RecyclerView, falls to the no-data branch. So a CONTENT state set just before is
        // replaced by NO_DATA for zero exams.
        if (mRvExam != null && examListRes.getExam().size() > 0) {
            examAdapter = new ExamAdapter(getActivity(), this, examListRes.getExam());
            mRvExam.setLayoutManager(new LinearLayoutManager(activity));
            mRvExam.setHasFixedSize(false);
            mRvExam.setAdapter(examAdapter);

        } else {
            // The empty-state text follows the exam type: undo_exam for "undo", finish_exam for
            // "completed".
            if (null != mLoadLayout) {
                mLoadLayout.setLayoutState(LoadState.NO_DATA);
                if ("undo".equals(examType)){
                    mLoadLayout.setNoDataText(getString(R.string.undo_exam));
                } else if ("completed".equals(examType)){
                    mLoadLayout.setNoDataText(getString(R.string.finish_exam));
                }
                // Tapping the empty view reloads. LOADING is set only inside a matched branch, so
                // it appears only when a request was actually started.
                mLoadLayout.getNoDataView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("undo".equals(examType)){
                            presenter.loadUndoExams();
                            mLoadLayout.setLayoutState(LoadState.LOADING);
                        } else if ("completed".equals(examType)){
                            presenter.loadCompletedExams();
                            mLoadLayout.setLayoutState(LoadState.LOADING);
                        }
                    }
                });
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // examType is read here, while the layout id is supplied, so the later callbacks that
        // branch on it see the value from the arguments.
        if (getArguments() != null){
            examType = getArguments().getString(ARG_KEY);
        }
        return R.layout.fragment_undo_exam;
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected void initListeners() {
        // Starts the first load. mLoadLayout is used without a null check, so this relies on the
        // views already being bound.
        if ("undo".equals(examType)){
            presenter.loadUndoExams();
            mLoadLayout.setLayoutState(LoadState.LOADING);
        } else if ("completed".equals(examType)){
            presenter.loadCompletedExams();
            mLoadLayout.setLayoutState(LoadState.LOADING);
        }
    }

    @Override
    protected void initData() {
        // Pull-to-refresh starts the same load as the initial one. showExams turns the spinner off
        // again when data arrives.
        mSrlExam.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if ("undo".equals(examType)){
                    presenter.loadUndoExams();
                } else if ("completed".equals(examType)){
                    presenter.loadCompletedExams();
                }
                mLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });
    }

    @Override
    protected void initViews() {
        // Injection must happen before any presenter call; the module gets this fragment as the
        // view and the hosting activity.
        UndoExamComponentImpl.builder()
                .mainModule2(new MainModule2(this, activity))
                .build()
                .inject(this);
        mSrlExam.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isViewCreated keeps this from touching the presenter or mLoadLayout before the views and
        // injection exist. After that, every call resets the status bar and reloads the list for
        // the current exam type.
        if (isViewCreated) {
            StatusBarUtils.setStatusBar(activity,false,true, R.color.white);
            if ("undo".equals(examType)){
                presenter.loadUndoExams();
            } else if ("completed".equals(examType)){
                presenter.loadCompletedExams();
            }
            mLoadLayout.setLayoutState(LoadState.LOADING);
        }
    }
}
