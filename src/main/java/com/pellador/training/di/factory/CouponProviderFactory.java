/*
 * Provides the BasicsContract from CouponModule.createDefaultCoupon, either through get() on a
 * factory bound to one module or through the static provideCouponItem for any module. Each call
 * reaches the module again, so a new AllRemote results every time, and a null would throw
 * NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.BasicsContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponProviderFactory implements Factory<BasicsContract> {
    private final CouponModule module;

    public CouponProviderFactory(CouponModule module) {
        this.module = module;
    }

    public static CouponProviderFactory create(CouponModule module) {
        return new CouponProviderFactory(module);
    }

    public static BasicsContract provideCouponItem(CouponModule module) {
        return Preconditions.checkNotNull(module.createDefaultCoupon(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BasicsContract get() {
        return Preconditions.checkNotNull(this.module.createDefaultCoupon(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
