/*
 * Supplies a LinearLayoutManager by asking contextProvider for a Context and passing it to
 * DialogModule.provideLayoutManager. The module is called anew on each get(), and this class
 * stores no result. A null return throws a NullPointerException with a fixed message. The static
 * proxy does the same with a Context the caller already holds.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceLayoutManagerFactory implements Factory<LinearLayoutManager> {
    private final DialogModule module;
    private final Provider<Context> contextProvider;

    public ServiceLayoutManagerFactory(DialogModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ServiceLayoutManagerFactory create(DialogModule module, Provider<Context> contextProvider) {
        return new ServiceLayoutManagerFactory(module, contextProvider);
    }

    /**
     * Skips contextProvider. The caller provides the Context, and null results still fail the same
     * way.
     */
    public static LinearLayoutManager proxyProvideLayoutManager(DialogModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LinearLayoutManager get() {
        return Preconditions.checkNotNull(this.module.provideLayoutManager(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
