/*
 * Gives a MainActivity its dependencies in two steps. A VersionPresenter first goes through the
 * shared base-activity setter, and then a CustomDialog is written straight into the activity's
 * customDialog field. Each provider is held from construction and queried once per injectMembers
 * call.
 */
package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.mvp.view.widget.CustomDialog;
import com.pellador.training.presenter.VersionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<VersionPresenter> presenterProvider;

  private final Provider<CustomDialog> widgetProvider;

  public MainMembersInjector(Provider<VersionPresenter> presenterProvider,
      Provider<CustomDialog> widgetProvider) {
    this.presenterProvider = presenterProvider;
    this.widgetProvider = widgetProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<VersionPresenter> presenterProvider,
      Provider<CustomDialog> widgetProvider) {
    return new MainMembersInjector(presenterProvider, widgetProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectWidget(instance, widgetProvider.get());
  }

  /**
   * Public and static, so the dialog can be set on an activity without an injector instance; this
   * needs customDialog to be reachable from this package.
   */
  public static void injectWidget(MainActivity instance, CustomDialog widget) {
    instance.customDialog = widget;
  }
}
