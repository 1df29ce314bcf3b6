package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.DataModule;
import com.pellador.training.mvp.view.activity.AboutUsActivity;

/**
 * Entry point for AboutUsActivity, scoped by ApiScope, using DataModule.
 */
@ApiScope
@dagger.Component(modules = DataModule.class)
public interface AboutUsComponent {

    void inject(AboutUsActivity target);
}
