/*
 * Supplies a SystemApi by calling DetailScreenModule.provideDetailModel, through either the static
 * method or get(). A null result from the module raises a NullPointerException carrying the shown
 * message.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.SystemApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Factory<SystemApi> {
    private final DetailScreenModule module;

    public ApiServiceFactory(final DetailScreenModule module) {
        this.module = module;
    }

    public static ApiServiceFactory create(final DetailScreenModule module) {
        return new ApiServiceFactory(module);
    }

    /**
     * Static path for callers that already hold the module. It makes the same module call and the
     * same null check as get(), without creating a factory instance.
     */
    public static SystemApi provideApiService(final DetailScreenModule module) {
        return Preconditions.checkNotNull(
                module.provideDetailModel(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public SystemApi get() {
        return Preconditions.checkNotNull(
                module.provideDetailModel(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
