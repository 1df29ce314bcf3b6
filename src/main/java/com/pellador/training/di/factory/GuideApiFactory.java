/*
 * Hands out the ObtainContract from GuideModule.provideApi, which constructs a new TotalRemote on
 * each call, and rejects a null result.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.ObtainContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideApiFactory implements Factory<ObtainContract> {
    /**
     * Module from this package whose provideApi backs every request.
     */
    private final GuideModule module;

    public GuideApiFactory(GuideModule module) {
        this.module = module;
    }

    @Override
    public ObtainContract get() {
        // provideApi creates a fresh TotalRemote, so each call returns a separate object.
        return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GuideApiFactory create(GuideModule module) {
        return new GuideApiFactory(module);
    }

    /**
     * Proxies {@link GuideModule#provideApi()}.
     */
    public static ObtainContract proxyProvides(GuideModule instance) {
        // Static form of get() with the module passed in.
        return Preconditions.checkNotNull(instance.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
