/*
 * Connects ReviewFragment to its inflated view. Nine views are looked up into the fragment's
 * fields, and four containers get debouncing click listeners that all call the fragment's onClick.
 * The container views are kept in fields so that unbind can remove those listeners later. unbind
 * clears the fragment's fields and this binding's own references, and it may run only once; a
 * second call throws IllegalStateException.
 */
package com.pellador.training.mvp.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;

public class ReviewFragment_ViewBinding implements Unbinder {
  private ReviewFragment target;

  /**
   * Held only so that unbind can remove the listener set on this container. The same holds for the
   * three container fields below.
   */
  private View myNoteContainerView;

  private View myQuestionContainerView;

  private View wrongBookContainerView;

  private View collectContainerView;

  @UiThread
  public ReviewFragment_ViewBinding(final ReviewFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is missing or the
    // view has a different type.
    target.dayNumContainer = Utils.findRequiredViewAsType(source, R.id.day_num_container, "field 'dayNumContainer'", LinearLayout.class);
    target.numDay = Utils.findRequiredViewAsType(source, R.id.num_day, "field 'numDay'", TextView.class);
    target.noteCount = Utils.findRequiredViewAsType(source, R.id.note_count, "field 'noteCount'", TextView.class);
    target.questionCount = Utils.findRequiredViewAsType(source, R.id.question_count, "field 'questionCount'", TextView.class);
    target.newAnswerCount = Utils.findRequiredViewAsType(source, R.id.new_answer_count, "field 'newAnswerCount'", TextView.class);
    target.mistakeCount = Utils.findRequiredViewAsType(source, R.id.mistake_count, "field 'mistakeCount'", TextView.class);
    target.collectCount = Utils.findRequiredViewAsType(source, R.id.collect_count, "field 'collectCount'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.newQuestionContainer = Utils.findRequiredViewAsType(source, R.id.new_question_container, "field 'newQuestionContainer'", LinearLayout.class);
    // For click targets the description names the method, so a missing container is reported as
    // the onClick binding.
    view = Utils.findRequiredView(source, R.id.my_note_container, "method 'onClick'");
    myNoteContainerView = view;
    // The debouncing base class drops a click that follows another before the main thread
    // re-enables clicks, so a double tap starts one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // clicked is the container view itself, so the switch in onClick on its id picks the
        // screen.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_question_container, "method 'onClick'");
    myQuestionContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrong_book_container, "method 'onClick'");
    wrongBookContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_container, "method 'onClick'");
    collectContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.dayNumContainer = null;
    target.numDay = null;
    target.noteCount = null;
    target.questionCount = null;
    target.newAnswerCount = null;
    target.mistakeCount = null;
    target.collectCount = null;
    target.time = null;
    target.newQuestionContainer = null;

    // Removing the listeners ends the link from these views back to the fragment through the
    // anonymous listeners.
    myNoteContainerView.setOnClickListener(null);
    myNoteContainerView = null;
    myQuestionContainerView.setOnClickListener(null);
    myQuestionContainerView = null;
    wrongBookContainerView.setOnClickListener(null);
    wrongBookContainerView = null;
    collectContainerView.setOnClickListener(null);
    collectContainerView = null;
  }
}
