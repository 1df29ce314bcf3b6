/*
 * Produces OrderPresenter objects. It fetches an OrderDetailView and a PracticeApi from two
 * providers and passes them to OrderDetailModule.provideBinding. A null presenter from the module
 * is reported as NullPointerException. create wraps providers, and proxyProvides skips them and
 * takes the two values directly.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.PracticeApi;
import com.pellador.training.presenter.OrderPresenter;
import com.pellador.training.view.contract.OrderDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.pellador.training.di.module.factory.OrderDetailModule;

public final class OrderPresenterFactory implements Factory<OrderPresenter> {
    private final OrderDetailModule module;

    /**
     * Provides the detail view, the first provideBinding parameter.
     */
    private final Provider<OrderDetailView> firstProvider;

    /**
     * Provides the PracticeApi, the second provideBinding parameter.
     */
    private final Provider<PracticeApi> secondProvider;

    public OrderPresenterFactory(OrderDetailModule module, Provider<OrderDetailView> firstProvider,
            Provider<PracticeApi> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public OrderPresenter get() {
        // Reads the view provider before the API provider on every call, so no presenter is reused
        // by this class itself.
        return Preconditions.checkNotNull(module
                .provideBinding(firstProvider.get(), secondProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the module and providers.
     */
    public static OrderPresenterFactory create(OrderDetailModule module,
            Provider<OrderDetailView> firstProvider, Provider<PracticeApi> secondProvider) {
        return new OrderPresenterFactory(module, firstProvider, secondProvider);
    }

    /**
     * Proxies {@link OrderDetailModule#provideBinding(OrderDetailView, PracticeApi)}.
     */
    public static OrderPresenter proxyProvides(OrderDetailModule instance, OrderDetailView dataModel,
            PracticeApi apiService) {
        // Same construction and null check as get(), with explicit arguments.
        return Preconditions.checkNotNull(instance.provideBinding(dataModel, apiService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
