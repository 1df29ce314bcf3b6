/*
 * Declares an ActivityScope Dagger component that injects a CaseAnalysisFragment using the
 * bindings ChatModule supplies.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.ChatModule;
import com.pellador.training.mvp.view.fragment.CaseAnalysisFragment;

import dagger.Component;

@ActivityScope
@Component(modules={ChatModule.class})
public interface CaseAnalysisComponent {

    void inject(CaseAnalysisFragment fragment);
}
