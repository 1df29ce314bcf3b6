/*
 * Supplies a LinearLayoutManager from ListModule.provideLayoutManager, using the Context given by
 * a provider. get() asks that provider each time it runs; create() wraps the constructor, and
 * proxyProvideLayoutManager accepts a Context the caller already has.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

public final class HomeLayoutManagerFactory implements dagger.internal.Factory<LinearLayoutManager>  {
  private final ListModule module;

  private final Provider<Context> contextProvider;

  public HomeLayoutManagerFactory(ListModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The Context is fetched before the module is called, and a null result from the module ends
    // in a NullPointerException from checkNotNull.
    return
        dagger.internal.Preconditions.checkNotNull(
            module.provideLayoutManager(contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeLayoutManagerFactory create(ListModule module, Provider<Context> contextProvider) {
    return new HomeLayoutManagerFactory(module, contextProvider);
  }

  /** Proxies {@link ListModule#provideLayoutManager}. */
  public static LinearLayoutManager proxyProvideLayoutManager(ListModule instance, Context context) {
    return
        dagger.internal.Preconditions.checkNotNull(
            instance.provideLayoutManager(context),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
