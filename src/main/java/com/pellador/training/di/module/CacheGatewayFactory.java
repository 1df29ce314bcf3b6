/*
 * Supplies a TrackContract by calling SettingsScreenModule.provideSettingsModel. The static
 * provideCacheGateway and the instance get() both make that call, and both throw a
 * NullPointerException with the shown message when it returns null.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.TrackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheGatewayFactory implements Factory<TrackContract> {
    private final SettingsScreenModule module;

    public CacheGatewayFactory(final SettingsScreenModule module) {
        this.module = module;
    }

    public static CacheGatewayFactory create(final SettingsScreenModule module) {
        return new CacheGatewayFactory(module);
    }

    public static TrackContract provideCacheGateway(final SettingsScreenModule module) {
        return Preconditions.checkNotNull(
                module.provideSettingsModel(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * The factory holds no cached value, so each get() calls the module again and hands back
     * whatever that call returns.
     */
    @Override
    public TrackContract get() {
        return Preconditions.checkNotNull(
                module.provideSettingsModel(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
