/*
 * Supplies the ValueFetchContract for message details by passing each request to
 * MessageDetailModule.provideImpl and refusing a null result.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.ValueFetchContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.pellador.training.di.module.factory.MessageDetailModule;

public final class MessageDetailApiFactory implements Factory<ValueFetchContract> {
    /**
     * The module whose provideImpl runs on every request; it is set once.
     */
    private final MessageDetailModule module;

    public MessageDetailApiFactory(MessageDetailModule module) {
        this.module = module;
    }

    @Override
    public ValueFetchContract get() {
        // There is no caching here, so provideImpl runs once per call; a null value raises
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MessageDetailApiFactory create(MessageDetailModule module) {
        return new MessageDetailApiFactory(module);
    }

    /**
     * Proxies {@link MessageDetailModule#provideImpl()}.
     */
    public static ValueFetchContract proxyProvides(MessageDetailModule instance) {
        // Static form of get() for callers holding the module.
        return Preconditions.checkNotNull(instance.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
