/*
 * Supplies the PracticeQuestionAltView binding by returning ChatModule.getLocalSource, which is
 * the view stored at module construction, and throws NullPointerException with the message when it
 * is null.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.PracticeQuestionAltView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatLocalSourceFactory implements Factory<PracticeQuestionAltView> {
    private final ChatModule module;

    public ChatLocalSourceFactory(ChatModule module) {
        this.module = module;
    }

    @Override
    public PracticeQuestionAltView get() {
        return proxyProvideChatLocalSource(module);
    }

    public static ChatLocalSourceFactory create(ChatModule module) {
        return new ChatLocalSourceFactory(module);
    }

    /**
     * There is no caching here, and each call reads the module field again, so get() before the
     * module holds a view fails.
     */
    public static PracticeQuestionAltView proxyProvideChatLocalSource(ChatModule instance) {
        return Preconditions.checkNotNull(instance.getLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
