/*
 * Declares an ApiScope Dagger component that injects SubmitExamActivity using the bindings
 * ExamResultModule provides.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.module.factory.ExamResultModule;
import com.pellador.training.mvp.view.activity.SubmitExamActivity;

@ApiScope
@dagger.Component(modules = ExamResultModule.class)
public interface SubmitExamComponent {

    void inject(SubmitExamActivity target);
}
