/*
 * Supplies a GridLayoutManager by asking contextProvider for a Context and passing it to
 * GridScreenModule.provideGridLayoutManager. That method builds a new three-column manager on
 * every call, so each get() yields a fresh instance. A null result throws a NullPointerException
 * with a fixed message. The static proxy takes the Context directly and skips the provider.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GridLayoutManagerFactory2 implements Factory<GridLayoutManager> {
    private final GridScreenModule module;
    private final Provider<Context> contextProvider;

    public GridLayoutManagerFactory2(GridScreenModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static GridLayoutManagerFactory2 create(GridScreenModule module, Provider<Context> contextProvider) {
        return new GridLayoutManagerFactory2(module, contextProvider);
    }

    /**
     * Same null check as get(), but the Context comes from the caller instead of contextProvider.
     */
    public static GridLayoutManager proxyProvideGridLayoutManager(GridScreenModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideGridLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GridLayoutManager get() {
        return Preconditions.checkNotNull(this.module.provideGridLayoutManager(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
