/*
 * Supplies the PlainContract binding from OrderModule.provideRemoteSource and throws
 * NullPointerException on a null result. get() keeps no state but the module.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.PlainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderRemoteSourceFactory implements Factory<PlainContract> {
    private final OrderModule module;

    public OrderRemoteSourceFactory(OrderModule module) {
        this.module = module;
    }

    @Override
    public PlainContract get() {
        return proxyProvideOrderRemoteSource(module);
    }

    public static OrderRemoteSourceFactory create(OrderModule module) {
        return new OrderRemoteSourceFactory(module);
    }

    /**
     * The module method creates a new EmptyApiStub on each call, so sharing one instance relies on
     * the component's scoping of this binding.
     */
    public static PlainContract proxyProvideOrderRemoteSource(OrderModule instance) {
        return Preconditions.checkNotNull(instance.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
