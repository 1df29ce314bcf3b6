package com.pellador.training.di.factory;

import com.pellador.training.mvp.model.source.InfoDetailModel;
import com.pellador.training.mvp.presenter.InfoDetailPresenter;
import com.pellador.training.view.contract.InfoDetailView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds an InfoDetailPresenter through PaymentModule.providePaymentRepository, passing the view
 * and model resolved from their providers on every get().
 */
public final class InfoDetailPresenterFactory implements Factory<InfoDetailPresenter> {
  private final PaymentModule module;

  private final Provider<InfoDetailView> sourceProvider;

  private final Provider<InfoDetailModel> secondaryProvider;

  public InfoDetailPresenterFactory(PaymentModule module, Provider<InfoDetailView> sourceProvider,
      Provider<InfoDetailModel> secondaryProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
  public InfoDetailPresenter get() {
    // Java evaluates arguments left to right, so the view provider is asked before the model
    // provider.
    return provideInfoDetailPresenter(module, sourceProvider.get(), secondaryProvider.get());
  }

  public static InfoDetailPresenterFactory create(PaymentModule module,
      Provider<InfoDetailView> sourceProvider, Provider<InfoDetailModel> secondaryProvider) {
    return new InfoDetailPresenterFactory(module, sourceProvider, secondaryProvider);
  }

  public static InfoDetailPresenter provideInfoDetailPresenter(PaymentModule instance, InfoDetailView source,
      InfoDetailModel secondary) {
    // A null result throws NullPointerException here rather than injecting null.
    return Preconditions.checkNotNull(instance.providePaymentRepository(source, secondary), "Cannot return null from a non-@Nullable @Provides method");
  }
}
