/*
 * Supplies the LatestPullContract from UserModule3.createStore, a new HomeApi per call, with no
 * caching in this factory.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.LatestPullContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMyStudyModelFactory implements Factory<LatestPullContract> {
  private final UserModule3 module;

  public ProvideMyStudyModelFactory(UserModule3 module) {
    this.module = module;
  }

  @Override
  public LatestPullContract get() {
    return provideInstance(module);
  }

  public static ProvideMyStudyModelFactory create(UserModule3 module) {
    return new ProvideMyStudyModelFactory(module);
  }

  /**
   * Calls the package-private createStore, which ties this class to UserModule3's package; a null
   * result throws NullPointerException.
   */
  public static LatestPullContract provideInstance(UserModule3 module) {
    return Preconditions.checkNotNull(module.createStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
