package com.pellador.training.mvp.view.activity.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * BaseActivity's binding. BaseActivity binds no views itself; the activities' bindings extend this
 * one, and ButterKnife falls back to it for an activity that has no binding of its own.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  /**
   * The constructor ButterKnife.bind looks up: (target class, View).
   */
  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, Context context) {
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
