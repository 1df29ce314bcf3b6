package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.ModifyPasswordModule;
import com.pellador.training.mvp.view.activity.ModifyPasswordActivity;

/**
 * Entry point for ModifyPasswordActivity, scoped by ApiScope, using ModifyPasswordModule.
 */
@ApiScope
@dagger.Component(modules = ModifyPasswordModule.class)
public interface ModifyPasswordComponent {

    void inject(ModifyPasswordActivity target);
}
