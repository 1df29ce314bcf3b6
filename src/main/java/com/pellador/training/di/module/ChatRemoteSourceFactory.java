/*
 * Supplies the PairWriteContract binding by calling ChatModule.provideRemoteSource and
 * null-checking the result. get() holds no state beyond the module.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.PairWriteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatRemoteSourceFactory implements Factory<PairWriteContract> {
    private final ChatModule module;

    public ChatRemoteSourceFactory(ChatModule module) {
        this.module = module;
    }

    @Override
    public PairWriteContract get() {
        return proxyProvideChatRemoteSource(module);
    }

    public static ChatRemoteSourceFactory create(ChatModule module) {
        return new ChatRemoteSourceFactory(module);
    }

    /**
     * Each call reaches ChatModule.provideRemoteSource, which constructs a new ClassRemoteSource,
     * so any reuse across calls comes only from scoping that the component applies.
     */
    public static PairWriteContract proxyProvideChatRemoteSource(ChatModule instance) {
        return Preconditions.checkNotNull(instance.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
