package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.UserModule;
import com.pellador.training.mvp.view.activity.BannerInfoSubmitSuccessActivity;

/**
 * Entry point for BannerInfoSubmitSuccessActivity, scoped by ApiScope, using UserModule.
 */
@ApiScope
@dagger.Component(modules = UserModule.class)
public interface BannerInfoSubmitSuccessComponent {

    void inject(BannerInfoSubmitSuccessActivity target);
}
