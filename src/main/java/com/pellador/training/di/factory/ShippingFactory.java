/*
 * Provides the PracticeFinishView that a ShippingModule was constructed with, by calling
 * getDestination from get() or from the static provideShipping. If the module was built with null,
 * each call throws NullPointerException carrying the @Provides message.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.PracticeFinishView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingFactory implements Factory<PracticeFinishView> {
    private final ShippingModule module;

    public ShippingFactory(ShippingModule module) {
        this.module = module;
    }

    public static ShippingFactory create(ShippingModule module) {
        return new ShippingFactory(module);
    }

    public static PracticeFinishView provideShipping(ShippingModule module) {
        return Preconditions.checkNotNull(module.getDestination(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PracticeFinishView get() {
        return Preconditions.checkNotNull(this.module.getDestination(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
