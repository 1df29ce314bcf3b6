package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.StudyModule;
import com.pellador.training.mvp.view.activity.SignUpFinishActivity;

/**
 * Entry point for SignUpFinishActivity, scoped by ApiScope, using StudyModule.
 */
@ApiScope
@dagger.Component(modules = StudyModule.class)
public interface SignUpFinishComponent {

    void inject(SignUpFinishActivity target);
}
