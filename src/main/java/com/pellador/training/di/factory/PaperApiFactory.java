/*
 * Hands out the LookupContract from PaperModule.provideApi, which constructs a new
 * TeacherRemoteSource on each call, and rejects a null result.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.LookupContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaperApiFactory implements Factory<LookupContract> {
    /**
     * Module from this package whose provideApi backs every request.
     */
    private final PaperModule module;

    public PaperApiFactory(PaperModule module) {
        this.module = module;
    }

    @Override
    public LookupContract get() {
        // provideApi creates a fresh TeacherRemoteSource, so each call returns a separate object.
        return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PaperApiFactory create(PaperModule module) {
        return new PaperApiFactory(module);
    }

    /**
     * Proxies {@link PaperModule#provideApi()}.
     */
    public static LookupContract proxyProvides(PaperModule instance) {
        // Static form of get() with the module passed in.
        return Preconditions.checkNotNull(instance.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
