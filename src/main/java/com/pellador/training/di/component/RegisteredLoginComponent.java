package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.TagModule;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;

/**
 * Entry point for RegisteredLoginActivity, scoped by ApiScope, using TagModule.
 */
@ApiScope
@dagger.Component(modules = TagModule.class)
public interface RegisteredLoginComponent {

    void inject(RegisteredLoginActivity target);
}
