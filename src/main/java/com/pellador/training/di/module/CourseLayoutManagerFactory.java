/*
 * Supplies a LinearLayoutManager by handing a Context to
 * DetailScreenModule.provideLinearLayoutManager. The static provideLayoutManager receives the
 * Context directly. get() asks contextProvider for it, so the Context is looked up per call rather
 * than at construction. A null result from the module raises a NullPointerException.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseLayoutManagerFactory implements Factory<LinearLayoutManager> {
    private final DetailScreenModule module;

    /**
     * Source of the Context argument. It is queried inside get(), never in the constructor.
     */
    private final Provider<Context> contextProvider;

    public CourseLayoutManagerFactory(
            final DetailScreenModule module,
            final Provider<Context> contextProvider
    ) {
        this.module = module;

        this.contextProvider = contextProvider;
    }

    public static CourseLayoutManagerFactory create(
            final DetailScreenModule module,
            final Provider<Context> contextProvider
    ) {
        return new CourseLayoutManagerFactory(module, contextProvider);
    }

    public static LinearLayoutManager provideLayoutManager(final DetailScreenModule module, final Context context) {
        return Preconditions.checkNotNull(
                module.provideLinearLayoutManager(context),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public LinearLayoutManager get() {
        // The provider runs before the module. Whatever Context it yields, including null, is
        // passed on unchanged, and only the module's result is checked.
        return Preconditions.checkNotNull(
                module.provideLinearLayoutManager(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
