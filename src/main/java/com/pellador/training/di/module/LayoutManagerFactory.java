/*
 * Builds the LinearLayoutManager binding by passing a Context from a provider to
 * ExamModule.provideLayoutManager. The Context is resolved on each get(), so whichever Context
 * binding the component wires in, such as AppContextFactory's, is queried once per call.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory implements Factory<LinearLayoutManager> {
    private final ExamModule module;

    /**
     * Queried on every get() and never stored, so this factory never holds a Context of its own.
     */
    private final Provider<Context> contextProvider;

    public LayoutManagerFactory(ExamModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LinearLayoutManager get() {
        // Each call yields whatever provideLayoutManager returns for the current Context, and
        // nothing is reused unless the component scopes this binding.
        return proxyProvideLayoutManager(module, contextProvider.get());
    }

    public static LayoutManagerFactory create(ExamModule module, Provider<Context> contextProvider) {
        return new LayoutManagerFactory(module, contextProvider);
    }

    /**
     * Throws NullPointerException with the message when provideLayoutManager returns null.
     */
    public static LinearLayoutManager proxyProvideLayoutManager(ExamModule instance,
                                                                Context context) {
        return Preconditions.checkNotNull(instance.provideLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
