/*
 * Declares an ActivityScope Dagger component that uses DetailScreenModule to inject an
 * ExamFragment, implemented by ExamFragmentComponentImpl.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.DetailScreenModule;
import com.pellador.training.mvp.view.fragment.ExamFragment;

import dagger.Component;

@ActivityScope
@Component(modules = DetailScreenModule.class)
public interface ExamFragmentComponent {
  void inject(ExamFragment fragment);
}
