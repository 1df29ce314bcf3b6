/*
 * Supplies the FeedbackApi binding from ExamModule.provideExamGateway and rejects a null result.
 * The factory holds only the module, and get() delegates to the static proxy without caching.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.FeedbackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountRemoteSourceFactory implements Factory<FeedbackApi> {
    private final ExamModule module;

    public AccountRemoteSourceFactory(ExamModule module) {
        this.module = module;
    }

    @Override
    public FeedbackApi get() {
        return proxyProvideAccountRemoteSource(module);
    }

    public static AccountRemoteSourceFactory create(ExamModule module) {
        return new AccountRemoteSourceFactory(module);
    }

    /**
     * Whether each call yields a new gateway depends on provideExamGateway and on any scoping the
     * component adds. This method only adds the null check, which throws NullPointerException.
     */
    public static FeedbackApi proxyProvideAccountRemoteSource(ExamModule instance) {
        return Preconditions.checkNotNull(instance.provideExamGateway(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
