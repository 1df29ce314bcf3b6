/*
 * Declares an ApiScope Dagger component that injects TestAnalysisActivity using bindings from
 * ExamAnalysisModule.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.ExamAnalysisModule;
import com.pellador.training.mvp.view.activity.TestAnalysisActivity;

@ApiScope
@dagger.Component(modules = ExamAnalysisModule.class)
public interface TestAnalysisComponent {

    void inject(TestAnalysisActivity target);
}
