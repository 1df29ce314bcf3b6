package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.ExamModule;
import com.pellador.training.mvp.view.activity.ExamAllActivity;

/**
 * Entry point for ExamAllActivity, scoped by ApiScope, using ExamModule.
 */
@ApiScope
@dagger.Component(modules = ExamModule.class)
public interface ExamAllComponent {

    void inject(ExamAllActivity target);
}
