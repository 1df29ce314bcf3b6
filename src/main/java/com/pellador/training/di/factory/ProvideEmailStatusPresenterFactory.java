/*
 * Supplies an EmailStatusPresenter for Dagger by drawing an EmailView and an InspectContract from
 * its two providers and handing them to MessageModule.createMessageItem. Each get() queries both
 * providers and calls the module afresh; this class stores no presenter.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.InspectContract;
import com.pellador.training.presenter.EmailStatusPresenter;
import com.pellador.training.view.contract.EmailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideEmailStatusPresenterFactory implements Factory<EmailStatusPresenter> {
  private final MessageModule module;

  /**
   * Its value becomes the view argument, and it is queried before secondProvider.
   */
  private final Provider<EmailView> firstProvider;

  private final Provider<InspectContract> secondProvider;

  public ProvideEmailStatusPresenterFactory(MessageModule module,
      Provider<EmailView> firstProvider, Provider<InspectContract> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public EmailStatusPresenter get() {
    return provideInstance(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvideEmailStatusPresenterFactory create(MessageModule module,
      Provider<EmailView> firstProvider, Provider<InspectContract> secondProvider) {
    return new ProvideEmailStatusPresenterFactory(module, firstProvider, secondProvider);
  }

  /**
   * Callable directly with values already at hand; a null result throws NullPointerException with
   * the message below.
   */
  public static EmailStatusPresenter provideInstance(MessageModule module,
      EmailView view, InspectContract model) {
    return Preconditions.checkNotNull(module.createMessageItem(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
