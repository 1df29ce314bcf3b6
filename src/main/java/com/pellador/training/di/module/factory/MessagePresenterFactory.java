/*
 * Produces a MessagePresenter through CourseModule.provideService. get() takes a MessageListView
 * and a LatestContract from their providers and passes them, with the module, to provideChecked,
 * which forwards to the module and rejects null. Construction, directly or via create, only
 * records the three references and does no lookup.
 */
package com.pellador.training.di.module.factory;

import com.pellador.training.e.a.l2.contract.LatestContract;
import com.pellador.training.presenter.MessagePresenter;
import com.pellador.training.view.contract.MessageListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import com.pellador.training.di.factory.CourseModule;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  private final CourseModule module;

  private final Provider<MessageListView> viewProvider;

  private final Provider<LatestContract> remoteProvider;

  public MessagePresenterFactory(CourseModule module, Provider<MessageListView> viewProvider,
      Provider<LatestContract> remoteProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MessagePresenter get() {
    // The view is fetched before the remote source, and both lookups run on each get() since
    // nothing is stored.
    return provideChecked(module, viewProvider.get(), remoteProvider.get());
  }

  public static MessagePresenterFactory create(CourseModule module,
      Provider<MessageListView> viewProvider, Provider<LatestContract> remoteProvider) {
    return new MessagePresenterFactory(module, viewProvider, remoteProvider);
  }

  public static MessagePresenter provideChecked(CourseModule module,
      MessageListView view, LatestContract remoteSource) {
    return Preconditions.checkNotNull(module.provideService(view, remoteSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
