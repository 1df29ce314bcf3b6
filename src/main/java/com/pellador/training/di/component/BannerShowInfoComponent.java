/*
 * Declares a Dagger component in ApiScope whose inject call fills BannerShowInfoActivity's
 * injected members from CouponModule bindings.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.CouponModule;
import com.pellador.training.mvp.view.activity.BannerShowInfoActivity;

@ApiScope
@dagger.Component(modules = CouponModule.class)
public interface BannerShowInfoComponent {
    void inject(BannerShowInfoActivity bannerShowInfoActivity);
}
