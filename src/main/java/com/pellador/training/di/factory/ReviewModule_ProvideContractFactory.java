/*
 * Supplies the SyncContract from ReviewModule.provideContract, either by get() on the module given
 * at construction or by the static proxyProvide. A null contract results in a NullPointerException
 * with the fixed message.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.SyncContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewModule_ProvideContractFactory implements Factory<SyncContract> {
  private final ReviewModule module;

  public ReviewModule_ProvideContractFactory(ReviewModule module) {
    this.module = module;
  }

  public static ReviewModule_ProvideContractFactory create(ReviewModule module) {
    return new ReviewModule_ProvideContractFactory(module);
  }

  public static SyncContract proxyProvide(ReviewModule module) {
    return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SyncContract get() {
    // Each call reaches the module again, with no caching here.
    return Preconditions.checkNotNull(this.module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
