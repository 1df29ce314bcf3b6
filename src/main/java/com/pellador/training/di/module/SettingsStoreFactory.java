/*
 * Supplies the CorrectionView passed to the SettingsModule2 constructor, read through
 * getSettingsStore. Both the static provideSettingsStore and get() throw a NullPointerException
 * with the shown message if that view is null.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.CorrectionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsStoreFactory implements Factory<CorrectionView> {
    private final SettingsModule2 module;

    public SettingsStoreFactory(final SettingsModule2 module) {
        this.module = module;
    }

    public static SettingsStoreFactory create(final SettingsModule2 module) {
        return new SettingsStoreFactory(module);
    }

    public static CorrectionView provideSettingsStore(final SettingsModule2 module) {
        return Preconditions.checkNotNull(
                module.getSettingsStore(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * The module returns a field assigned in its constructor, so every call yields that same view.
     */
    @Override
    public CorrectionView get() {
        return Preconditions.checkNotNull(
                module.getSettingsStore(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
