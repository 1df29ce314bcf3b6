/*
 * Supplies the CourseDetailView2 binding by returning the view stored in UserModule and throwing
 * NullPointerException with the message when it is null.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.CourseDetailView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserLocalSourceFactory implements Factory<CourseDetailView2> {
    private final UserModule module;

    public UserLocalSourceFactory(UserModule module) {
        this.module = module;
    }

    @Override
    public CourseDetailView2 get() {
        return proxyProvideUserLocalSource(module);
    }

    public static UserLocalSourceFactory create(UserModule module) {
        return new UserLocalSourceFactory(module);
    }

    /**
     * Reads the module field on each call, so a module built with a null view fails here at
     * injection.
     */
    public static CourseDetailView2 proxyProvideUserLocalSource(UserModule instance) {
        return Preconditions.checkNotNull(instance.getLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
