package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.BindPhoneModule;
import com.pellador.training.mvp.view.activity.BindPhoneActivity;

/**
 * Entry point for BindPhoneActivity, scoped by ApiScope, using BindPhoneModule.
 */
@ApiScope
@dagger.Component(modules = BindPhoneModule.class)
public interface BindPhoneComponent {
    void inject(BindPhoneActivity bindPhoneActivity);
}
