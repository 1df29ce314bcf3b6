/*
 * Produces a LinearLayoutManager by passing a Context from a separate Provider into
 * UserModule.provideLayoutManager. The get method resolves the Context itself at each call,
 * whereas the static provideLayoutManager takes an already resolved Context; in both the module's
 * result must be non-null.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory2 implements dagger.internal.Factory<LinearLayoutManager> {
    private final UserModule module;
    private final Provider<Context> contextProvider;

    public LayoutManagerFactory2(UserModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static LayoutManagerFactory2 create(UserModule module, Provider<Context> contextProvider) {
        return new LayoutManagerFactory2(module, contextProvider);
    }

    public static LinearLayoutManager provideLayoutManager(UserModule module, Context context) {
        return Preconditions.checkNotNull(module.provideLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LinearLayoutManager get() {
        // The Context is fetched before the module call; only the returned layout manager is
        // checked for null.
        return Preconditions.checkNotNull(module.provideLayoutManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
