/*
 * Dagger Factory that obtains a QueueContract from TagModule.provideRemoteSource, which builds a
 * new UserRemoteSource per call. A null result becomes a NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.QueueContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagRemoteSourceFactory implements Factory<QueueContract> {
  private final TagModule module;

  public TagRemoteSourceFactory(TagModule module) {
    this.module = module;
  }

  public static TagRemoteSourceFactory create(TagModule module) {
    return new TagRemoteSourceFactory(module);
  }

  /**
   * Static shortcut for callers holding a TagModule, with the same null check.
   */
  public static QueueContract provideTagRemoteSource(TagModule module) {
    return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public QueueContract get() {
    return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
