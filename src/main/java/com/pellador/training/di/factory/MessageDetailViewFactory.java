/*
 * Supplies the MessageDetailView from MessageDetailModule by calling its getBinding on every
 * request and throwing when it returns null.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.MessageDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.pellador.training.di.module.factory.MessageDetailModule;

public final class MessageDetailViewFactory implements Factory<MessageDetailView> {
    /**
     * Fixed at construction; only getBinding is used.
     */
    private final MessageDetailModule module;

    public MessageDetailViewFactory(MessageDetailModule module) {
        this.module = module;
    }

    @Override
    public MessageDetailView get() {
        // Each call reaches getBinding again; a null view becomes NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.getBinding(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the factory without calling the module.
     */
    public static MessageDetailViewFactory create(MessageDetailModule module) {
        return new MessageDetailViewFactory(module);
    }

    /**
     * Proxies {@link MessageDetailModule#getBinding()}.
     */
    public static MessageDetailView proxyProvides(MessageDetailModule instance) {
        // Static form of get() taking the module explicitly.
        return Preconditions.checkNotNull(instance.getBinding(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
