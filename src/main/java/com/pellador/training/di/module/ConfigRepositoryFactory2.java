/*
 * Supplies a ListContract by calling MainModule2.provideConfigRepository, which creates a new
 * ListRemote on each call. The static method and get() share that path and the null check.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.ListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigRepositoryFactory2 implements Factory<ListContract> {
    private final MainModule2 module;

    public ConfigRepositoryFactory2(final MainModule2 module) {
        this.module = module;
    }

    public static ConfigRepositoryFactory2 create(final MainModule2 module) {
        return new ConfigRepositoryFactory2(module);
    }

    public static ListContract provideConfigRepository(final MainModule2 module) {
        return Preconditions.checkNotNull(
                module.provideConfigRepository(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Nothing is cached here, so two get() calls make two module calls and produce two separate
     * ListRemote objects.
     */
    @Override
    public ListContract get() {
        return Preconditions.checkNotNull(
                module.provideConfigRepository(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
