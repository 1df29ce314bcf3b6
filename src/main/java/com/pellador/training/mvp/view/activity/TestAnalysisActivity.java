/*
 * Shows the result of one finished exam. It asks for an analysis of the exam user id received in
 * its Intent, then draws an overall pass/fail score, a score panel per question type with animated
 * progress circles, and one answer grid per question type. initView reads the id and initData
 * starts the request and shows the loading state. The presenter then answers through
 * showExamAnalysis on success or through onAnalysisError, which offers a tap-to-retry. The
 * response is kept in examAnalysis and its show-paper flag in showPaper, and the click handler
 * later reads both to restart the exam or to open the full or wrong-question paper screens.
 */
package com.pellador.training.mvp.view.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.adapter2.RightWrongAdapter;
import com.pellador.training.di.component.TestAnalysisComponentImpl;
import com.pellador.training.di.factory.ExamAnalysisModule;
import com.pellador.training.presenter.ExamAnalysisPresenter;
import com.pellador.training.view.contract.ExamAnalysisView;
import com.pellador.training.mvp.model.entity.res.ExamAnalysisRes;
import com.pellador.training.mvp.model.entity.res.ExamInfoRes;
import com.pellador.training.mvp.model.entity.res.ExamScoreRes;
import com.pellador.training.mvp.model.entity.res.MineAnswerInfoRes;
import com.pellador.training.mvp.model.entity.res.RightWrongRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.DecimalFailedScoreView;
import com.pellador.training.mvp.view.widget.DecimalPassScoreView;
import com.pellador.training.mvp.view.widget.FailedScoreView;
import com.pellador.training.mvp.view.widget.MagicProgressCircle;
import com.pellador.training.mvp.view.widget.PassScoreView;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Serves both as the view callback the presenter answers into and as the ResultClickListener
 * handed to every RightWrongAdapter built in showExamAnalysis.
 */
public class TestAnalysisActivity extends BaseActivity<ExamAnalysisPresenter> implements ExamAnalysisView, RightWrongAdapter.ResultClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.failed_score_view)
    FailedScoreView failedScoreView;
    @BindView(R.id.pass_score_view)
    PassScoreView passScoreView;
    @BindView(R.id.pass_score_pass)
    TextView passScorePass;
    @BindView(R.id.pass_score_fail)
    TextView passScoreFail;
    @BindView(R.id.restart)
    TextView mRestart;

    /**
     * These replace the whole-number score views when the user score string contains a decimal
     * point; showExamAnalysis chooses between the two pairs.
     */
    @BindView(R.id.decimal_failed_score_view)
    DecimalFailedScoreView decimalFailedScoreView;
    @BindView(R.id.decimal_pass_score_view)
    DecimalPassScoreView decimalPassScoreView;

    /**
     * Switches the whole analysis screen between its loading, content and failed states.
     */
    @BindView(R.id.analysis_load_layout)
    LoadLayout mAnalysisLoadLayout;
    /**
     * Once a result arrives, only one of the failed and pass containers is left visible.
     */
    @BindView(R.id.failed_container)
    RelativeLayout failedContainer;
    @BindView(R.id.pass_container)
    RelativeLayout passContainer;
    @BindView(R.id.fail_sum_score)
    TextView mFailSumScore;
    @BindView(R.id.pass_sum_score)
    TextView mPassSumScore;
    @BindView(R.id.class_rank)
    TextView mClassRank;

    /**
     * A container in the per-type score panel is made visible by updateTypeScores only when part2
     * has an entry of that type; otherwise it keeps whatever visibility the layout gives it.
     */
    @BindView(R.id.single_container)
    LinearLayout singleContainer;
    @BindView(R.id.single_total_score)
    TextView singleTotalScore;
    @BindView(R.id.single_choice_score)
    TextView singleChoiceScore;
    @BindView(R.id.multiple_container)
    LinearLayout multipleContainer;
    @BindView(R.id.multiple_total_score)
    TextView multipleTotalScore;
    @BindView(R.id.multiple_score)
    TextView multipleScore;
    @BindView(R.id.true_false_container)
    LinearLayout trueFalseContainer;
    @BindView(R.id.true_false_total_score)
    TextView trueFalseTotalScore;
    @BindView(R.id.true_false_score)
    TextView trueFalseScore;
    @BindView(R.id.short_answer_container)
    LinearLayout shortAnswerContainer;
    @BindView(R.id.short_answer_total_score)
    TextView shortTotalScore;
    @BindView(R.id.short_answer_score)
    TextView shortAnswerScore;
    @BindView(R.id.case_container)
    LinearLayout caseContainer;
    @BindView(R.id.case_analysis_total_score)
    TextView caseAnalysisTotalScore;
    @BindView(R.id.case_score)
    TextView caseScore;
    /**
     * updateTypeScores animates these through their percent property, each from 0 to that type's
     * user score divided by its full mark.
     */
    @BindView(R.id.single_choice_progress)
    MagicProgressCircle singleChoiceProgress;
    @BindView(R.id.multiple_progress)
    MagicProgressCircle multipleProgress;
    @BindView(R.id.true_false_progress)
    MagicProgressCircle trueFalseProgress;
    @BindView(R.id.short_answer_progress)
    MagicProgressCircle shortAnswerProgress;
    @BindView(R.id.case_progress)
    MagicProgressCircle caseProgress;

    /**
     * Answer-card sections, one per question type; a section is hidden when its question list is
     * null or empty.
     */
    @BindView(R.id.radio_layout)
    LinearLayout radioLayout;
    @BindView(R.id.radio_recycler_view)
    RecyclerView radioRecyclerView;
    @BindView(R.id.radio_wrong_num)
    TextView radioWrongNum;
    @BindView(R.id.single_choice_error)
    TextView singleChoiceError;
    @BindView(R.id.multiple_layout)
    LinearLayout multipleLayout;
    @BindView(R.id.multiple_recycler_view)
    RecyclerView multipleRecyclerView;
    @BindView(R.id.multiple_wrong_num)
    TextView multipleWrongNum;
    @BindView(R.id.multiple_choice_error)
    TextView multipleChoiceError;
    @BindView(R.id.true_false_layout)
    LinearLayout trueFalseLayout;
    @BindView(R.id.true_false_recycler_view)
    RecyclerView trueFalseRecyclerView;
    @BindView(R.id.true_false_wrong_num)
    TextView trueFalseWrongNum;
    @BindView(R.id.true_false_error)
    TextView trueFalseError;
    @BindView(R.id.short_answer_layout)
    LinearLayout shortAnswerLayout;
    @BindView(R.id.short_answer_recycler_view)
    RecyclerView shortAnswerRecyclerView;
    @BindView(R.id.short_answer_wrong_num)
    TextView shortAnswerWrongNum;
    @BindView(R.id.short_answer_error)
    TextView shortAnswerError;
    @BindView(R.id.case_analysis_layout)
    LinearLayout caseAnalysisLayout;
    @BindView(R.id.case_analysis_recycler_view)
    RecyclerView caseAnalysisRecyclerView;
    @BindView(R.id.case_wrong_num)
    TextView caseWrongNum;
    @BindView(R.id.case_analysis_error)
    TextView caseAnalysisError;
    /**
     * Made INVISIBLE rather than GONE when short-answer or case entries exist, so it still holds
     * its space in the layout.
     */
    @BindView(R.id.empty_container)
    LinearLayout emptyContainer;


    /**
     * Reassigned for each grid that is built, so after showExamAnalysis it refers to the last
     * adapter created; each RecyclerView keeps its own adapter.
     */
    private RightWrongAdapter answerCardAdapter;
    //考试用户id
    private String examUserId;
    //考试分析实体
    private ExamAnalysisRes examAnalysis;

    /**
     * One-decimal formatter created in initData and used for fractional scores in
     * updateTypeScores, e.g. 12.50 prints as 12.5 and 12.0 as 12.
     */
    private DecimalFormat decimalFormat;
    /**
     * True while the score-circle animation set is running; the set's listener switches it on and
     * off.
     */
    private boolean isAnimating;
    /**
     * Starts true, so the paper buttons work before any response arrives; showExamAnalysis then
     * replaces it with the response's is_show_paper flag.
     */
    private boolean showPaper = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_test_analysis;
    }

    @Override
    protected void setListeners() {

    }

    /**
     * Handles the four buttons bound by ButterKnife. Restart and back both finish this screen. The
     * two paper buttons open a new screen with the same exam user id only while showPaper is true,
     * and otherwise show a long toast.
     */
    @OnClick({R.id.restart, R.id.analysis_back, R.id.see_exam_all, R.id.see_exam_wrong})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.restart:
                // Reads examAnalysis, which is set only in showExamAnalysis; that method shows the
                // restart button only when attempts remain.
                Intent intent = new Intent(this, FormalExamActivity.class);
                //重新开始的时候传递试卷id
                intent.putExtra("paper_id", String.valueOf(examAnalysis.getPaper_id()));
                startActivity(intent);
                // Finishing takes this analysis off the back stack, so leaving the new exam does
                // not return to this old result.
                finish();
                break;
            case R.id.analysis_back:
                finish();
                break;
            case R.id.see_exam_all:
                if (showPaper) {
                    Intent intent1 = new Intent(this, ExamAllActivity.class);
                    intent1.putExtra("exam_user_id", examUserId);
                    startActivity(intent1);
                } else {
                    Toast.makeText(this, R.string.show_paper_tip, Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.see_exam_wrong:
                if (showPaper) {
                    Intent intent2 = new Intent(this, ExamWrongActivity.class);
                    intent2.putExtra("exam_user_id", examUserId);
                    startActivity(intent2);
                } else {
                    Toast.makeText(this, R.string.show_paper_tip, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }


    /**
     * Relies on examUserId having been read in initView. The formatter is built before the request
     * so that it exists by the time a response reaches updateTypeScores.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        decimalFormat = new DecimalFormat("#.#");
        mPresenter.getExamAnalysis(examUserId);
        //加载中
        mAnalysisLoadLayout.setLayoutState(LoadState.LOADING);
    }

    /**
     * Injects dependencies through the component, using a module built around this view, then
     * reads the exam user id; the id is null if the Intent lacks that extra.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        TestAnalysisComponentImpl.builder().setModule(new ExamAnalysisModule(this)).build().inject(this);
        examUserId = getIntent().getStringExtra("exam_user_id");
    }

    /**
     * Fills the whole screen from one response in three passes. part1 drives the overall score and
     * the pass/fail state, part2 fills the per-type score panel through updateTypeScores, and
     * part3 sets the per-type wrong counts and answer grids.
     */
    @Override
    public void showExamAnalysis(ExamAnalysisRes res) {
        showPaper = res.isIs_show_paper();

        //加载完成
        mAnalysisLoadLayout.setLayoutState(LoadState.CONTENT);
        examAnalysis = res;
        title.setText(res.getPart1().getPaper_name_desc());
        ExamInfoRes part1 = res.getPart1();
        // The pass mark is always parsed as a float, while the way the user score is parsed
        // depends on whether its string contains a decimal point.
        float passScore = Float.parseFloat(part1.getPass_score());
        //判断考试成绩是否是小数
        if (part1.getUser_score().contains(".")) {
            float userScore = Float.parseFloat(part1.getUser_score());
            // Both decimal views are made visible here, but only the container matching pass or
            // fail stays shown. A score equal to the pass mark counts as a pass, because only a
            // strictly lower score takes the failed branch; e.g. "72.5" against "60" passes.
            decimalFailedScoreView.setVisibility(View.VISIBLE);
            decimalPassScoreView.setVisibility(View.VISIBLE);
            //判断用户考试成绩是否大于设置的及格分
            if (userScore < passScore) {
                //没有及格
                failedContainer.setVisibility(View.VISIBLE);
                passContainer.setVisibility(View.GONE);
                // The full-mark label shows the sumscore text exactly as received; only the score
                // view gets the parsed float.
                mFailSumScore.setText(part1.getSumscore());
                decimalFailedScoreView.setSesameValues(userScore, Float.parseFloat(part1.getSumscore()));
                passScoreFail.setText(part1.getPass_score() + "分及格");
            } else {
                //及格
                passContainer.setVisibility(View.VISIBLE);
                failedContainer.setVisibility(View.GONE);
                mPassSumScore.setText(part1.getSumscore());
                decimalPassScoreView.setSesameValues(userScore, Float.parseFloat(part1.getSumscore()));
                passScorePass.setText(part1.getPass_score() + "分及格");
            }
        } else {
            // Whole-number path using Integer.parseInt, so the string must hold a plain integer.
            // For example, 58 against a pass mark of "60" is widened to float for the comparison
            // and takes the failed branch.
            int userScore = Integer.parseInt(part1.getUser_score());
            passScoreView.setVisibility(View.VISIBLE);
            failedScoreView.setVisibility(View.VISIBLE);
            //判断用户考试成绩是否大于设置的及格分
            if (userScore < passScore) {
                //没有及格
                failedContainer.setVisibility(View.VISIBLE);
                passContainer.setVisibility(View.GONE);
                mFailSumScore.setText(part1.getSumscore());
                failedScoreView.setSesameValues(userScore, Float.parseFloat(part1.getSumscore()));
                passScoreFail.setText(part1.getPass_score() + "分及格");
            } else {
                //及格
                passContainer.setVisibility(View.VISIBLE);
                failedContainer.setVisibility(View.GONE);
                mPassSumScore.setText(part1.getSumscore());
                passScoreView.setSesameValues(userScore, Float.parseFloat(part1.getSumscore()));
                passScorePass.setText(part1.getPass_score() + "分及格");
            }
        }
        mClassRank.setText(part1.getClass_rank());

        // The restart button appears only while the response reports more than zero remaining
        // attempts.
        if (res.getRemain_number() > 0) {
            mRestart.setVisibility(View.VISIBLE);
        } else {
            mRestart.setVisibility(View.GONE);
        }

        List<ExamScoreRes> part2 = res.getPart2();
        // Runs before the part3 loop; the two passes write to separate views and do not depend on
        // each other.
        updateTypeScores(part2);

        List<MineAnswerInfoRes> part3 = res.getPart3();
        // Each list stays null unless part3 has an entry with the matching type code. If a code
        // repeats, the later entry's list and wrong count replace the earlier ones.
        List<RightWrongRes> singleChoiceData = null;
        List<RightWrongRes> multipleChoiceData = null;
        List<RightWrongRes> trueFalseData = null;
        List<RightWrongRes> shortAnswerData = null;
        List<RightWrongRes> caseAnalysisData = null;
        for (int i = 0; i < part3.size(); i++) {
            //单选题类型
            if ("3".equals(part3.get(i).getQuestion_type())) {
                // The same wrong count is written to two separate labels for this type.
                radioWrongNum.setText("错" + part3.get(i).getUser_error_num() + "题");
                singleChoiceError.setText("错" + part3.get(i).getUser_error_num() + "题");
                singleChoiceData = part3.get(i).getQuestion_values();
                //多选题类型
            } else if ("5".equals(part3.get(i).getQuestion_type())) {
                multipleWrongNum.setText("错" + part3.get(i).getUser_error_num() + "题");
                multipleChoiceError.setText("错" + part3.get(i).getUser_error_num() + "题");
                multipleChoiceData = part3.get(i).getQuestion_values();
                //判断题类型
            } else if ("1".equals(part3.get(i).getQuestion_type())) {
                trueFalseWrongNum.setText("错" + part3.get(i).getUser_error_num() + "题");
                trueFalseError.setText("错" + part3.get(i).getUser_error_num() + "题");
                trueFalseData = part3.get(i).getQuestion_values();
                //简答题类型
            } else if ("7".equals(part3.get(i).getQuestion_type())) {
                shortAnswerWrongNum.setText("错" + part3.get(i).getUser_error_num() + "题");
                shortAnswerError.setText("错" + part3.get(i).getUser_error_num() + "题");
                shortAnswerData = part3.get(i).getQuestion_values();
                //案例分析类型
            } else if ("9".equals(part3.get(i).getQuestion_type())) {
                caseWrongNum.setText("错" + part3.get(i).getUser_error_num() + "题");
                caseAnalysisError.setText("错" + part3.get(i).getUser_error_num() + "题");
                caseAnalysisData = part3.get(i).getQuestion_values();
            }
        }

        // The single-choice grid gets offset 0. Every grid uses a seven-column GridLayoutManager
        // and a fresh adapter, with this activity passed for both middle constructor arguments.
        if (singleChoiceData != null && singleChoiceData.size() != 0) {
            answerCardAdapter = new RightWrongAdapter(0, this, this, singleChoiceData);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
            radioRecyclerView.setLayoutManager(gridLayoutManager);
            radioRecyclerView.setHasFixedSize(false);
            radioRecyclerView.setAdapter(answerCardAdapter);
        } else {
            radioLayout.setVisibility(View.GONE);
        }

        if (multipleChoiceData == null || multipleChoiceData.size() == 0) {
            multipleLayout.setVisibility(View.GONE);
        } else {
            // The first adapter argument is the number of questions in the sections before this
            // one, counting only non-null lists; e.g. 10 single-choice questions give the
            // multiple-choice grid an offset of 10.
            int multipleP = 0;
            if (singleChoiceData != null) {
                multipleP = multipleP + singleChoiceData.size();
            }
            answerCardAdapter = new RightWrongAdapter(multipleP, this, this, multipleChoiceData);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
            multipleRecyclerView.setLayoutManager(gridLayoutManager);
            multipleRecyclerView.setHasFixedSize(false);
            multipleRecyclerView.setAdapter(answerCardAdapter);
        }

        if (trueFalseData == null || trueFalseData.size() == 0) {
            trueFalseLayout.setVisibility(View.GONE);
        } else {
            // Adds the single-choice and multiple-choice sizes, e.g. 10 + 5 gives an offset of 15.
            int trueFalseP = 0;
            if (singleChoiceData != null) {
                trueFalseP = trueFalseP + singleChoiceData.size();
            }
            if (multipleChoiceData != null) {
                trueFalseP = trueFalseP + multipleChoiceData.size();
            }
            answerCardAdapter = new RightWrongAdapter(trueFalseP, this, this, trueFalseData);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
            trueFalseRecyclerView.setLayoutManager(gridLayoutManager);
            trueFalseRecyclerView.setHasFixedSize(false);
            trueFalseRecyclerView.setAdapter(answerCardAdapter);
        }

        if (shortAnswerData == null || shortAnswerData.size() == 0) {
            shortAnswerLayout.setVisibility(View.GONE);
        } else {
            // Adds the three earlier sections, e.g. 10 + 5 + 20 gives 35.
            int shortAnswerP = 0;
            if (singleChoiceData != null) {
                shortAnswerP = shortAnswerP + singleChoiceData.size();
            }
            if (multipleChoiceData != null) {
                shortAnswerP = shortAnswerP + multipleChoiceData.size();
            }
            if (trueFalseData != null) {
                shortAnswerP = shortAnswerP + trueFalseData.size();
            }
            answerCardAdapter = new RightWrongAdapter(shortAnswerP, this, this, shortAnswerData);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
            shortAnswerRecyclerView.setLayoutManager(gridLayoutManager);
            shortAnswerRecyclerView.setHasFixedSize(false);
            shortAnswerRecyclerView.setAdapter(answerCardAdapter);
        }

        if (caseAnalysisData == null || caseAnalysisData.size() == 0) {
            caseAnalysisLayout.setVisibility(View.GONE);
        } else {
            // Adds all four earlier sections. An empty but non-null list adds 0, so hidden
            // sections do not shift the offset.
            int caseP = 0;
            if (singleChoiceData != null) {
                caseP = caseP + singleChoiceData.size();
            }
            if (multipleChoiceData != null) {
                caseP = caseP + multipleChoiceData.size();
            }
            if (trueFalseData != null) {
                caseP = caseP + trueFalseData.size();
            }
            if (shortAnswerData != null) {
                caseP = caseP + shortAnswerData.size();
            }
            answerCardAdapter = new RightWrongAdapter(caseP, this, this, caseAnalysisData);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
            caseAnalysisRecyclerView.setLayoutManager(gridLayoutManager);
            caseAnalysisRecyclerView.setHasFixedSize(false);
            caseAnalysisRecyclerView.setAdapter(answerCardAdapter);
        }

    }

    /**
     * Fills the per-type score panel from part2, then animates all five progress circles together.
     * For each recognised type code it shows the full mark and the user score, and it parses the
     * full mark to a float. Either value is passed through decimalFormat only when its string
     * contains a decimal point, so a full mark of "20.50" prints as 20.5 while "20" prints
     * unchanged.
     */
    private void updateTypeScores(List<ExamScoreRes> sortScoreInfo) {
        // Paired user-score and full-mark values for each type. They stay 0 for a type with no
        // entry, and a repeated type overwrites them rather than adding to them.
        float singleChoiceScoreText = 0;
        float singleChoiceProgressValue = 0;
        float multipleScoreText = 0;
        float multipleTotalProgress = 0;
        float trueFalseScoreText = 0;
        float trueFalseProgressValue = 0;
        float shortAnswerScoreText = 0;
        float shortAnswerProgressValue = 0;
        float caseScoreText = 0;
        float caseTotalScore = 0;
        for (int i = 0; i < sortScoreInfo.size(); i++) {
            //单选题类型
            if ("3".equals(sortScoreInfo.get(i).getQuestion_type())) {
                singleContainer.setVisibility(View.VISIBLE);
                if (sortScoreInfo.get(i).getSort_score().contains(".")) {
                    singleTotalScore.setText("满分 " + decimalFormat.format(Float.parseFloat(sortScoreInfo.get(i).getSort_score())) + "分");
                } else {
                    singleTotalScore.setText("满分 " + sortScoreInfo.get(i).getSort_score() + "分");
                }
                singleChoiceProgressValue = Float.parseFloat(sortScoreInfo.get(i).getSort_score());
                // A missing user score leaves this type's numeric value at 0 for the progress
                // circle.
                if (!CheckUtils.isNullOrEmpty(sortScoreInfo.get(i).getUser_sort_score()))
                    singleChoiceScoreText = Float.parseFloat(sortScoreInfo.get(i).getUser_sort_score());
                if (sortScoreInfo.get(i).getUser_sort_score().contains(".")) {
                    singleChoiceScore.setText(decimalFormat.format(singleChoiceScoreText));
                } else {
                    singleChoiceScore.setText(sortScoreInfo.get(i).getUser_sort_score());
                }
                //多选题类型
            } else if ("5".equals(sortScoreInfo.get(i).getQuestion_type())) {
                multipleContainer.setVisibility(View.VISIBLE);
                if (sortScoreInfo.get(i).getSort_score().contains(".")) {
                    multipleTotalScore.setText("满分 " + decimalFormat.format(Float.parseFloat(sortScoreInfo.get(i).getSort_score())) + "分");
                } else {
                    multipleTotalScore.setText("满分 " + sortScoreInfo.get(i).getSort_score() + "分");
                }
                multipleTotalProgress = Float.parseFloat(sortScoreInfo.get(i).getSort_score());
                if (!CheckUtils.isNullOrEmpty(sortScoreInfo.get(i).getUser_sort_score()))
                    multipleScoreText = Float.parseFloat(sortScoreInfo.get(i).getUser_sort_score());
                if (sortScoreInfo.get(i).getUser_sort_score().contains(".")) {
                    multipleScore.setText(decimalFormat.format(multipleScoreText));
                } else {
                    multipleScore.setText(sortScoreInfo.get(i).getUser_sort_score());
                }
                //判断题类型
            } else if ("1".equals(sortScoreInfo.get(i).getQuestion_type())) {
                trueFalseContainer.setVisibility(View.VISIBLE);
                if (sortScoreInfo.get(i).getSort_score().contains(".")) {
                    trueFalseTotalScore.setText("满分 " + decimalFormat.format(Float.parseFloat(sortScoreInfo.get(i).getSort_score())) + "分");
                } else {
                    trueFalseTotalScore.setText("满分 " + sortScoreInfo.get(i).getSort_score() + "分");
                }
                trueFalseProgressValue = Float.parseFloat(sortScoreInfo.get(i).getSort_score());
                if (!CheckUtils.isNullOrEmpty(sortScoreInfo.get(i).getUser_sort_score()))
                    trueFalseScoreText = Float.parseFloat(sortScoreInfo.get(i).getUser_sort_score());
                if (sortScoreInfo.get(i).getUser_sort_score().contains(".")) {
                    trueFalseScore.setText(decimalFormat.format(trueFalseScoreText));
                } else {
                    trueFalseScore.setText(sortScoreInfo.get(i).getUser_sort_score());
                }
                //简答题类型
            } else if ("7".equals(sortScoreInfo.get(i).getQuestion_type())) {
                shortAnswerContainer.setVisibility(View.VISIBLE);
                // Short-answer entries hide the case and empty placeholders with INVISIBLE. A
                // type-9 entry later in the list makes the case container visible again, but one
                // earlier in the list is hidden again by this step, so the result depends on list
                // order.
                caseContainer.setVisibility(View.INVISIBLE);
                emptyContainer.setVisibility(View.INVISIBLE);
                if (sortScoreInfo.get(i).getSort_score().contains(".")) {
                    shortTotalScore.setText("满分 " + decimalFormat.format(Float.parseFloat(sortScoreInfo.get(i).getSort_score())) + "分");
                } else {
                    shortTotalScore.setText("满分 " + sortScoreInfo.get(i).getSort_score() + "分");
                }
                shortAnswerProgressValue = Float.parseFloat(sortScoreInfo.get(i).getSort_score());
                if (!CheckUtils.isNullOrEmpty(sortScoreInfo.get(i).getUser_sort_score()))
                    shortAnswerScoreText = Float.parseFloat(sortScoreInfo.get(i).getUser_sort_score());
                if (sortScoreInfo.get(i).getUser_sort_score().contains(".")) {
                    shortAnswerScore.setText(decimalFormat.format(shortAnswerScoreText));
                } else {
                    shortAnswerScore.setText(sortScoreInfo.get(i).getUser_sort_score());
                }
                //案例分析题类型
            } else if ("9".equals(sortScoreInfo.get(i).getQuestion_type())) {
                // Hides the empty placeholder but leaves the short-answer container alone, so a
                // case entry without a short-answer entry leaves that container as the layout set
                // it.
                caseContainer.setVisibility(View.VISIBLE);
                emptyContainer.setVisibility(View.INVISIBLE);
                if (sortScoreInfo.get(i).getSort_score().contains(".")) {
                    caseAnalysisTotalScore.setText("满分 " + decimalFormat.format(Float.parseFloat(sortScoreInfo.get(i).getSort_score())) + "分");
                } else {
                    caseAnalysisTotalScore.setText("满分 " + sortScoreInfo.get(i).getSort_score() + "分");
                }
                caseTotalScore = Float.parseFloat(sortScoreInfo.get(i).getSort_score());
                if (!CheckUtils.isNullOrEmpty(sortScoreInfo.get(i).getUser_sort_score()))
                    caseScoreText = Float.parseFloat(sortScoreInfo.get(i).getUser_sort_score());
                if (sortScoreInfo.get(i).getUser_sort_score().contains(".")) {
                    caseScore.setText(decimalFormat.format(caseScoreText));
                } else {
                    caseScore.setText(sortScoreInfo.get(i).getUser_sort_score());
                }
            }
        }
        // Each circle animates its percent property from 0 to user score over full mark, so 16 of
        // 20 ends at 0.8. ObjectAnimator reaches the value through a setPercent(float) setter on
        // the circle. All five run at the same time for 1.5 seconds with an accelerating
        // interpolator.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(singleChoiceProgress, "percent", 0, singleChoiceScoreText / singleChoiceProgressValue),
                ObjectAnimator.ofFloat(multipleProgress, "percent", 0, multipleScoreText / multipleTotalProgress),
                ObjectAnimator.ofFloat(trueFalseProgress, "percent", 0, trueFalseScoreText / trueFalseProgressValue),
                ObjectAnimator.ofFloat(shortAnswerProgress, "percent", 0, shortAnswerScoreText / shortAnswerProgressValue),
                ObjectAnimator.ofFloat(caseProgress, "percent", 0, caseScoreText / caseTotalScore)
        );
        animatorSet.setDuration(1500);

        // Keeps isAnimating true from the start of the set until it ends normally; cancel and
        // repeat leave the flag unchanged.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
    }

    /**
     * Taps on grid items arrive here but trigger no action.
     */
    @Override
    public void onItemClick(RightWrongRes data, int postion) {

    }

    /**
     * Switches to the failed state and turns the failed view into a retry button. A tap repeats
     * the request with the same exam user id and shows loading again. Each failure installs a new
     * listener that replaces the previous one.
     */
    @Override
    public void onAnalysisError(int status, String msg) {
        //加载失败
        mAnalysisLoadLayout.setLayoutState(LoadState.FAILED);
        mAnalysisLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getExamAnalysis(examUserId);
                mAnalysisLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });
    }
}
