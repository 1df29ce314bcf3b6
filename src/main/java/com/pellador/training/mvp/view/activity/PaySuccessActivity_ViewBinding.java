/*
 * Binds a PaySuccessActivity's four text fields to views found under a source view, and sends
 * clicks on the "my study" and "order detail" views to the activity's single onClick method. The
 * one-argument constructor uses the window's decor view as that source. The base binding is built
 * first with the target and the source's context, then this class fills in its own fields. unbind
 * may run only once: it clears the fields and both listeners, then calls the base unbind, and a
 * second call throws IllegalStateException.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;

public class PaySuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PaySuccessActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners later.
   */
  private View viewOrderDetail;

  private View viewMyStudy;

  @androidx.annotation.UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Searches the whole window, so the activity's layout must already be set; a missing id makes
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @androidx.annotation.UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mChooseCourse = Utils.findRequiredViewAsType(source, R.id.choose_course, "field 'mChooseCourse'", TextView.class);
    target.mChooseClassRoom = Utils.findRequiredViewAsType(source, R.id.choose_classroom, "field 'mChooseClassRoom'", TextView.class);
    target.mStudyTime = Utils.findRequiredViewAsType(source, R.id.study_time, "field 'mStudyTime'", TextView.class);
    // Both click views use the same target.onClick, so the activity must tell them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.my_study, "method 'onClick'");
    viewMyStudy = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail, "method 'onClick'");
    viewOrderDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A null target means the bindings were already cleared, so repeated unbind calls fail instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrice = null;
    target.mChooseCourse = null;
    target.mChooseClassRoom = null;
    target.mStudyTime = null;

    // The listener is removed before the reference is dropped, so the detached views no longer
    // call back into the activity.
    viewMyStudy.setOnClickListener(null);
    viewMyStudy = null;
    viewOrderDetail.setOnClickListener(null);
    viewOrderDetail = null;

    super.unbind();
  }
}
