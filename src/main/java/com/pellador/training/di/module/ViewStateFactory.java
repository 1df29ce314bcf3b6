/*
 * Supplies the CourseApi returned by CartModule.provideRemoteSource, through an instance bound to
 * one module or a static method taking the module; both reject a null result.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.CourseApi;

import dagger.internal.Preconditions;

public final class ViewStateFactory implements dagger.internal.Factory<CourseApi> {
    private final CartModule module;

    public ViewStateFactory(CartModule module) {
        this.module = module;
    }

    public static ViewStateFactory create(CartModule module) {
        return new ViewStateFactory(module);
    }

    public static CourseApi provideViewState(CartModule module) {
        return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CourseApi get() {
        // The module is asked again on every call; this factory keeps no copy of the result.
        return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
