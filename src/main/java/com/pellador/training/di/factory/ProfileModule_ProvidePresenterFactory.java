/*
 * Builds an ExamPresenter2 from a FormalExamView and a TextActionContract by calling
 * ProfileModule.providePresenter. get() takes both values from providers supplied at construction,
 * while proxyProvide takes them from its caller. A null presenter leads to a NullPointerException
 * with the fixed message on either path.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.TextActionContract;
import com.pellador.training.presenter.ExamPresenter2;
import com.pellador.training.view.contract.FormalExamView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvidePresenterFactory implements Factory<ExamPresenter2> {
    /**
     * Supplies the view argument and is read on each get().
     */
    private final Provider<FormalExamView> instanceProvider;

    private final ProfileModule module;

    /**
     * Supplies the model argument and is read after the view provider.
     */
    private final Provider<TextActionContract> dependencyProvider;

    public ProfileModule_ProvidePresenterFactory(ProfileModule module, Provider<FormalExamView> instanceProvider, Provider<TextActionContract> dependencyProvider) {
        this.module = module;
        this.instanceProvider = instanceProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ProfileModule_ProvidePresenterFactory create(ProfileModule module, Provider<FormalExamView> instanceProvider, Provider<TextActionContract> dependencyProvider) {
        return new ProfileModule_ProvidePresenterFactory(module, instanceProvider, dependencyProvider);
    }

    public static ExamPresenter2 proxyProvide(ProfileModule module, FormalExamView view, TextActionContract model) {
        return Preconditions.checkNotNull(module.providePresenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ExamPresenter2 get() {
        // Fresh provider lookups and a fresh module call happen on every invocation, the view
        // before the contract.
        return Preconditions.checkNotNull(this.module.providePresenter(this.instanceProvider.get(), this.dependencyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
