package com.pellador.training.mvp.view.activity.base;

import com.pellador.training.presenter.base.BasePresenter;

/**
 * 为BaseActivity注入Presenter
 */
public final class BaseActivityMembersInjector {
  private BaseActivityMembersInjector() {
  }

  /**
   * Writes the protected field, which code in this package can reach. The activities' members
   * injectors and components call it.
   */
  public static <P extends BasePresenter> void injectPresenter(BaseActivity<P> instance,
      P presenter) {
    instance.mPresenter = presenter;
  }
}
