/*
 * Assembles a ResourcePresenter by handing a PlainView and a PlainContract to
 * OrderModule.providePresenter. The instance form resolves both from their Providers on each get,
 * whereas the static provideUseCase takes values already resolved; in both the presenter must be
 * non-null.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.PlainContract;
import com.pellador.training.presenter.ResourcePresenter;
import com.pellador.training.view.contract.PlainView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseFactory implements dagger.internal.Factory<ResourcePresenter> {
    private final OrderModule module;
    /**
     * Held as Providers, so the view and contract are looked up when get runs rather than at
     * construction.
     */
    private final Provider<PlainView> sourceProvider;
    private final Provider<PlainContract> dependencyProvider;

    public UseCaseFactory(OrderModule module, Provider<PlainView> sourceProvider, Provider<PlainContract> dependencyProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static UseCaseFactory create(OrderModule module, Provider<PlainView> sourceProvider, Provider<PlainContract> dependencyProvider) {
        return new UseCaseFactory(module, sourceProvider, dependencyProvider);
    }

    public static ResourcePresenter provideUseCase(OrderModule module, PlainView source, PlainContract dataSource) {
        return Preconditions.checkNotNull(module.providePresenter(source, dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ResourcePresenter get() {
        // The view is resolved before the contract; neither is null-checked here, only the
        // returned presenter.
        return Preconditions.checkNotNull(module.providePresenter(sourceProvider.get(), dependencyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
