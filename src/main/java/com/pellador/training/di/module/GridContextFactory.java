/*
 * Reads the Context held by a GridScreenModule through getContext() each time it is asked. If that
 * context is null, it throws a NullPointerException with a fixed message rather than returning
 * null.
 */
package com.pellador.training.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GridContextFactory implements Factory<Context> {
    private final GridScreenModule module;

    public GridContextFactory(GridScreenModule module) {
        this.module = module;
    }

    public static GridContextFactory create(GridScreenModule module) {
        return new GridContextFactory(module);
    }

    public static Context proxyProvideContext(GridScreenModule instance) {
        return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNull(this.module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
