package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.TaskModule;
import com.pellador.training.mvp.view.activity.RegisteredInfoActivity;

/**
 * Entry point for RegisteredInfoActivity, scoped by ApiScope, using TaskModule.
 */
@ApiScope
@dagger.Component(modules = TaskModule.class)
public interface RegisteredInfoComponent {

    void inject(RegisteredInfoActivity target);
}
