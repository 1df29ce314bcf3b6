/*
 * Wires SignUpFinishActivity to its layout. The constructor finds three text views and two buttons
 * under a root view, stores the text views in the activity's fields and sends both button clicks
 * to the activity's onClick. unbind reverses this: it clears the fields, detaches both listeners
 * and then lets the base class unbind. A binding can be unbound only once.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;

public class SignUpFinishActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SignUpFinishActivity target;

  private View viewReturnHome;

  private View viewSeeMyCourse;

  @UiThread
  public SignUpFinishActivity_ViewBinding(SignUpFinishActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    SignUpFinishActivity target = this.target;
    // target is cleared on the first unbind, so a second call lands here and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mClassroom = null;
    target.mTime = null;
    target.mStatusInfo = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer point back at the activity.
    viewReturnHome.setOnClickListener(null);
    viewReturnHome = null;
    viewSeeMyCourse.setOnClickListener(null);
    viewSeeMyCourse = null;

    super.unbind();
  }

  @UiThread
  public SignUpFinishActivity_ViewBinding(final SignUpFinishActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.mClassroom = Utils.findRequiredViewAsType(source, R.id.classroom, "field 'mClassroom'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mStatusInfo = Utils.findRequiredViewAsType(source, R.id.status_info, "field 'mStatusInfo'", TextView.class);
    // findRequiredView throws if the id is absent, and the quoted text names the member in that
    // error.
    view = Utils.findRequiredView(source, R.id.return_home, "method 'onClick'");
    viewReturnHome = view;
    // The debouncing listener filters rapid repeated clicks before forwarding one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_my_course, "method 'onClick'");
    viewSeeMyCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
