package com.pellador.training.di.factory;

import com.pellador.training.api.contract.VersionContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies VersionContract from PromptModule.provideRemoteSource(). The static provideProduct lets
 * a caller skip the Factory object but keeps the same null check.
 */
public final class ProductFactory implements Factory<VersionContract> {
    private final PromptModule module;

    public ProductFactory(PromptModule module) {
        this.module = module;
    }

    public static ProductFactory create(PromptModule module) {
        return new ProductFactory(module);
    }

    public static VersionContract provideProduct(PromptModule module) {
        return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VersionContract get() {
        return Preconditions.checkNotNull(this.module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
