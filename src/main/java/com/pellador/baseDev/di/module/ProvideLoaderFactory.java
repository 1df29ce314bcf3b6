/*
 * Dagger factory for Loader: get calls the static provideLoader, rejecting a null result with
 * NullPointerException. The component passes it unwrapped to LoaderManagerFactory, so each get
 * yields a new LoaderImpl.
 */
package com.pellador.baseDev.di.module;

import com.pellador.baseDev.repository.loader.Loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLoaderFactory implements Factory<Loader> {
  private final ServiceModule module;

  public ProvideLoaderFactory(ServiceModule module) {
    this.module = module;
  }

  public static ProvideLoaderFactory create(ServiceModule module) {
    return new ProvideLoaderFactory(module);
  }

  public static Loader provideLoader(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Loader get() {
    return provideLoader(module);
  }
}
