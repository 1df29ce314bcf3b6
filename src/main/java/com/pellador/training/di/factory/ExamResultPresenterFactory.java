/*
 * Creates ExamResultPresenter objects. It takes an ExamResultView2 and a CompletedExamApi from two
 * providers and passes them to ExamResultModule.provideBinding. The module builds the presenter,
 * and this class only adds the non-null check. create wires the factory around providers, and
 * proxyProvides accepts the two values directly.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.CompletedExamApi;
import com.pellador.training.presenter.ExamResultPresenter;
import com.pellador.training.view.contract.ExamResultView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.pellador.training.di.module.factory.ExamResultModule;

public final class ExamResultPresenterFactory implements Factory<ExamResultPresenter> {
    private final ExamResultModule module;

    /**
     * Provides the view argument, which is the first parameter of provideBinding.
     */
    private final Provider<ExamResultView2> firstProvider;

    /**
     * Provides the exam-result API argument, which is the second parameter of provideBinding.
     */
    private final Provider<CompletedExamApi> secondProvider;

    public ExamResultPresenterFactory(ExamResultModule module,
            Provider<ExamResultView2> firstProvider, Provider<CompletedExamApi> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public ExamResultPresenter get() {
        // Resolves the view before the API on every call, then throws NullPointerException with
        // this message if the module yields null.
        return Preconditions.checkNotNull(module
                .provideBinding(firstProvider.get(), secondProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the factory without resolving anything.
     */
    public static ExamResultPresenterFactory create(ExamResultModule module,
            Provider<ExamResultView2> firstProvider, Provider<CompletedExamApi> secondProvider) {
        return new ExamResultPresenterFactory(module, firstProvider, secondProvider);
    }

    /**
     * Proxies {@link ExamResultModule#provideBinding(ExamResultView2, CompletedExamApi)}.
     */
    public static ExamResultPresenter proxyProvides(ExamResultModule instance,
            ExamResultView2 dataModel, CompletedExamApi apiService) {
        // Same construction and null check as get(), using arguments the caller already has.
        return Preconditions.checkNotNull(instance.provideBinding(dataModel, apiService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
