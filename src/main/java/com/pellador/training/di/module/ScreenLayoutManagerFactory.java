/*
 * Builds a LinearLayoutManager via CartModule.provideLayoutManager using a Context from a separate
 * Provider. The get method resolves that Context at every call, whereas the static
 * provideLayoutManager takes a Context the caller already has; both demand a non-null layout
 * manager.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenLayoutManagerFactory implements dagger.internal.Factory<LinearLayoutManager> {
    private final CartModule module;
    private final Provider<Context> contextProvider;

    public ScreenLayoutManagerFactory(CartModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ScreenLayoutManagerFactory create(CartModule module, Provider<Context> contextProvider) {
        return new ScreenLayoutManagerFactory(module, contextProvider);
    }

    public static LinearLayoutManager provideLayoutManager(CartModule module, Context context) {
        return Preconditions.checkNotNull(module.provideLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LinearLayoutManager get() {
        // The Context is fetched first and passed straight through; only the module's result is
        // checked for null.
        return Preconditions.checkNotNull(module.provideLayoutManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
