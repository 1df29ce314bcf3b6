package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the MessagePresenter on a MessageActivity.
 */
public final class MessageMembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  public MessageMembersInjector(Provider<MessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<MessagePresenter> presenterProvider) {
    return new MessageMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // Injecting the same activity twice replaces its presenter with whatever the provider returns
    // on the second get().
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
