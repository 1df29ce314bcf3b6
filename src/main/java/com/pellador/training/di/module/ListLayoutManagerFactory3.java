/*
 * Supplies a LinearLayoutManager by asking contextProvider for a Context and handing it to
 * ListScreenModule.provideLayoutManager. That method builds a new vertical manager each time, so
 * every get() returns a distinct instance. A null result throws a NullPointerException with a
 * fixed message. The static proxy uses a Context the caller passes in instead of the provider.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListLayoutManagerFactory3 implements Factory<LinearLayoutManager> {
    private final ListScreenModule module;
    private final Provider<Context> contextProvider;

    public ListLayoutManagerFactory3(ListScreenModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ListLayoutManagerFactory3 create(ListScreenModule module, Provider<Context> contextProvider) {
        return new ListLayoutManagerFactory3(module, contextProvider);
    }

    /**
     * Same check as get(), with the Context supplied directly by the caller.
     */
    public static LinearLayoutManager proxyProvideLayoutManager(ListScreenModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LinearLayoutManager get() {
        return Preconditions.checkNotNull(this.module.provideLayoutManager(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
