/*
 * Wires the see_info and return_course views of InfoSubmitSuccessActivity to its onClick and
 * removes those listeners again in unbind. It binds no fields; the two View references exist only
 * so that unbind can reach the views.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;

public class InfoSubmitSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InfoSubmitSuccessActivity target;

  private View seeInfoView;

  private View returnCourseView;

  @UiThread
  public InfoSubmitSuccessActivity_ViewBinding(InfoSubmitSuccessActivity target) {
    // With no explicit root, lookups use the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoSubmitSuccessActivity_ViewBinding(final InfoSubmitSuccessActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // A missing see_info or return_course id throws here, when the binding is created.
    view = Utils.findRequiredView(source, R.id.see_info, "method 'onClick'");
    seeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_course, "method 'onClick'");
    returnCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of dereferencing the view
    // references, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    seeInfoView.setOnClickListener(null);
    seeInfoView = null;
    returnCourseView.setOnClickListener(null);
    returnCourseView = null;

    // The base binding is released only after this class's listeners are gone.
    super.unbind();
  }
}
