/*
 * Exposes ShippingModule.createDefaultShipping as a TextCheckContract provider, through get() on
 * the module captured at construction or through the static provideShippingItem. Each call runs
 * the module method again, so a new InfoRemote comes back every time, and a null would throw
 * NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.TextCheckContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingProviderFactory implements Factory<TextCheckContract> {
    private final ShippingModule module;

    public ShippingProviderFactory(ShippingModule module) {
        this.module = module;
    }

    public static ShippingProviderFactory create(ShippingModule module) {
        return new ShippingProviderFactory(module);
    }

    public static TextCheckContract provideShippingItem(ShippingModule module) {
        return Preconditions.checkNotNull(module.createDefaultShipping(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TextCheckContract get() {
        return Preconditions.checkNotNull(this.module.createDefaultShipping(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
