/*
 * Exposes ApkModule.provideApi as a Factory of PullContract. The static proxy and get both call
 * provideApi, the proxy on a module passed in and get on the one held since creation. Each throws
 * NullPointerException if provideApi returns null.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.PullContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteSourceFactory implements Factory<PullContract> {
  private final ApkModule module;

  public RemoteSourceFactory(ApkModule module) {
    this.module = module;
  }

  public static RemoteSourceFactory create(ApkModule module) {
    return new RemoteSourceFactory(module);
  }

  public static PullContract proxyProvideContract(ApkModule instance) {
    return Preconditions.checkNotNull(instance.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PullContract get() {
    return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
