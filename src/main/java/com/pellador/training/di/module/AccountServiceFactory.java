/*
 * Supplies CollectPresenter instances by delegating to SessionModule.provideSession. The instance
 * method get() resolves its two arguments from providers at call time, while the static
 * provideAccountService takes them as ready values; both paths reject a null result.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.PairPageContract;
import com.pellador.training.presenter.CollectPresenter;
import com.pellador.training.view.contract.CollectErrorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountServiceFactory implements Factory<CollectPresenter> {
  private final SessionModule module;

  private final Provider<CollectErrorView> firstProvider;

  private final Provider<PairPageContract> secondProvider;

  public AccountServiceFactory(SessionModule module,
      Provider<CollectErrorView> firstProvider, Provider<PairPageContract> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public CollectPresenter get() {
    // Java evaluates arguments left to right, so the view provider is queried before the page
    // contract provider. A null presenter is not returned: checkNotNull throws
    // NullPointerException with the message instead.
    return Preconditions.checkNotNull(module.provideSession(firstProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountServiceFactory create(SessionModule module,
      Provider<CollectErrorView> firstProvider, Provider<PairPageContract> secondProvider) {
    return new AccountServiceFactory(module, firstProvider, secondProvider);
  }

  /**
   * Static path for callers that already hold both arguments, so no provider lookup happens here.
   */
  public static CollectPresenter provideAccountService(SessionModule instance,
      CollectErrorView firstParam, PairPageContract secondParam) {
    return Preconditions.checkNotNull(instance.provideSession(firstParam, secondParam), "Cannot return null from a non-@Nullable @Provides method");
  }
}
