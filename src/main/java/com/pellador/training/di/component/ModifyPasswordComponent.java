package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.MessageModule;
import com.pellador.training.mvp.view.activity.ModifyPasswordActivity;

/**
 * Entry point for ModifyPasswordActivity, scoped by ApiScope, using ModifyPasswordModule.
 */
@ApiScope
@dagger.Component(modules = MessageModule.class)
public interface ModifyPasswordComponent {

    void inject(ModifyPasswordActivity target);
}
