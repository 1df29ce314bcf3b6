/*
 * Supplies the Context stored in an ItemModule, via an instance bound to one module or a static
 * method given the module; both go through getContext and reject null.
 */
package com.pellador.training.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

public final class ItemContextFactory implements dagger.internal.Factory<Context> {
    private final ItemModule module;

    public ItemContextFactory(ItemModule module) {
        this.module = module;
    }

    public static ItemContextFactory create(ItemModule module) {
        return new ItemContextFactory(module);
    }

    public static Context provideItemContext(ItemModule module) {
        return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        // Reads the module on each call with no caching; a null Context throws
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
