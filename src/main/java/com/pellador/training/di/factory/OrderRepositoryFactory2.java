/*
 * Dagger Factory for StorePresenter. It pulls a StoreView and a StatusFormContract from providers
 * stored at construction and passes them to ItemModule.provideItemRepository. The providers are
 * queried anew each time get() runs, and a null presenter ends in a NullPointerException from
 * Preconditions.checkNotNull.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.StatusFormContract;
import com.pellador.training.presenter.StorePresenter;
import com.pellador.training.view.contract.StoreView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderRepositoryFactory2 implements Factory<StorePresenter> {
  private final ItemModule module;

  private final Provider<StoreView> localSourceProvider;

  /**
   * Resolved after the view provider in each get(), following Java's left-to-right argument
   * evaluation.
   */
  private final Provider<StatusFormContract> remoteSourceProvider;

  public OrderRepositoryFactory2(ItemModule module,
      Provider<StoreView> localSourceProvider,
      Provider<StatusFormContract> remoteSourceProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public static OrderRepositoryFactory2 create(ItemModule module,
      Provider<StoreView> localSourceProvider,
      Provider<StatusFormContract> remoteSourceProvider) {
    return new OrderRepositoryFactory2(module, localSourceProvider, remoteSourceProvider);
  }

  /**
   * Static path with resolved instances, so no providers are consulted.
   */
  public static StorePresenter provideOrderRepository(ItemModule module, StoreView localSource,
      StatusFormContract remoteSource) {
    return Preconditions.checkNotNull(module.provideItemRepository(localSource, remoteSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StorePresenter get() {
    // The provider results are not null-checked; only the module's return value is.
    return Preconditions.checkNotNull(module.provideItemRepository(localSourceProvider.get(), remoteSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
