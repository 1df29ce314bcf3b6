/*
 * Hands out the CredentialApi built by OrderListModule.provideApi, which creates a new
 * CurrentUserApi on each call. A null result is rejected.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.CredentialApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CredentialApiFactory implements Factory<CredentialApi> {
    /**
     * Module declared in this package; its provideApi is the only method used here.
     */
    private final OrderListModule module;

    public CredentialApiFactory(OrderListModule module) {
        this.module = module;
    }

    @Override
    public CredentialApi get() {
        // provideApi constructs a fresh CurrentUserApi, so each call returns a distinct object.
        return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CredentialApiFactory create(OrderListModule module) {
        return new CredentialApiFactory(module);
    }

    /**
     * Proxies {@link OrderListModule#provideApi()}.
     */
    public static CredentialApi proxyProvides(OrderListModule instance) {
        // Static form of get() taking the module explicitly.
        return Preconditions.checkNotNull(instance.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
