/*
 * Exposes ExamModule.getContext as the Context binding, throwing NullPointerException when the
 * module returns null.
 */
package com.pellador.training.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContextFactory implements Factory<Context> {
    private final ExamModule module;

    public AppContextFactory(ExamModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return proxyProvideAppContext(module);
    }

    public static AppContextFactory create(ExamModule module) {
        return new AppContextFactory(module);
    }

    /**
     * Other bindings that take a Context, such as LayoutManagerFactory's, receive whatever this
     * check lets through.
     */
    public static Context proxyProvideAppContext(ExamModule instance) {
        return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
