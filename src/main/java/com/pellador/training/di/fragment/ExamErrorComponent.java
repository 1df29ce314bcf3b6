/*
 * Declares an ActivityScope Dagger component that injects an ExamErrorFragment using bindings
 * taken from ActivityModule.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.ActivityModule;
import com.pellador.training.mvp.view.fragment.ExamErrorFragment;

import dagger.Component;

@ActivityScope
@Component(modules={ActivityModule.class})
public interface ExamErrorComponent {

    void inject(ExamErrorFragment fragment);
}
