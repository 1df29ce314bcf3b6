package com.pellador.training.di.factory;

import com.pellador.training.api.contract.InfoContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies InfoContract from CouponModule.createDefaultCoupon(), which returns a fresh AllRemote
 * each time it is called. The null check cannot fail through that method.
 */
public final class CouponProviderFactory implements Factory<InfoContract> {
    private final CouponModule module;

    public CouponProviderFactory(CouponModule module) {
        this.module = module;
    }

    public static CouponProviderFactory create(CouponModule module) {
        return new CouponProviderFactory(module);
    }

    public static InfoContract provideCouponItem(CouponModule module) {
        return Preconditions.checkNotNull(module.createDefaultCoupon(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InfoContract get() {
        return Preconditions.checkNotNull(this.module.createDefaultCoupon(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
