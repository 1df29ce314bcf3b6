/*
 * Supplies the MineView that SettingsModule.getLocalSource returns, through an instance bound to
 * one module or a static method that takes the module; both reject null.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.MineView;

import dagger.internal.Preconditions;

public final class ConfigFactory implements dagger.internal.Factory<MineView> {
    private final SettingsModule module;

    public ConfigFactory(SettingsModule module) {
        this.module = module;
    }

    public static ConfigFactory create(SettingsModule module) {
        return new ConfigFactory(module);
    }

    public static MineView provideConfig(SettingsModule module) {
        return Preconditions.checkNotNull(module.getLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MineView get() {
        // Nothing is cached here: each call goes back to the module, and a null view throws
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.getLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
