/*
 * Supplies the IndexContract built by AdapterModule.provideService, through an instance bound to
 * one module or a static method given the module, rejecting a null result.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.IndexContract;

import dagger.internal.Preconditions;

public final class ServiceFactory implements dagger.internal.Factory<IndexContract> {
    private final AdapterModule module;

    public ServiceFactory(AdapterModule module) {
        this.module = module;
    }

    public static ServiceFactory create(AdapterModule module) {
        return new ServiceFactory(module);
    }

    public static IndexContract provideServiceInteractor(AdapterModule module) {
        return Preconditions.checkNotNull(module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IndexContract get() {
        // provideService creates a new OrderRemote on every call, so each get returns a distinct
        // instance.
        return Preconditions.checkNotNull(module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
