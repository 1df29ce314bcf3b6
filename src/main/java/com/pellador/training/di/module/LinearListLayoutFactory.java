/*
 * Creates a LinearLayoutManager through DetailModule.provideLayoutManager, using a Context drawn
 * from the injected provider.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinearListLayoutFactory implements Factory<LinearLayoutManager> {
  private final DetailModule module;

  /**
   * Not read at construction; get() fetches it each time it runs.
   */
  private final Provider<Context> contextProvider;

  public LinearListLayoutFactory(DetailModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Every call returns a separate manager from the module. A null return is turned into a
    // NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideLayoutManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LinearListLayoutFactory create(DetailModule module,
      Provider<Context> contextProvider) {
    return new LinearListLayoutFactory(module, contextProvider);
  }

  /**
   * Static path for a caller that already has the Context.
   */
  public static LinearLayoutManager provideLayoutManager(DetailModule instance, Context param) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(param), "Cannot return null from a non-@Nullable @Provides method");
  }
}
