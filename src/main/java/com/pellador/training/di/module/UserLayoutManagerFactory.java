/*
 * Supplies a LinearLayoutManager by passing a Context to
 * DialogScreenModule.provideLinearLayoutManager. The static provideLayoutManager takes the Context
 * as a parameter. get() asks contextProvider for it on each call, so the lookup happens only when
 * a layout manager is requested. A null result from the module raises a NullPointerException with
 * the shown message.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserLayoutManagerFactory implements Factory<LinearLayoutManager> {
    private final DialogScreenModule module;

    /**
     * Held unresolved in the constructor and read only inside get().
     */
    private final Provider<Context> contextProvider;

    public UserLayoutManagerFactory(
            final DialogScreenModule module,
            final Provider<Context> contextProvider
    ) {
        this.module = module;

        this.contextProvider = contextProvider;
    }

    public static UserLayoutManagerFactory create(
            final DialogScreenModule module,
            final Provider<Context> contextProvider
    ) {
        return new UserLayoutManagerFactory(module, contextProvider);
    }

    public static LinearLayoutManager provideLayoutManager(final DialogScreenModule module, final Context context) {
        return Preconditions.checkNotNull(
                module.provideLinearLayoutManager(context),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public LinearLayoutManager get() {
        // The provider is called first and its Context goes straight to the module. Only the
        // module's result is checked for null.
        return Preconditions.checkNotNull(
                module.provideLinearLayoutManager(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
