/*
 * Supplies a LoadContract by calling DialogScreenModule.provideDialogModel, through the static
 * provideUserGateway or the instance get(). It throws a NullPointerException when the module
 * returns null.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.LoadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserGatewayFactory implements Factory<LoadContract> {
    private final DialogScreenModule module;

    public UserGatewayFactory(final DialogScreenModule module) {
        this.module = module;
    }

    public static UserGatewayFactory create(final DialogScreenModule module) {
        return new UserGatewayFactory(module);
    }

    public static LoadContract provideUserGateway(final DialogScreenModule module) {
        return Preconditions.checkNotNull(
                module.provideDialogModel(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * No value is kept between calls, so each get() reaches the module afresh.
     * SessionPresenterFactory can take this factory as its gatewayProvider.
     */
    @Override
    public LoadContract get() {
        return Preconditions.checkNotNull(
                module.provideDialogModel(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
