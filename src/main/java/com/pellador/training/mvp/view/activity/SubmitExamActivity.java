/*
 * Shows the result of an exam that was just submitted. initView parses the "result" Intent extra
 * with Gson into submitExamRes, and initData reads that object, so it relies on initView having
 * run first. paper_result "1" shows the score panel with a pass or fail gauge. "2" shows the
 * no-score panel. Any other value changes neither container. The return button's label depends on
 * course_paper_type, and onClick reads that label back to choose where to go.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pellador.training.R;
import com.pellador.training.di.component.SubmitExamComponentImpl;
import com.pellador.training.di.module.factory.ExamResultModule;
import com.pellador.training.presenter.ExamResultPresenter;
import com.pellador.training.view.contract.ExamResultView2;
import com.pellador.training.mvp.model.entity.res.ExamResultRes;
import com.pellador.training.mvp.model.entity.res.SubmitExamRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.DecimalFailedScoreView;
import com.pellador.training.mvp.view.widget.DecimalPassScoreView;
import com.pellador.training.mvp.view.widget.FailedScoreView;
import com.pellador.training.mvp.view.widget.PassScoreView;

/**
 * 提交考试后显示
 */
public class SubmitExamActivity extends BaseActivity<ExamResultPresenter> implements ExamResultView2 {
    /**
     * This label is set in initData and compared in onClick to choose the return destination.
     */
    @BindView(R.id.result_return_exam)
    TextView returnExam;
    @BindView(R.id.return_exam)
    TextView mReturnExam;
    @BindView(R.id.exam_score_status)
    TextView mExamScoreStatus;
    @BindView(R.id.failed_exam_score)
    TextView mFailedExamScore;
    @BindView(R.id.failed_score_view)
    FailedScoreView failedScoreView;
    @BindView(R.id.decimal_failed_score_view)
    DecimalFailedScoreView decimalFailedScoreView;
    @BindView(R.id.decimal_pass_score_view)
    DecimalPassScoreView decimalPassScoreView;
    @BindView(R.id.pass_score_view)
    PassScoreView passScoreView;
    @BindView(R.id.pass_sum_score)
    TextView passSumScore;
    @BindView(R.id.fail_sum_score)
    TextView failSumScore;
    @BindView(R.id.pass_score)
    TextView mPassScore;
    @BindView(R.id.get_score_container)
    RelativeLayout mGetScoreContainer;
    @BindView(R.id.not_get_score_container)
    LinearLayout mNotGetScoreContainer;
    @BindView(R.id.pass_container)
    RelativeLayout passContainer;
    @BindView(R.id.failed_container)
    RelativeLayout failedContainer;
    @BindView(R.id.return_study)
    TextView mReturnStudy;

    /**
     * The raw JSON from the "result" extra, which initView parses into submitExamRes.
     */
    private String resultJson;
    private SubmitExamRes submitExamRes;


    @Override
    protected void initData(Bundle savedInstanceState) {
        // A value of 1 labels the button as a return to courseware. Any other value labels it as a
        // return to the exam home.
        if (submitExamRes.getCourse_paper_type() == 1) {
            returnExam.setText(getString(R.string.return_courseware));
        } else {
            returnExam.setText(getString(R.string.return_exam_home));
        }
        // The constant comes first, so a null paper_result matches neither branch and both
        // containers stay as the layout sets them.
        if ("1".equals(submitExamRes.getPaper_result())) {
            // A dot picks the float path and the decimal gauges; "85.5" takes this path and "85"
            // the integer one. user_score must be non-null and numeric, otherwise the call or the
            // parse throws.
            if (submitExamRes.getUser_score().contains(".")) {
                float userScore = Float.parseFloat(submitExamRes.getUser_score());
                decimalPassScoreView.setVisibility(View.VISIBLE);
                decimalFailedScoreView.setVisibility(View.VISIBLE);
                // The exam is passed when the score is at least pass_score. For example, 60.0
                // against "60" passes and 59.5 fails.
                if (userScore >= Float.parseFloat(submitExamRes.getPass_score())) {
                    mExamScoreStatus.setText("恭喜通过考试！");
                    mExamScoreStatus.setTextColor(getResources().getColor(R.color.success_color));
                    passContainer.setVisibility(View.VISIBLE);
                    passSumScore.setText(submitExamRes.getSumscore());
                    // The gauge receives the user's score and, as its full scale, sumscore parsed
                    // as a float.
                    decimalPassScoreView.setSesameValues(userScore, Float.parseFloat(submitExamRes.getSumscore()));
                } else {
                    mExamScoreStatus.setText("很遗憾您未能通过考试,");
                    mFailedExamScore.setVisibility(View.VISIBLE);
                    mFailedExamScore.setText("再接再厉！");
                    mExamScoreStatus.setTextColor(getResources().getColor(R.color.fail_score_color));
                    failedContainer.setVisibility(View.VISIBLE);
                    failSumScore.setText(submitExamRes.getSumscore());
                    decimalFailedScoreView.setSesameValues(userScore, Float.parseFloat(submitExamRes.getSumscore()));
                }
            } else {
                // Integer.parseInt rejects any non-integer text, such as a score in exponent form.
                int userScore = Integer.parseInt(submitExamRes.getUser_score());
                passScoreView.setVisibility(View.VISIBLE);
                failedScoreView.setVisibility(View.VISIBLE);
                // The int is widened to float for the comparison, so 59 against "59.5" fails.
                if (userScore >= Float.parseFloat(submitExamRes.getPass_score())) {
                    mExamScoreStatus.setText("恭喜通过考试！");
                    mExamScoreStatus.setTextColor(getResources().getColor(R.color.success_color));
                    passContainer.setVisibility(View.VISIBLE);
                    passSumScore.setText(submitExamRes.getSumscore());
                    passScoreView.setSesameValues(userScore, Float.parseFloat(submitExamRes.getSumscore()));
                } else {
                    mExamScoreStatus.setText("很遗憾您未能通过考试,");
                    mFailedExamScore.setVisibility(View.VISIBLE);
                    mFailedExamScore.setText("再接再厉！");
                    mExamScoreStatus.setTextColor(getResources().getColor(R.color.fail_score_color));
                    failedContainer.setVisibility(View.VISIBLE);
                    failSumScore.setText(submitExamRes.getSumscore());
                    failedScoreView.setSesameValues(userScore, Float.parseFloat(submitExamRes.getSumscore()));
                }
            }
            // Runs for both pass and fail: it swaps to the score container and shows pass_score
            // followed by the fixed suffix, so "60" becomes "60" plus that suffix.
            mNotGetScoreContainer.setVisibility(View.GONE);
            mGetScoreContainer.setVisibility(View.VISIBLE);
            mPassScore.setText(submitExamRes.getPass_score() + "分及格");
        } else if ("2".equals(submitExamRes.getPaper_result())) {
            // The no-score panel needs no score fields, so none are parsed on this path.
            mNotGetScoreContainer.setVisibility(View.VISIBLE);
            mGetScoreContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        SubmitExamComponentImpl.builder().setModule(new ExamResultModule(this)).build().inject(this);
        resultJson = getIntent().getStringExtra("result");
        // The "result" extra is required. Without it, Gson returns null and initData's first read
        // of submitExamRes throws.
        submitExamRes = new Gson().fromJson(resultJson, SubmitExamRes.class);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_submit_exam;
    }

    @OnClick({R.id.result_see_paper, R.id.return_study, R.id.return_exam, R.id.result_return_exam})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.result_return_exam:
            case R.id.return_exam:
                // The destination comes from the label text. Only the exam-home label starts
                // MainActivity with the "exam" extra; with the courseware label the screen just
                // finishes.
                if (getString(R.string.return_exam_home).equals(returnExam.getText().toString())) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("exam", "exam");
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.result_see_paper:
                // Passes exam_user_id to the analysis screen and closes this one.
                Intent intent = new Intent(this, TestAnalysisActivity.class);
                intent.putExtra("exam_user_id", submitExamRes.getExam_user_id());
                startActivity(intent);
                finish();
                break;
            case R.id.return_study:
                // Opens MainActivity with the "signUp" extra set to "signUpSuccess", then closes
                // this screen.
                Intent intent1 = new Intent(this, MainActivity.class);
                intent1.putExtra("signUp", "signUpSuccess");
                startActivity(intent1);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key only finishes this activity and reports the event as handled. Other keys go
        // to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both view callbacks are empty; everything this screen shows comes from the Intent's JSON.
     */
    @Override
    public void onExamResultError(int code, String msg) {

    }

    @Override
    public void showExamResult(ExamResultRes paperExam) {

    }
}
