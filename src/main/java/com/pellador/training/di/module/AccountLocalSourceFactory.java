/*
 * Supplies the ExamModuleView binding by reading ExamModule.getExamStore and rejecting a null
 * result. get() keeps no cache and simply forwards to the static proxy, so every call reads the
 * module again.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.ExamModuleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountLocalSourceFactory implements Factory<ExamModuleView> {
    private final ExamModule module;

    public AccountLocalSourceFactory(ExamModule module) {
        this.module = module;
    }

    @Override
    public ExamModuleView get() {
        return proxyProvideAccountLocalSource(module);
    }

    public static AccountLocalSourceFactory create(ExamModule module) {
        return new AccountLocalSourceFactory(module);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with this message when getExamStore
     * returns null, so a missing store fails at injection time rather than later inside the
     * consumer.
     */
    public static ExamModuleView proxyProvideAccountLocalSource(ExamModule instance) {
        return Preconditions.checkNotNull(instance.getExamStore(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
