/*
 * Builds a LinearLayoutManager through SettingsModule.provideLayoutManager, feeding it a Context
 * taken from a separate Provider. The instance form resolves that Context itself at each get,
 * while the static form expects the caller to pass the Context in; both reject a null layout
 * manager.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataLayoutManagerFactory implements dagger.internal.Factory<LinearLayoutManager> {
    private final SettingsModule module;
    private final Provider<Context> contextProvider;

    public DataLayoutManagerFactory(SettingsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static DataLayoutManagerFactory create(SettingsModule module, Provider<Context> contextProvider) {
        return new DataLayoutManagerFactory(module, contextProvider);
    }

    public static LinearLayoutManager provideLayoutManager(SettingsModule module, Context context) {
        return Preconditions.checkNotNull(module.provideLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LinearLayoutManager get() {
        // The Context is fetched from contextProvider first and then passed to the module, which
        // is asked again on every call; only the result, not the Context, is null-checked.
        return Preconditions.checkNotNull(module.provideLayoutManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
