package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.EmptyStateModule;
import com.pellador.training.mvp.view.activity.InfoSubmitSuccessActivity;

/**
 * Entry point for InfoSubmitSuccessActivity, scoped by ApiScope, using EmptyStateModule.
 */
@ApiScope
@dagger.Component(modules = EmptyStateModule.class)
public interface InfoSubmitSuccessComponent {

    void inject(InfoSubmitSuccessActivity target);
}
