/*
 * Supplies a PairJoinContract by calling SettingsModule2.provideSettingsGateway, which builds a
 * new CollectionRemoteSource. The static provideSettingsGateway and get() take the same route and
 * share the null check.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.PairJoinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsGatewayFactory implements Factory<PairJoinContract> {
    private final SettingsModule2 module;

    public SettingsGatewayFactory(final SettingsModule2 module) {
        this.module = module;
    }

    public static SettingsGatewayFactory create(final SettingsModule2 module) {
        return new SettingsGatewayFactory(module);
    }

    public static PairJoinContract provideSettingsGateway(final SettingsModule2 module) {
        return Preconditions.checkNotNull(
                module.provideSettingsGateway(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * This factory keeps nothing between calls, so each get() leads to a separate
     * CollectionRemoteSource.
     */
    @Override
    public PairJoinContract get() {
        return Preconditions.checkNotNull(
                module.provideSettingsGateway(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
