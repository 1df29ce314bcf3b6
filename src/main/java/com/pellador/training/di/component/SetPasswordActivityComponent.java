package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.TokenModule;
import com.pellador.training.mvp.view.activity.SetPasswordActivity;

/**
 * Entry point for SetPasswordActivity, scoped by ApiScope, using TokenModule.
 */
@ApiScope
@dagger.Component(modules = TokenModule.class)
public interface SetPasswordActivityComponent {

    void inject(SetPasswordActivity target);
}
