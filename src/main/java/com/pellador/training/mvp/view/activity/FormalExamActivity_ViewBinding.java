/*
 * Connects a FormalExamActivity to its views. The constructor looks up seven views by id and
 * stores them in the activity's fields. It also attaches click listeners to progress, submit_exam,
 * exam_back and progress_icon that forward to the activity's onClick. The four clickable views are
 * kept here so that unbind can detach their listeners. unbind clears the activity's fields and the
 * listeners, then releases the base binding, and it may run only once per instance.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.pellador.training.mvp.view.widget.bottomtab.NoTouchViewPager;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class FormalExamActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; checking it is what makes a second unbind throw.
   */
  private FormalExamActivity target;

  private View progressView;

  private View submitExamView;

  private View examBackView;

  private View progressIconView;

  @UiThread
  public FormalExamActivity_ViewBinding(FormalExamActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, so the layout
    // must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormalExamActivity_ViewBinding(final FormalExamActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source, so a layout that lacks any of
    // these views fails here rather than later with a null field.
    target.formalExamLoadLayout = Utils.findRequiredViewAsType(source, R.id.formal_exam_load_layout, "field 'formalExamLoadLayout'", LoadLayout.class);
    target.mExamTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mExamTime'", TextView.class);
    target.mQuestionScore = Utils.findRequiredViewAsType(source, R.id.question_score, "field 'mQuestionScore'", TextView.class);
    // progress is both a field and a click target, so the view is looked up once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.progress, "field 'mProgress' and method 'onClick'");
    target.mProgress = Utils.castView(view, R.id.progress, "field 'mProgress'", TextView.class);
    progressView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_exam, "field 'submitExam' and method 'onClick'");
    target.submitExam = Utils.castView(view, R.id.submit_exam, "field 'submitExam'", TextView.class);
    submitExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.examTitleContainer = Utils.findRequiredViewAsType(source, R.id.exam_title_container, "field 'examTitleContainer'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.formal_exam_viewpager, "field 'mViewPager'", NoTouchViewPager.class);
    // exam_back and progress_icon have no field in the activity and are bound only to route their
    // clicks.
    view = Utils.findRequiredView(source, R.id.exam_back, "method 'onClick'");
    examBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.progress_icon, "method 'onClick'");
    progressIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FormalExamActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formalExamLoadLayout = null;
    target.mExamTime = null;
    target.mQuestionScore = null;
    target.mProgress = null;
    target.submitExam = null;
    target.examTitleContainer = null;
    target.mViewPager = null;

    progressView.setOnClickListener(null);
    progressView = null;
    submitExamView.setOnClickListener(null);
    submitExamView = null;
    examBackView.setOnClickListener(null);
    examBackView = null;
    progressIconView.setOnClickListener(null);
    progressIconView = null;

    // The base binding is released last, after this class has cleared everything it set.
    super.unbind();
  }
}
