/*
 * Gives Dagger a LinearLayoutManager made by ViewModule.provideLayoutManager from a Context
 * supplied through a provider. get() looks up that Context each time, create() wraps the
 * constructor, and proxyProvideLayoutManager takes the Context as an argument instead.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

public final class MainLayoutManagerFactory implements dagger.internal.Factory<LinearLayoutManager>  {
  private final ViewModule module;

  private final Provider<Context> contextProvider;

  public MainLayoutManagerFactory(ViewModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The Context is resolved first and then handed to the module. A null layout manager triggers
    // a NullPointerException with this message.
    return
        dagger.internal.Preconditions.checkNotNull(
            module.provideLayoutManager(contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainLayoutManagerFactory create(ViewModule module, Provider<Context> contextProvider) {
    return new MainLayoutManagerFactory(module, contextProvider);
  }

  /** Proxies {@link ViewModule#provideLayoutManager}. */
  public static LinearLayoutManager proxyProvideLayoutManager(ViewModule instance, Context context) {
    return
        dagger.internal.Preconditions.checkNotNull(
            instance.provideLayoutManager(context),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
