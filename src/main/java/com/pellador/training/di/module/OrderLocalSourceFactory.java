/*
 * Supplies the PlainView binding by returning the view stored in OrderModule and throwing
 * NullPointerException with the message when it is null.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.PlainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderLocalSourceFactory implements Factory<PlainView> {
    private final OrderModule module;

    public OrderLocalSourceFactory(OrderModule module) {
        this.module = module;
    }

    @Override
    public PlainView get() {
        return proxyProvideOrderLocalSource(module);
    }

    public static OrderLocalSourceFactory create(OrderModule module) {
        return new OrderLocalSourceFactory(module);
    }

    /**
     * Reads the module field on each call. A module built with a null view fails here at injection
     * rather than inside ResourcePresenter.
     */
    public static PlainView proxyProvideOrderLocalSource(OrderModule instance) {
        return Preconditions.checkNotNull(instance.getLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
