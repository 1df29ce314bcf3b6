package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.UserModule2;
import com.pellador.training.mvp.view.activity.SplashActivity;

/**
 * Entry point for SplashActivity, scoped by ApiScope, using UserModule2.
 */
@ApiScope
@dagger.Component(modules = UserModule2.class)
public interface SplashComponent {

    void inject(SplashActivity target);
}
