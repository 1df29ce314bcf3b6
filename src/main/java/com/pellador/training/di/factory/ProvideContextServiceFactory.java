/*
 * Builds the FileActivityContract for ContextModule2. It takes a Context from its provider and
 * passes it to provideDeviceService, which wraps it in a new FileActivityRemote. The static proxy
 * takes the Context directly. Both paths reject a null result.
 */
package com.pellador.training.di.factory;

import android.content.Context;

import com.pellador.training.e.a.l2.contract.FileActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideContextServiceFactory implements Factory<FileActivityContract> {
  private final ContextModule2 module;

  /**
   * The Context is fetched at each get call, not at construction, so this factory can be created
   * before a Context is available.
   */
  private final Provider<Context> contextProvider;

  public ProvideContextServiceFactory(ContextModule2 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ProvideContextServiceFactory create(ContextModule2 module,
      Provider<Context> contextProvider) {
    return new ProvideContextServiceFactory(module, contextProvider);
  }

  public static FileActivityContract proxyProvideContextService(ContextModule2 instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDeviceService(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FileActivityContract get() {
    // Each get builds a fresh FileActivityRemote through the module; a null result raises
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideDeviceService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
