/*
 * Reads the Context held by a ListScreenModule through getContext() on each call. A null context
 * throws a NullPointerException with a fixed message instead of being passed on.
 */
package com.pellador.training.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListContextFactory3 implements Factory<Context> {
    private final ListScreenModule module;

    public ListContextFactory3(ListScreenModule module) {
        this.module = module;
    }

    public static ListContextFactory3 create(ListScreenModule module) {
        return new ListContextFactory3(module);
    }

    public static Context proxyProvideContext(ListScreenModule instance) {
        return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNull(this.module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
