/*
 * Dagger factory for the String-keyed Loader map: get calls the static provideLoaderMap, rejecting
 * a null result with NullPointerException. The component wraps it in DoubleCheck, so one empty map
 * is created and then shared by the LoaderManager.
 */
package com.pellador.baseDev.di.module;

import com.pellador.baseDev.repository.loader.Loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.collection.SimpleArrayMap;

public final class ProvideLoaderMapFactory implements Factory<SimpleArrayMap<String, Loader>> {
  private final ServiceModule module;

  public ProvideLoaderMapFactory(ServiceModule module) {
    this.module = module;
  }

  public static ProvideLoaderMapFactory create(ServiceModule module) {
    return new ProvideLoaderMapFactory(module);
  }

  public static SimpleArrayMap<String, Loader> provideLoaderMap(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideLoaderMap(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SimpleArrayMap<String, Loader> get() {
    return provideLoaderMap(module);
  }
}
