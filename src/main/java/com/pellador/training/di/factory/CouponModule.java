/*
 * A Dagger module that holds an InfoView given at construction and binds three things: that view,
 * a new AllRemote as BasicsContract, and an InfoPresenter2 built from the two.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.AllRemote;
import com.pellador.training.e.a.l2.contract.BasicsContract;
import com.pellador.training.presenter.InfoPresenter2;
import com.pellador.training.view.contract.InfoView;
import dagger.Module;
import dagger.Provides;

@Module
public class CouponModule {

    private InfoView coupon;

    public CouponModule(InfoView coupon) {
        this.coupon = coupon;
    }

    @ApiScope
    @Provides
    BasicsContract createDefaultCoupon() {
        return new AllRemote();
    }

    @ApiScope
    @Provides
    InfoView getCoupon() {
        return coupon;
    }

    @ApiScope
    @Provides
    InfoPresenter2 createCouponItem(InfoView couponView, BasicsContract contract) {
        return new InfoPresenter2(couponView, contract);
    }
}
