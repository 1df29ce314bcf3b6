/*
 * Creates a LinearLayoutManager through ListModule2.provideLayoutManager, passing in the Context
 * fetched from its provider.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecyclerLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ListModule2 module;

  /**
   * Looked up on every get() call rather than once, so the manager follows whatever the provider
   * yields at that call.
   */
  private final Provider<Context> contextProvider;

  public RecyclerLayoutManagerFactory(ListModule2 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Nothing is cached here. A null manager from the module raises NullPointerException with the
    // message.
    return Preconditions.checkNotNull(module.provideLayoutManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecyclerLayoutManagerFactory create(ListModule2 module,
      Provider<Context> contextProvider) {
    return new RecyclerLayoutManagerFactory(module, contextProvider);
  }

  /**
   * Makes the same module call for a Context the caller already has.
   */
  public static LinearLayoutManager provideLayoutManager(ListModule2 instance, Context param) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(param), "Cannot return null from a non-@Nullable @Provides method");
  }
}
