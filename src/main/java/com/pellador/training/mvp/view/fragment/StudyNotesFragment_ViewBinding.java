/*
 * Connects StudyNotesFragment's annotated fields to its inflated layout. The constructor finds the
 * load layout, swipe refresh layout and notes recycler view by id, casting each to its field type
 * and failing with an exception naming the field if one is missing. It then resolves the three
 * spinner colors through ContextCompat from the source view's context. unbind nulls the three view
 * fields and clears its target reference, so calling it twice throws an IllegalStateException; the
 * color ints keep their values.
 */
package com.pellador.training.mvp.view.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class StudyNotesFragment_ViewBinding implements Unbinder {
  private StudyNotesFragment target;

  @UiThread
  public StudyNotesFragment_ViewBinding(StudyNotesFragment target, View source) {
    this.target = target;

    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_study_note, "field 'mLoadLayout'", LoadLayout.class);
    target.mSrlStudyNote = Utils.findRequiredViewAsType(source, R.id.srl_study_note, "field 'mSrlStudyNote'", SwipeRefreshLayout.class);
    target.mStudyNotesRecyclerView = Utils.findRequiredViewAsType(source, R.id.study_notes_recycler_view, "field 'mStudyNotesRecyclerView'", RecyclerView.class);
    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyNotesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadLayout = null;
    target.mSrlStudyNote = null;
    target.mStudyNotesRecyclerView = null;
  }
}
