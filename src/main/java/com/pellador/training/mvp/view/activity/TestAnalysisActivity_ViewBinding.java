/*
 * Connects a TestAnalysisActivity to the views of its layout. The constructor looks up each
 * required view by resource ID, casts it and stores it in a field of the activity. It also
 * attaches debounced click listeners to four views, and each of them forwards to the activity's
 * onClick. Those four views are also kept in this binding's own fields so that unbind can detach
 * their listeners later. unbind may run only once after construction: it nulls every view field in
 * the activity, removes the four listeners and then hands off to the base binding's unbind.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.pellador.training.mvp.view.widget.DecimalFailedScoreView;
import com.pellador.training.mvp.view.widget.DecimalPassScoreView;
import com.pellador.training.mvp.view.widget.FailedScoreView;
import com.pellador.training.mvp.view.widget.MagicProgressCircle;
import com.pellador.training.mvp.view.widget.PassScoreView;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class TestAnalysisActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; set to null by unbind, which then serves as the marker that the bindings
   * were already cleared.
   */
  private TestAnalysisActivity target;

  /**
   * Kept apart from the activity's mRestart field because unbind nulls mRestart before it detaches
   * this view's listener.
   */
  private View restartView;

  /**
   * The back, wrong-answer and all-answer views have no field in the activity, so these references
   * are the only way unbind can reach them.
   */
  private View analysisBackView;

  private View seeExamWrongView;

  private View seeExamAllView;

  /**
   * Uses the window's decor view as the search root, so every lookup covers the whole window; the
   * activity's content must already be set, or the required lookups find nothing and throw.
   */
  @UiThread
  public TestAnalysisActivity_ViewBinding(TestAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestAnalysisActivity_ViewBinding(final TestAnalysisActivity target, View source) {
    // The base binding receives the context of the root view, not the activity itself.
    super(target, source.getContext());

    this.target = target;

    // A findRequiredViewAsType call throws IllegalStateException when the ID is not found or the
    // view has another type; the quoted text names the field in that message.
    target.mAnalysisLoadLayout = Utils.findRequiredViewAsType(source, R.id.analysis_load_layout, "field 'mAnalysisLoadLayout'", LoadLayout.class);
    View view;
    // restart is both a field and a click target, so it is fetched once as a plain View, stored,
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.restart, "field 'mRestart' and method 'onClick'");
    target.mRestart = Utils.castView(view, R.id.restart, "field 'mRestart'", TextView.class);
    restartView = view;
    // Butter Knife's DebouncingOnClickListener drops further clicks until a re-enable posted to
    // the main thread has run, and its flag is shared by all instances, so a quick double tap on
    // two of these views fires only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, so the activity tells the clicks apart by the
        // ID of the view passed in.
        target.onClick(p0);
      }
    });
    target.mFailSumScore = Utils.findRequiredViewAsType(source, R.id.fail_sum_score, "field 'mFailSumScore'", TextView.class);
    target.mPassSumScore = Utils.findRequiredViewAsType(source, R.id.pass_sum_score, "field 'mPassSumScore'", TextView.class);
    target.passScoreView = Utils.findRequiredViewAsType(source, R.id.pass_score_view, "field 'passScoreView'", PassScoreView.class);
    target.decimalPassScoreView = Utils.findRequiredViewAsType(source, R.id.decimal_pass_score_view, "field 'decimalPassScoreView'", DecimalPassScoreView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mClassRank = Utils.findRequiredViewAsType(source, R.id.class_rank, "field 'mClassRank'", TextView.class);
    target.failedScoreView = Utils.findRequiredViewAsType(source, R.id.failed_score_view, "field 'failedScoreView'", FailedScoreView.class);
    target.decimalFailedScoreView = Utils.findRequiredViewAsType(source, R.id.decimal_failed_score_view, "field 'decimalFailedScoreView'", DecimalFailedScoreView.class);
    target.passScoreFail = Utils.findRequiredViewAsType(source, R.id.pass_score_fail, "field 'passScoreFail'", TextView.class);
    target.passScorePass = Utils.findRequiredViewAsType(source, R.id.pass_score_pass, "field 'passScorePass'", TextView.class);
    target.passContainer = Utils.findRequiredViewAsType(source, R.id.pass_container, "field 'passContainer'", RelativeLayout.class);
    target.failedContainer = Utils.findRequiredViewAsType(source, R.id.failed_container, "field 'failedContainer'", RelativeLayout.class);
    target.singleContainer = Utils.findRequiredViewAsType(source, R.id.single_container, "field 'singleContainer'", LinearLayout.class);
    // Each question type (single choice, multiple choice, true/false, short answer and case) binds
    // the same set of views: a container, a MagicProgressCircle, a score text and a total-score
    // text. Adding a type means adding its lines here and the matching nulls in unbind.
    target.singleChoiceProgress = Utils.findRequiredViewAsType(source, R.id.single_choice_progress, "field 'singleChoiceProgress'", MagicProgressCircle.class);
    target.singleChoiceScore = Utils.findRequiredViewAsType(source, R.id.single_choice_score, "field 'singleChoiceScore'", TextView.class);
    target.singleTotalScore = Utils.findRequiredViewAsType(source, R.id.single_total_score, "field 'singleTotalScore'", TextView.class);
    target.multipleContainer = Utils.findRequiredViewAsType(source, R.id.multiple_container, "field 'multipleContainer'", LinearLayout.class);
    target.multipleProgress = Utils.findRequiredViewAsType(source, R.id.multiple_progress, "field 'multipleProgress'", MagicProgressCircle.class);
    target.multipleScore = Utils.findRequiredViewAsType(source, R.id.multiple_score, "field 'multipleScore'", TextView.class);
    target.multipleTotalScore = Utils.findRequiredViewAsType(source, R.id.multiple_total_score, "field 'multipleTotalScore'", TextView.class);
    target.trueFalseContainer = Utils.findRequiredViewAsType(source, R.id.true_false_container, "field 'trueFalseContainer'", LinearLayout.class);
    target.trueFalseProgress = Utils.findRequiredViewAsType(source, R.id.true_false_progress, "field 'trueFalseProgress'", MagicProgressCircle.class);
    target.trueFalseScore = Utils.findRequiredViewAsType(source, R.id.true_false_score, "field 'trueFalseScore'", TextView.class);
    target.trueFalseTotalScore = Utils.findRequiredViewAsType(source, R.id.true_false_total_score, "field 'trueFalseTotalScore'", TextView.class);
    target.shortAnswerContainer = Utils.findRequiredViewAsType(source, R.id.short_answer_container, "field 'shortAnswerContainer'", LinearLayout.class);
    target.shortAnswerProgress = Utils.findRequiredViewAsType(source, R.id.short_answer_progress, "field 'shortAnswerProgress'", MagicProgressCircle.class);
    target.shortAnswerScore = Utils.findRequiredViewAsType(source, R.id.short_answer_score, "field 'shortAnswerScore'", TextView.class);
    // Here the field name differs from its ID, short_answer_total_score; renaming either side must
    // keep the layout and the activity in step.
    target.shortTotalScore = Utils.findRequiredViewAsType(source, R.id.short_answer_total_score, "field 'shortTotalScore'", TextView.class);
    target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.empty_container, "field 'emptyContainer'", LinearLayout.class);
    target.caseContainer = Utils.findRequiredViewAsType(source, R.id.case_container, "field 'caseContainer'", LinearLayout.class);
    target.caseProgress = Utils.findRequiredViewAsType(source, R.id.case_progress, "field 'caseProgress'", MagicProgressCircle.class);
    target.caseScore = Utils.findRequiredViewAsType(source, R.id.case_score, "field 'caseScore'", TextView.class);
    target.caseAnalysisTotalScore = Utils.findRequiredViewAsType(source, R.id.case_analysis_total_score, "field 'caseAnalysisTotalScore'", TextView.class);
    // The five RecyclerViews follow the same question-type order as the groups above, and so do
    // the layouts, wrong counts and error texts below.
    target.radioRecyclerView = Utils.findRequiredViewAsType(source, R.id.radio_recycler_view, "field 'radioRecyclerView'", RecyclerView.class);
    target.multipleRecyclerView = Utils.findRequiredViewAsType(source, R.id.multiple_recycler_view, "field 'multipleRecyclerView'", RecyclerView.class);
    target.trueFalseRecyclerView = Utils.findRequiredViewAsType(source, R.id.true_false_recycler_view, "field 'trueFalseRecyclerView'", RecyclerView.class);
    target.shortAnswerRecyclerView = Utils.findRequiredViewAsType(source, R.id.short_answer_recycler_view, "field 'shortAnswerRecyclerView'", RecyclerView.class);
    target.caseAnalysisRecyclerView = Utils.findRequiredViewAsType(source, R.id.case_analysis_recycler_view, "field 'caseAnalysisRecyclerView'", RecyclerView.class);
    target.radioLayout = Utils.findRequiredViewAsType(source, R.id.radio_layout, "field 'radioLayout'", LinearLayout.class);
    target.multipleLayout = Utils.findRequiredViewAsType(source, R.id.multiple_layout, "field 'multipleLayout'", LinearLayout.class);
    target.trueFalseLayout = Utils.findRequiredViewAsType(source, R.id.true_false_layout, "field 'trueFalseLayout'", LinearLayout.class);
    target.shortAnswerLayout = Utils.findRequiredViewAsType(source, R.id.short_answer_layout, "field 'shortAnswerLayout'", LinearLayout.class);
    target.caseAnalysisLayout = Utils.findRequiredViewAsType(source, R.id.case_analysis_layout, "field 'caseAnalysisLayout'", LinearLayout.class);
    target.radioWrongNum = Utils.findRequiredViewAsType(source, R.id.radio_wrong_num, "field 'radioWrongNum'", TextView.class);
    target.multipleWrongNum = Utils.findRequiredViewAsType(source, R.id.multiple_wrong_num, "field 'multipleWrongNum'", TextView.class);
    target.trueFalseWrongNum = Utils.findRequiredViewAsType(source, R.id.true_false_wrong_num, "field 'trueFalseWrongNum'", TextView.class);
    target.shortAnswerWrongNum = Utils.findRequiredViewAsType(source, R.id.short_answer_wrong_num, "field 'shortAnswerWrongNum'", TextView.class);
    target.caseWrongNum = Utils.findRequiredViewAsType(source, R.id.case_wrong_num, "field 'caseWrongNum'", TextView.class);
    target.singleChoiceError = Utils.findRequiredViewAsType(source, R.id.single_choice_error, "field 'singleChoiceError'", TextView.class);
    target.multipleChoiceError = Utils.findRequiredViewAsType(source, R.id.multiple_choice_error, "field 'multipleChoiceError'", TextView.class);
    target.trueFalseError = Utils.findRequiredViewAsType(source, R.id.true_false_error, "field 'trueFalseError'", TextView.class);
    target.shortAnswerError = Utils.findRequiredViewAsType(source, R.id.short_answer_error, "field 'shortAnswerError'", TextView.class);
    target.caseAnalysisError = Utils.findRequiredViewAsType(source, R.id.case_analysis_error, "field 'caseAnalysisError'", TextView.class);
    // Bound only as a click target; the description mentions only the method, since no activity
    // field receives this view.
    view = Utils.findRequiredView(source, R.id.analysis_back, "method 'onClick'");
    analysisBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_exam_wrong, "method 'onClick'");
    seeExamWrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_exam_all, "method 'onClick'");
    seeExamAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the activity's references to its views; calling it a second time throws instead of
   * silently doing nothing.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, so even a
    // failure further down leaves the binding marked as cleared.
    TestAnalysisActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this point, activity code that reads any of these fields sees null, so nothing may
    // touch them once the bindings are cleared.
    target.mAnalysisLoadLayout = null;
    target.mRestart = null;
    target.mFailSumScore = null;
    target.mPassSumScore = null;
    target.passScoreView = null;
    target.decimalPassScoreView = null;
    target.title = null;
    target.mClassRank = null;
    target.failedScoreView = null;
    target.decimalFailedScoreView = null;
    target.passScoreFail = null;
    target.passScorePass = null;
    target.passContainer = null;
    target.failedContainer = null;
    target.singleContainer = null;
    target.singleChoiceProgress = null;
    target.singleChoiceScore = null;
    target.singleTotalScore = null;
    target.multipleContainer = null;
    target.multipleProgress = null;
    target.multipleScore = null;
    target.multipleTotalScore = null;
    target.trueFalseContainer = null;
    target.trueFalseProgress = null;
    target.trueFalseScore = null;
    target.trueFalseTotalScore = null;
    target.shortAnswerContainer = null;
    target.shortAnswerProgress = null;
    target.shortAnswerScore = null;
    target.shortTotalScore = null;
    target.emptyContainer = null;
    target.caseContainer = null;
    target.caseProgress = null;
    target.caseScore = null;
    target.caseAnalysisTotalScore = null;
    target.radioRecyclerView = null;
    target.multipleRecyclerView = null;
    target.trueFalseRecyclerView = null;
    target.shortAnswerRecyclerView = null;
    target.caseAnalysisRecyclerView = null;
    target.radioLayout = null;
    target.multipleLayout = null;
    target.trueFalseLayout = null;
    target.shortAnswerLayout = null;
    target.caseAnalysisLayout = null;
    target.radioWrongNum = null;
    target.multipleWrongNum = null;
    target.trueFalseWrongNum = null;
    target.shortAnswerWrongNum = null;
    target.caseWrongNum = null;
    target.singleChoiceError = null;
    target.multipleChoiceError = null;
    target.trueFalseError = null;
    target.shortAnswerError = null;
    target.caseAnalysisError = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // the activity reachable; the binding's own references are used because the activity's fields
    // are already null.
    restartView.setOnClickListener(null);
    restartView = null;
    analysisBackView.setOnClickListener(null);
    analysisBackView = null;
    seeExamWrongView.setOnClickListener(null);
    seeExamWrongView = null;
    seeExamAllView.setOnClickListener(null);
    seeExamAllView = null;

    // The base binding is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
