/*
 * Builds a LinearLayoutManager through AdapterModule.provideLayoutManager, feeding it the Context
 * from a provider. get() resolves that provider on every call, while proxyProvideLayoutManager
 * takes a Context directly and create() wraps the constructor.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

public final class DetailLayoutManagerFactory implements dagger.internal.Factory<LinearLayoutManager>  {
  private final AdapterModule module;

  /**
   * Source of the Context passed to the module; it is read lazily inside get(), not at
   * construction.
   */
  private final Provider<Context> contextProvider;

  public DetailLayoutManagerFactory(AdapterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // checkNotNull turns a null layout manager from the module into a NullPointerException.
    return
        dagger.internal.Preconditions.checkNotNull(
            module.provideLayoutManager(contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailLayoutManagerFactory create(AdapterModule module, Provider<Context> contextProvider) {
    return new DetailLayoutManagerFactory(module, contextProvider);
  }

  /** Proxies {@link AdapterModule#provideLayoutManager}. */
  public static LinearLayoutManager proxyProvideLayoutManager(AdapterModule instance, Context context) {
    return
        dagger.internal.Preconditions.checkNotNull(
            instance.provideLayoutManager(context),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
