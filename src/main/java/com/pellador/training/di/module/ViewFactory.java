/*
 * Assembles a StudyPresenter3 by handing a StudyView and a CourseApi to
 * CartModule.providePresenter. get resolves both from their Providers at call time, while the
 * static provideView takes them already resolved; a null presenter is rejected either way.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.CourseApi;
import com.pellador.training.presenter.StudyPresenter3;
import com.pellador.training.view.contract.StudyView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewFactory implements dagger.internal.Factory<StudyPresenter3> {
    private final CartModule module;
    /**
     * Providers are held rather than values, so the view and API are fetched only when get runs.
     */
    private final Provider<StudyView> sourceProvider;
    private final Provider<CourseApi> dependencyProvider;

    public ViewFactory(CartModule module, Provider<StudyView> sourceProvider, Provider<CourseApi> dependencyProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ViewFactory create(CartModule module, Provider<StudyView> sourceProvider, Provider<CourseApi> dependencyProvider) {
        return new ViewFactory(module, sourceProvider, dependencyProvider);
    }

    public static StudyPresenter3 provideView(CartModule module, StudyView source, CourseApi dataSource) {
        return Preconditions.checkNotNull(module.providePresenter(source, dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StudyPresenter3 get() {
        // The view is resolved first and then the API, by left-to-right argument evaluation; only
        // the result is null-checked.
        return Preconditions.checkNotNull(module.providePresenter(sourceProvider.get(), dependencyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
