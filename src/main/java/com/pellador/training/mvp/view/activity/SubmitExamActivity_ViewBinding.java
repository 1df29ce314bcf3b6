/*
 * Connects the submit-exam result screen's views to fields on SubmitExamActivity and sends clicks
 * on four of those views to the activity's single onClick method. The two-argument constructor
 * finds each required view by id inside the source view, casts it to the declared widget type and
 * stores it on the target. The one-argument constructor uses the activity window's decor view as
 * the source. The four clickable views are also kept in this object's own fields, so unbind can
 * detach their listeners after it has nulled the target's fields. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.pellador.training.mvp.view.widget.DecimalFailedScoreView;
import com.pellador.training.mvp.view.widget.DecimalPassScoreView;
import com.pellador.training.mvp.view.widget.FailedScoreView;
import com.pellador.training.mvp.view.widget.PassScoreView;

public class SubmitExamActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind sets it to null; a null value here is how a repeated unbind is
   * detected.
   */
  private SubmitExamActivity target;

  /**
   * These four saved views exist only so unbind can remove their click listeners, because the
   * target's matching fields are nulled first and result_see_paper has no target field at all.
   */
  private View viewReturnExam;

  private View viewReturnStudy;

  private View viewResultReturnExam;

  private View viewResultSeePaper;

  @UiThread
  public SubmitExamActivity_ViewBinding(SubmitExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitExamActivity_ViewBinding(final SubmitExamActivity target, View source) {
    // The base binding gets the source view's context, not the view itself.
    super(target, source.getContext());

    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws an exception, and the description string names
    // the field and method in its message.
    view = Utils.findRequiredView(source, R.id.return_exam, "field 'mReturnExam' and method 'onClick'");
    target.mReturnExam = Utils.castView(view, R.id.return_exam, "field 'mReturnExam'", TextView.class);
    viewReturnExam = view;
    // The debouncing listener swallows rapid repeat taps, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same onClick, and the passed view is the only thing
        // that tells them apart here.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_study, "field 'mReturnStudy' and method 'onClick'");
    target.mReturnStudy = Utils.castView(view, R.id.return_study, "field 'mReturnStudy'", TextView.class);
    viewReturnStudy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.mExamScoreStatus = Utils.findRequiredViewAsType(source, R.id.exam_score_status, "field 'mExamScoreStatus'", TextView.class);
    target.mFailedExamScore = Utils.findRequiredViewAsType(source, R.id.failed_exam_score, "field 'mFailedExamScore'", TextView.class);
    target.mPassScore = Utils.findRequiredViewAsType(source, R.id.pass_score, "field 'mPassScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.result_return_exam, "field 'returnExam' and method 'onClick'");
    target.returnExam = Utils.castView(view, R.id.result_return_exam, "field 'returnExam'", TextView.class);
    viewResultReturnExam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mNotGetScoreContainer = Utils.findRequiredViewAsType(source, R.id.not_get_score_container, "field 'mNotGetScoreContainer'", LinearLayout.class);
    target.mGetScoreContainer = Utils.findRequiredViewAsType(source, R.id.get_score_container, "field 'mGetScoreContainer'", RelativeLayout.class);
    target.passContainer = Utils.findRequiredViewAsType(source, R.id.pass_container, "field 'passContainer'", RelativeLayout.class);
    target.passScoreView = Utils.findRequiredViewAsType(source, R.id.pass_score_view, "field 'passScoreView'", PassScoreView.class);
    target.decimalPassScoreView = Utils.findRequiredViewAsType(source, R.id.decimal_pass_score_view, "field 'decimalPassScoreView'", DecimalPassScoreView.class);
    target.passSumScore = Utils.findRequiredViewAsType(source, R.id.pass_sum_score, "field 'passSumScore'", TextView.class);
    target.failedContainer = Utils.findRequiredViewAsType(source, R.id.failed_container, "field 'failedContainer'", RelativeLayout.class);
    target.failedScoreView = Utils.findRequiredViewAsType(source, R.id.failed_score_view, "field 'failedScoreView'", FailedScoreView.class);
    target.decimalFailedScoreView = Utils.findRequiredViewAsType(source, R.id.decimal_failed_score_view, "field 'decimalFailedScoreView'", DecimalFailedScoreView.class);
    target.failSumScore = Utils.findRequiredViewAsType(source, R.id.fail_sum_score, "field 'failSumScore'", TextView.class);
    // result_see_paper is bound only for its click method, so it is not stored on the target.
    view = Utils.findRequiredView(source, R.id.result_see_paper, "method 'onClick'");
    viewResultSeePaper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitExamActivity target = this.target;
    // A second unbind, or an unbind after a failed construction that never set target, fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first keeps a later call from getting past the check above.
    this.target = null;

    target.mReturnExam = null;
    target.mReturnStudy = null;
    target.mExamScoreStatus = null;
    target.mFailedExamScore = null;
    target.mPassScore = null;
    target.returnExam = null;
    target.mNotGetScoreContainer = null;
    target.mGetScoreContainer = null;
    target.passContainer = null;
    target.passScoreView = null;
    target.decimalPassScoreView = null;
    target.passSumScore = null;
    target.failedContainer = null;
    target.failedScoreView = null;
    target.decimalFailedScoreView = null;
    target.failSumScore = null;

    // Listeners are removed through the saved views because the target's fields are already null
    // at this point.
    viewReturnExam.setOnClickListener(null);
    viewReturnExam = null;
    viewReturnStudy.setOnClickListener(null);
    viewReturnStudy = null;
    viewResultReturnExam.setOnClickListener(null);
    viewResultReturnExam = null;
    viewResultSeePaper.setOnClickListener(null);
    viewResultSeePaper = null;

    // The base class unbinds last, after this subclass's fields and listeners are cleared.
    super.unbind();
  }
}
