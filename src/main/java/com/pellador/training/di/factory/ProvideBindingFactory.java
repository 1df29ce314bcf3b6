/*
 * Adapts SourceModule2.provideBinding to Dagger's Factory interface. get pulls a UserInfoView and
 * a LongFormContract from the stored providers and passes them to the module. The static proxy
 * does the same with values the caller already holds. Both paths return the resulting
 * InfoPresenter and reject a null one.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.LongFormContract;
import com.pellador.training.presenter.InfoPresenter;
import com.pellador.training.view.contract.UserInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBindingFactory implements Factory<InfoPresenter> {
  private final SourceModule2 module;

  private final Provider<UserInfoView> viewProvider;

  /**
   * Nothing is drawn from either provider at construction; both are read only when get runs.
   */
  private final Provider<LongFormContract> contractProvider;

  public ProvideBindingFactory(
      SourceModule2 module,
      Provider<UserInfoView> viewProvider,
      Provider<LongFormContract> contractProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.contractProvider = contractProvider;
  }

  public static ProvideBindingFactory create(
      SourceModule2 module,
      Provider<UserInfoView> viewProvider,
      Provider<LongFormContract> contractProvider) {
    return new ProvideBindingFactory(module, viewProvider, contractProvider);
  }

  public static InfoPresenter proxyProvideBinding(
      SourceModule2 instance, UserInfoView view, LongFormContract contract) {
    // Preconditions.checkNotNull throws NullPointerException with this message if provideBinding
    // returns null, so null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideBinding(view, contract), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InfoPresenter get() {
    // Arguments are evaluated left to right, so viewProvider is asked before contractProvider.
    // Every get repeats the module call, and this class keeps no cached result.
    return Preconditions.checkNotNull(module.provideBinding(viewProvider.get(), contractProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
