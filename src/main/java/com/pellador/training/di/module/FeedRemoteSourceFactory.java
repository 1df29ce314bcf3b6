/*
 * Supplies the PairBindContract binding from ProfileModule.provideProfileGateway and rejects a
 * null result. The factory keeps only the module reference.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.PairBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedRemoteSourceFactory implements Factory<PairBindContract> {
    private final ProfileModule module;

    public FeedRemoteSourceFactory(ProfileModule module) {
        this.module = module;
    }

    @Override
    public PairBindContract get() {
        return proxyProvideFeedRemoteSource(module);
    }

    public static FeedRemoteSourceFactory create(ProfileModule module) {
        return new FeedRemoteSourceFactory(module);
    }

    /**
     * Any reuse of one gateway across calls depends on the module method or on component scoping,
     * not on this proxy, which only adds the null check.
     */
    public static PairBindContract proxyProvideFeedRemoteSource(ProfileModule instance) {
        return Preconditions.checkNotNull(instance.provideProfileGateway(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
