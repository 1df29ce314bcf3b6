/*
 * Supplies the Context handed to the MainModule2 constructor, read through getContext. It throws a
 * NullPointerException when that field is null.
 */
package com.pellador.training.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final MainModule2 module;

    public ContextFactory(final MainModule2 module) {
        this.module = module;
    }

    public static ContextFactory create(final MainModule2 module) {
        return new ContextFactory(module);
    }

    public static Context provideContext(final MainModule2 module) {
        return Preconditions.checkNotNull(
                module.getContext(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Returns the same Context on every call, because the module only reads a field assigned in
     * its constructor.
     */
    @Override
    public Context get() {
        return Preconditions.checkNotNull(
                module.getContext(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
