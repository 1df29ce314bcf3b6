/*
 * Supplies the ExamPracticeView binding from ProfileModule.getProfileStore and throws
 * NullPointerException when that returns null. get() forwards to the static proxy without caching.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.ExamPracticeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedLocalSourceFactory implements Factory<ExamPracticeView> {
    private final ProfileModule module;

    public FeedLocalSourceFactory(ProfileModule module) {
        this.module = module;
    }

    @Override
    public ExamPracticeView get() {
        return proxyProvideFeedLocalSource(module);
    }

    public static FeedLocalSourceFactory create(ProfileModule module) {
        return new FeedLocalSourceFactory(module);
    }

    /**
     * The module is read again on every call, so a store that the module changes later is seen by
     * later injections.
     */
    public static ExamPracticeView proxyProvideFeedLocalSource(ProfileModule instance) {
        return Preconditions.checkNotNull(instance.getProfileStore(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
