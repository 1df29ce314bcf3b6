/*
 * Hands the Context stored in an AdapterModule to callers, either through a factory instance bound
 * to one module or through a static method that is given the module.
 */
package com.pellador.training.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

public final class AdapterContextFactory implements dagger.internal.Factory<Context> {
    private final AdapterModule module;

    public AdapterContextFactory(AdapterModule module) {
        this.module = module;
    }

    public static AdapterContextFactory create(AdapterModule module) {
        return new AdapterContextFactory(module);
    }

    public static Context provideAdapterContext(AdapterModule module) {
        return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        // Asks the module on every call and keeps no copy; a null context throws
        // NullPointerException with the message here.
        return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
