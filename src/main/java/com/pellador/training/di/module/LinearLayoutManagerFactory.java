/*
 * Supplies a LinearLayoutManager by asking contextProvider for a Context and passing it to
 * FragmentModule.provideLayoutManager. The module is called again on every get(), and this class
 * keeps no instance between calls. A null result throws a NullPointerException with a fixed
 * message. The static proxy runs the same check with a Context the caller supplies.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
    private final FragmentModule module;
    private final Provider<Context> contextProvider;

    public LinearLayoutManagerFactory(FragmentModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static LinearLayoutManagerFactory create(FragmentModule module, Provider<Context> contextProvider) {
        return new LinearLayoutManagerFactory(module, contextProvider);
    }

    /**
     * Takes the Context as an argument instead of from contextProvider. The null check is
     * unchanged.
     */
    public static LinearLayoutManager proxyProvideLayoutManager(FragmentModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LinearLayoutManager get() {
        return Preconditions.checkNotNull(this.module.provideLayoutManager(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
