/*
 * Exposes PromptModule.provideRemoteSource as a PairNotifyContract provider;
 * CheckoutUseCaseFactory takes a provider of this same type as its contract input. get() asks the
 * stored module on every call and provideProduct asks a given one. Either throws
 * NullPointerException on null.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.PairNotifyContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductFactory implements Factory<PairNotifyContract> {
    private final PromptModule module;

    public ProductFactory(PromptModule module) {
        this.module = module;
    }

    public static ProductFactory create(PromptModule module) {
        return new ProductFactory(module);
    }

    public static PairNotifyContract provideProduct(PromptModule module) {
        return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PairNotifyContract get() {
        return Preconditions.checkNotNull(this.module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
