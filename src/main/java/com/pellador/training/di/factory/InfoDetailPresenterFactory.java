/*
 * Builds an InfoPresenter4 by resolving an InfoDetailView and a WideDetailContract and passing
 * them to PaymentModule.providePaymentRepository, whose result is returned as the presenter. The
 * stored module and providers never change after construction.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.WideDetailContract;
import com.pellador.training.presenter.InfoPresenter4;
import com.pellador.training.view.contract.InfoDetailView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoDetailPresenterFactory implements Factory<InfoPresenter4> {
  private final PaymentModule module;

  /**
   * Supplies the first argument to providePaymentRepository and is read once per get().
   */
  private final Provider<InfoDetailView> sourceProvider;

  /**
   * Supplies the second argument and is read after the first within each get().
   */
  private final Provider<WideDetailContract> secondaryProvider;

  public InfoDetailPresenterFactory(PaymentModule module, Provider<InfoDetailView> sourceProvider,
      Provider<WideDetailContract> secondaryProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
  public InfoPresenter4 get() {
    return provideInfoDetailPresenter(module, sourceProvider.get(), secondaryProvider.get());
  }

  public static InfoDetailPresenterFactory create(PaymentModule module,
      Provider<InfoDetailView> sourceProvider, Provider<WideDetailContract> secondaryProvider) {
    return new InfoDetailPresenterFactory(module, sourceProvider, secondaryProvider);
  }

  public static InfoPresenter4 provideInfoDetailPresenter(PaymentModule instance, InfoDetailView source,
      WideDetailContract secondary) {
    // A null return becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePaymentRepository(source, secondary), "Cannot return null from a non-@Nullable @Provides method");
  }
}
