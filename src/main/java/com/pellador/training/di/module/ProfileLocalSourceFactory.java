/*
 * Supplies the LevelExamView binding by reading CourseModule.getCourseStore and throwing
 * NullPointerException with the message when it is null. get() forwards to the static proxy
 * without caching.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.LevelExamView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileLocalSourceFactory implements Factory<LevelExamView> {
    private final CourseModule module;

    public ProfileLocalSourceFactory(CourseModule module) {
        this.module = module;
    }

    @Override
    public LevelExamView get() {
        return proxyProvideProfileLocalSource(module);
    }

    public static ProfileLocalSourceFactory create(CourseModule module) {
        return new ProfileLocalSourceFactory(module);
    }

    /**
     * Re-reads the module on every call, so the value is whatever getCourseStore returns at
     * injection time.
     */
    public static LevelExamView proxyProvideProfileLocalSource(CourseModule instance) {
        return Preconditions.checkNotNull(instance.getCourseStore(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
