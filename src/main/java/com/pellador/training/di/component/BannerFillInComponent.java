package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.DeviceModule;
import com.pellador.training.mvp.view.activity.BannerFillInActivity;

/**
 * Entry point for BannerFillInActivity, scoped by ApiScope, using DeviceModule.
 */
@ApiScope
@dagger.Component(modules = DeviceModule.class)
public interface BannerFillInComponent {

    void inject(BannerFillInActivity target);
}
