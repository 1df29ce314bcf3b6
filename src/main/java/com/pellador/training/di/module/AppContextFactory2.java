/*
 * Supplies the Context returned by SettingsModule.getContext, either through an instance tied to
 * one module or through a static method that takes the module; both refuse a null result.
 */
package com.pellador.training.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

public final class AppContextFactory2 implements dagger.internal.Factory<Context> {
    private final SettingsModule module;

    public AppContextFactory2(SettingsModule module) {
        this.module = module;
    }

    public static AppContextFactory2 create(SettingsModule module) {
        return new AppContextFactory2(module);
    }

    public static Context provideAppContext(SettingsModule module) {
        return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        // Calls the module each time rather than caching, and throws NullPointerException with
        // this message if it returns null.
        return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
