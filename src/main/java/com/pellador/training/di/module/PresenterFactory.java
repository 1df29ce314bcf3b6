/*
 * Assembles a CourseDetailPresenter by asking UserModule.providePresenter to combine a
 * CourseDetailView2 and a RangeContract. The instance form pulls both from their Providers on each
 * get, while the static providePresenter takes values that are already resolved; either way a null
 * presenter is rejected.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.RangeContract;
import com.pellador.training.presenter.CourseDetailPresenter;
import com.pellador.training.view.contract.CourseDetailView2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements dagger.internal.Factory<CourseDetailPresenter> {
    private final UserModule module;
    /**
     * Providers are held rather than values, so the view and contract are resolved only when get
     * runs.
     */
    private final Provider<CourseDetailView2> sourceProvider;
    private final Provider<RangeContract> dependencyProvider;

    public PresenterFactory(UserModule module, Provider<CourseDetailView2> sourceProvider, Provider<RangeContract> dependencyProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static PresenterFactory create(UserModule module, Provider<CourseDetailView2> sourceProvider, Provider<RangeContract> dependencyProvider) {
        return new PresenterFactory(module, sourceProvider, dependencyProvider);
    }

    public static CourseDetailPresenter providePresenter(UserModule module, CourseDetailView2 source, RangeContract dataSource) {
        return Preconditions.checkNotNull(module.providePresenter(source, dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CourseDetailPresenter get() {
        // The view is resolved before the contract, since Java evaluates arguments left to right;
        // neither argument is null-checked here, only the presenter.
        return Preconditions.checkNotNull(module.providePresenter(sourceProvider.get(), dependencyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
