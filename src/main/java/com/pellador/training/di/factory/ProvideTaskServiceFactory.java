/*
 * Turns TaskModule.provideTaskService into a Factory of EntryLoadContract, with a static proxy for
 * direct calls.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.EntryLoadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTaskServiceFactory implements Factory<EntryLoadContract> {
  private final TaskModule module;

  public ProvideTaskServiceFactory(TaskModule module) {
    this.module = module;
  }

  public static ProvideTaskServiceFactory create(TaskModule module) {
    return new ProvideTaskServiceFactory(module);
  }

  public static EntryLoadContract proxyProvideTaskService(TaskModule instance) {
    return Preconditions.checkNotNull(instance.provideTaskService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EntryLoadContract get() {
    // The module builds a new VersionRemoteSource per call, so repeated get calls give distinct
    // objects; a null throws NullPointerException.
    return Preconditions.checkNotNull(module.provideTaskService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
