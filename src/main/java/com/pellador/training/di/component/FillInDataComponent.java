package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.AccountModule;
import com.pellador.training.mvp.view.activity.FillInDataActivity;

/**
 * Entry point for FillInDataActivity, scoped by ApiScope, using AccountModule.
 */
@ApiScope
@dagger.Component(modules = AccountModule.class)
public interface FillInDataComponent {

    void inject(FillInDataActivity target);
}
