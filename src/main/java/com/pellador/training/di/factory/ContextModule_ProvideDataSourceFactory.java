/*
 * Builds a ListPresenter by passing a CategoryView and a RecordContract to
 * ContextModule.provideDataSource. get() draws both from providers fixed at construction, while
 * proxyProvide takes them as arguments. Either path throws a NullPointerException with the fixed
 * message if the module returns null.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.RecordContract;
import com.pellador.training.presenter.ListPresenter;
import com.pellador.training.view.contract.CategoryView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextModule_ProvideDataSourceFactory implements Factory<ListPresenter> {
    private final Provider<CategoryView> instanceProvider;

    private final ContextModule module;

    private final Provider<RecordContract> dependencyProvider;

    public ContextModule_ProvideDataSourceFactory(ContextModule module, Provider<CategoryView> instanceProvider, Provider<RecordContract> dependencyProvider) {
        this.module = module;
        this.instanceProvider = instanceProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ContextModule_ProvideDataSourceFactory create(ContextModule module, Provider<CategoryView> instanceProvider, Provider<RecordContract> dependencyProvider) {
        return new ContextModule_ProvideDataSourceFactory(module, instanceProvider, dependencyProvider);
    }

    /**
     * Static route for callers that already hold the view and model, so no provider is touched.
     */
    public static ListPresenter proxyProvide(ContextModule module, CategoryView view, RecordContract model) {
        return Preconditions.checkNotNull(module.provideDataSource(view, model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ListPresenter get() {
        // The view provider is read before the model provider on each call. Whether the presenter
        // is rebuilt or reused is decided by the module.
        return Preconditions.checkNotNull(this.module.provideDataSource(this.instanceProvider.get(), this.dependencyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
