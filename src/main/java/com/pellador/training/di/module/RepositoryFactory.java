/*
 * Produces an ExamModulePresenter by passing an ExamModuleView and a FeedbackApi to
 * ExamModule.provideExamPresenter. get resolves both from their Providers at call time, while the
 * static provideRepository accepts them directly; both forms reject a null presenter.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.FeedbackApi;
import com.pellador.training.presenter.ExamModulePresenter;
import com.pellador.training.view.contract.ExamModuleView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements dagger.internal.Factory<ExamModulePresenter> {
    private final ExamModule module;
    /**
     * Held as Providers, so the view and API are looked up only when get is called, not when the
     * factory is built.
     */
    private final Provider<ExamModuleView> sourceProvider;
    private final Provider<FeedbackApi> dependencyProvider;

    public RepositoryFactory(ExamModule module, Provider<ExamModuleView> sourceProvider, Provider<FeedbackApi> dependencyProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static RepositoryFactory create(ExamModule module, Provider<ExamModuleView> sourceProvider, Provider<FeedbackApi> dependencyProvider) {
        return new RepositoryFactory(module, sourceProvider, dependencyProvider);
    }

    public static ExamModulePresenter provideRepository(ExamModule module, ExamModuleView source, FeedbackApi dataSource) {
        return Preconditions.checkNotNull(module.provideExamPresenter(source, dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ExamModulePresenter get() {
        // Arguments are resolved left to right, view first; only the presenter returned by the
        // module is null-checked.
        return Preconditions.checkNotNull(module.provideExamPresenter(sourceProvider.get(), dependencyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
