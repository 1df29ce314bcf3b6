/*
 * Exposes CartModule3.createDefaultCart as an ExchangeContract provider, through the instance
 * get() or the static provideCartItem. Neither path caches, and the module method builds a new
 * NameLookupRemote, so each call yields a new object. A null result raises NullPointerException
 * with the message shown.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.ExchangeContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartProviderFactory implements Factory<ExchangeContract> {
    private final CartModule3 module;

    public CartProviderFactory(CartModule3 module) {
        this.module = module;
    }

    public static CartProviderFactory create(CartModule3 module) {
        return new CartProviderFactory(module);
    }

    public static ExchangeContract provideCartItem(CartModule3 module) {
        return Preconditions.checkNotNull(module.createDefaultCart(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ExchangeContract get() {
        return Preconditions.checkNotNull(this.module.createDefaultCart(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
