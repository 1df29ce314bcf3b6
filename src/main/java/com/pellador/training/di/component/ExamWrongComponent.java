package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.ExamWrongModule;
import com.pellador.training.mvp.view.activity.ExamWrongActivity;

/**
 * Entry point for ExamWrongActivity, scoped by ApiScope, using ExamWrongModule.
 */
@ApiScope
@dagger.Component(modules = ExamWrongModule.class)
public interface ExamWrongComponent {

    void inject(ExamWrongActivity target);
}
