/*
 * Supplies an androidx GridLayoutManager by taking a Context from the stored provider and passing
 * it to ContextModule.provideLayoutManager. The Context is fetched anew on each get() and is not
 * captured when the factory is built.
 */
package com.pellador.training.di.factory;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final ContextModule module;

  private final Provider<Context> contextProvider;

  public GridLayoutManagerFactory(ContextModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // If the Context provider fails, the exception propagates before the module is called.
    return provideGridLayoutManager(module, contextProvider.get());
  }

  public static GridLayoutManagerFactory create(ContextModule module,
      Provider<Context> contextProvider) {
    return new GridLayoutManagerFactory(module, contextProvider);
  }

  public static GridLayoutManager provideGridLayoutManager(ContextModule instance,
      Context context) {
    // A null from provideLayoutManager throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
