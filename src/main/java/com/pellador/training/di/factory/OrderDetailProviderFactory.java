/*
 * Exposes OrderDetailModule.createDefaultOrderDetail as a DetailSearchContract source. get() uses
 * the module captured at construction, while provideOrderDetailItem takes any module. No result is
 * kept, so each call builds a new KeyRemote, and a null return is rejected with a
 * NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.DetailSearchContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailProviderFactory implements Factory<DetailSearchContract> {
    private final OrderDetailModule module;

    public OrderDetailProviderFactory(OrderDetailModule module) {
        this.module = module;
    }

    public static OrderDetailProviderFactory create(OrderDetailModule module) {
        return new OrderDetailProviderFactory(module);
    }

    public static DetailSearchContract provideOrderDetailItem(OrderDetailModule module) {
        return Preconditions.checkNotNull(module.createDefaultOrderDetail(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DetailSearchContract get() {
        return Preconditions.checkNotNull(this.module.createDefaultOrderDetail(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
