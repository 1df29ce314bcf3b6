/*
 * Supplies the GatherContract binding from CourseModule.provideCourseGateway, rejecting a null
 * result. The factory holds only the module reference and delegates get() to the static proxy.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.GatherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileRemoteSourceFactory implements Factory<GatherContract> {
    private final CourseModule module;

    public ProfileRemoteSourceFactory(CourseModule module) {
        this.module = module;
    }

    @Override
    public GatherContract get() {
        return proxyProvideProfileRemoteSource(module);
    }

    public static ProfileRemoteSourceFactory create(CourseModule module) {
        return new ProfileRemoteSourceFactory(module);
    }

    /**
     * Repeated calls reach the module each time. Any single shared gateway depends on the module
     * method or on component scoping, not on this method.
     */
    public static GatherContract proxyProvideProfileRemoteSource(CourseModule instance) {
        return Preconditions.checkNotNull(instance.provideCourseGateway(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
