/*
 * Builds a WrongQuestionPresenter from an ExamResultView and a SyncContract via
 * ReviewModule.provideWrongQuestionPresenter. These are the same two types that
 * ReviewModule_ProvideExamResultViewFactory and ReviewModule_ProvideContractFactory supply, so
 * those factories fit as the two providers here. get() resolves both through the stored providers,
 * while proxyProvide takes them directly. A null presenter throws a NullPointerException with the
 * fixed message.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.SyncContract;
import com.pellador.training.presenter.WrongQuestionPresenter;
import com.pellador.training.view.contract.ExamResultView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReviewModule_ProvideWrongQuestionPresenterFactory implements Factory<WrongQuestionPresenter> {
    private final Provider<ExamResultView> instanceProvider;

    private final ReviewModule module;

    private final Provider<SyncContract> dependencyProvider;

    public ReviewModule_ProvideWrongQuestionPresenterFactory(ReviewModule module, Provider<ExamResultView> instanceProvider, Provider<SyncContract> dependencyProvider) {
        this.module = module;
        this.instanceProvider = instanceProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ReviewModule_ProvideWrongQuestionPresenterFactory create(ReviewModule module, Provider<ExamResultView> instanceProvider, Provider<SyncContract> dependencyProvider) {
        return new ReviewModule_ProvideWrongQuestionPresenterFactory(module, instanceProvider, dependencyProvider);
    }

    public static WrongQuestionPresenter proxyProvide(ReviewModule module, ExamResultView view, SyncContract model) {
        return Preconditions.checkNotNull(module.provideWrongQuestionPresenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WrongQuestionPresenter get() {
        // The view is looked up before the contract, and both lookups and the module call repeat
        // on each get().
        return Preconditions.checkNotNull(this.module.provideWrongQuestionPresenter(this.instanceProvider.get(), this.dependencyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
