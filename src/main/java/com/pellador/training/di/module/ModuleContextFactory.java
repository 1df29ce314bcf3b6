/*
 * Supplies the Context held by a ViewModule through getContext, either from an instance bound to
 * one module or from a static method given the module; null is rejected in both.
 */
package com.pellador.training.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

public final class ModuleContextFactory implements dagger.internal.Factory<Context> {
    private final ViewModule module;

    public ModuleContextFactory(ViewModule module) {
        this.module = module;
    }

    public static ModuleContextFactory create(ViewModule module) {
        return new ModuleContextFactory(module);
    }

    public static Context provideModuleContext(ViewModule module) {
        return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        // Reads the module on every call; a null Context throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
