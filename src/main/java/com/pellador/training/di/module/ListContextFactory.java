/*
 * Supplies the Context kept in a ListModule, either through an instance bound to one module or
 * through a static method taking the module, both via getContext with a null check.
 */
package com.pellador.training.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

public final class ListContextFactory implements dagger.internal.Factory<Context> {
    private final ListModule module;

    public ListContextFactory(ListModule module) {
        this.module = module;
    }

    public static ListContextFactory create(ListModule module) {
        return new ListContextFactory(module);
    }

    public static Context provideListContext(ListModule module) {
        return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        // No value is cached here; every call reads the module again and fails with this message
        // on null.
        return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
