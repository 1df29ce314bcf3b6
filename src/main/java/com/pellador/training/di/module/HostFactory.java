/*
 * Supplies the CourseCollectView held by a ViewModule, read through getSource, either from an
 * instance bound to one module or from a static call given the module.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.CourseCollectView;

import dagger.internal.Preconditions;

public final class HostFactory implements dagger.internal.Factory<CourseCollectView> {
    private final ViewModule module;

    public HostFactory(ViewModule module) {
        this.module = module;
    }

    public static HostFactory create(ViewModule module) {
        return new HostFactory(module);
    }

    public static CourseCollectView provideHost(ViewModule module) {
        return Preconditions.checkNotNull(module.getSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CourseCollectView get() {
        // Returns the view given to the ViewModule constructor; a null one throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.getSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
