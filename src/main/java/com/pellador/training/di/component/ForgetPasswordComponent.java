package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.module.factory.ForgetPasswordModule;
import com.pellador.training.mvp.view.activity.ForgetPasswordActivity;

/**
 * Entry point for ForgetPasswordActivity, scoped by ApiScope, using ForgetPasswordModule.
 */
@ApiScope
@dagger.Component(modules = ForgetPasswordModule.class)
public interface ForgetPasswordComponent {

    void inject(ForgetPasswordActivity target);
}
