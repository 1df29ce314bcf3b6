/*
 * Supplies a LinearLayoutManager by passing a Context to
 * GridScreenModule.provideLinearLayoutManager. provideLayoutManager takes that Context as an
 * argument, while get() asks contextProvider for it on every call. In both paths, a null result
 * from the module raises a NullPointerException with the shown message.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonLayoutManagerFactory implements Factory<LinearLayoutManager> {
    private final GridScreenModule module;

    /**
     * Left unresolved in the constructor, so creating this factory does not need a Context to
     * exist yet.
     */
    private final Provider<Context> contextProvider;

    public LessonLayoutManagerFactory(
            final GridScreenModule module,
            final Provider<Context> contextProvider
    ) {
        this.module = module;

        this.contextProvider = contextProvider;
    }

    public static LessonLayoutManagerFactory create(
            final GridScreenModule module,
            final Provider<Context> contextProvider
    ) {
        return new LessonLayoutManagerFactory(module, contextProvider);
    }

    public static LinearLayoutManager provideLayoutManager(final GridScreenModule module, final Context context) {
        return Preconditions.checkNotNull(
                module.provideLinearLayoutManager(context),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Keeps no instance, so each call repeats the provider lookup and the module call.
     */
    @Override
    public LinearLayoutManager get() {
        return Preconditions.checkNotNull(
                module.provideLinearLayoutManager(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
