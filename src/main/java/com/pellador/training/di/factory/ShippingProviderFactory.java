package com.pellador.training.di.factory;

import com.pellador.training.api.contract.PracticeContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingProviderFactory implements Factory<PracticeContract> {
    private final ShippingModule module;

    public ShippingProviderFactory(ShippingModule module) {
        this.module = module;
    }

    public static ShippingProviderFactory create(ShippingModule module) {
        return new ShippingProviderFactory(module);
    }

    public static PracticeContract provideShippingItem(ShippingModule module) {
        return Preconditions.checkNotNull(module.createDefaultShipping(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PracticeContract get() {
        return Preconditions.checkNotNull(this.module.createDefaultShipping(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
