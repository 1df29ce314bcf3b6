/*
 * Supplies the DefaultContract built by ItemModule.provideHelper, through an instance bound to one
 * module or a static method that takes the module; a null result is refused.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.DefaultContract;

import dagger.internal.Preconditions;

public final class HelperFactory implements dagger.internal.Factory<DefaultContract> {
    private final ItemModule module;

    public HelperFactory(ItemModule module) {
        this.module = module;
    }

    public static HelperFactory create(ItemModule module) {
        return new HelperFactory(module);
    }

    public static DefaultContract provideHelperInteractor(ItemModule module) {
        return Preconditions.checkNotNull(module.provideHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DefaultContract get() {
        // Each call invokes provideHelper anew, which in ItemModule constructs a new
        // DefaultRemote, so repeated get calls return distinct objects.
        return Preconditions.checkNotNull(module.provideHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
