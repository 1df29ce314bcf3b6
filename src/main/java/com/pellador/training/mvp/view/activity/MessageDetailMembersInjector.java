package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.MessageDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the MessageDetailPresenter on a MessageDetailActivity.
 */
public final class MessageDetailMembersInjector implements MembersInjector<MessageDetailActivity> {
  private final Provider<MessageDetailPresenter> presenterProvider;

  public MessageDetailMembersInjector(Provider<MessageDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageDetailActivity> create(
      Provider<MessageDetailPresenter> presenterProvider) {
    return new MessageDetailMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    // Calls get() once per injection. The provider's scope decides whether separate activities
    // share a presenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
