/*
 * Supplies a LinearLayoutManager from MainModule2.provideLayoutManager, which wraps the given
 * Context in a new LinearLayoutManager. The static form takes the Context as an argument. get()
 * obtains it from contextProvider on each call, and that provider can be a ContextFactory over the
 * same module.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamLayoutManagerFactory implements Factory<LinearLayoutManager> {
    private final MainModule2 module;

    /**
     * Not read in the constructor, so the Context is resolved only when get() runs.
     */
    private final Provider<Context> contextProvider;

    public ExamLayoutManagerFactory(
            final MainModule2 module,
            final Provider<Context> contextProvider
    ) {
        this.module = module;

        this.contextProvider = contextProvider;
    }

    public static ExamLayoutManagerFactory create(
            final MainModule2 module,
            final Provider<Context> contextProvider
    ) {
        return new ExamLayoutManagerFactory(module, contextProvider);
    }

    public static LinearLayoutManager provideLayoutManager(final MainModule2 module, final Context context) {
        return Preconditions.checkNotNull(
                module.provideLayoutManager(context),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public LinearLayoutManager get() {
        // Every call yields a new LinearLayoutManager, because the module constructs one per
        // invocation and this factory keeps nothing.
        return Preconditions.checkNotNull(
                module.provideLayoutManager(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
