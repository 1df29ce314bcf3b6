/*
 * Supplies InfoPresenter3 by drawing an InfoView2 and a BasicsLoadContract from its providers and
 * passing them to AddressModule.provideBinding. The static proxy does the same with values passed
 * in directly. Both paths refuse a null presenter with NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.BasicsLoadContract;
import com.pellador.training.presenter.InfoPresenter3;
import com.pellador.training.view.contract.InfoView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideInfoPresenterFactory implements Factory<InfoPresenter3> {
  private final AddressModule module;

  private final Provider<InfoView2> viewProvider;

  /**
   * Stored unresolved; its get is called only when this factory's own get runs.
   */
  private final Provider<BasicsLoadContract> contractProvider;

  public ProvideInfoPresenterFactory(
      AddressModule module,
      Provider<InfoView2> viewProvider,
      Provider<BasicsLoadContract> contractProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.contractProvider = contractProvider;
  }

  public static ProvideInfoPresenterFactory create(
      AddressModule module,
      Provider<InfoView2> viewProvider,
      Provider<BasicsLoadContract> contractProvider) {
    return new ProvideInfoPresenterFactory(module, viewProvider, contractProvider);
  }

  public static InfoPresenter3 proxyProvideInfoPresenter(
      AddressModule instance, InfoView2 view, BasicsLoadContract contract) {
    // The module's result is returned as is once it passes the null check.
    return Preconditions.checkNotNull(instance.provideBinding(view, contract), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InfoPresenter3 get() {
    // viewProvider.get runs before contractProvider.get, by left-to-right argument order. No
    // result is cached, so each call asks the module anew.
    return Preconditions.checkNotNull(module.provideBinding(viewProvider.get(), contractProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
