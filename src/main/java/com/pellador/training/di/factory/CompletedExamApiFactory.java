/*
 * Supplies CompletedExamApi instances by passing each request to ExamResultModule.provideImpl and
 * rejecting a null result.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.CompletedExamApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.pellador.training.di.module.factory.ExamResultModule;

public final class CompletedExamApiFactory implements Factory<CompletedExamApi> {
    /**
     * The module whose provideImpl runs on every request; it is fixed at construction.
     */
    private final ExamResultModule module;

    public CompletedExamApiFactory(ExamResultModule module) {
        this.module = module;
    }

    @Override
    public CompletedExamApi get() {
        // Keeps no cache, so every call invokes provideImpl again; a null return raises
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CompletedExamApiFactory create(ExamResultModule module) {
        return new CompletedExamApiFactory(module);
    }

    /**
     * Proxies {@link ExamResultModule#provideImpl()}.
     */
    public static CompletedExamApi proxyProvides(ExamResultModule instance) {
        // Static form of get() for callers that already hold the module.
        return Preconditions.checkNotNull(instance.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
