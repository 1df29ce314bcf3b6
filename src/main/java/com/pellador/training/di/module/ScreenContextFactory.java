/*
 * Supplies the Context returned by CartModule.getContext, either through an instance bound to one
 * module or through a static method given the module; a null result is refused.
 */
package com.pellador.training.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

public final class ScreenContextFactory implements dagger.internal.Factory<Context> {
    private final CartModule module;

    public ScreenContextFactory(CartModule module) {
        this.module = module;
    }

    public static ScreenContextFactory create(CartModule module) {
        return new ScreenContextFactory(module);
    }

    public static Context provideScreenContext(CartModule module) {
        return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        // Each call asks the module afresh; null fails with NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
