package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.ProfileModule;
import com.pellador.training.mvp.view.activity.FormalExamActivity;

/**
 * Entry point for FormalExamActivity, scoped by ApiScope, using ProfileModule.
 */
@ApiScope
@dagger.Component(modules = ProfileModule.class)
public interface FormalExamActivityComponent {

    void inject(FormalExamActivity target);
}
