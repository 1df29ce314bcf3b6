/*
 * Declares an ActivityScope Dagger component built on ExamModule whose one method injects an
 * ExamModuleFragment.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.ExamModule;
import com.pellador.training.mvp.view.fragment.ExamModuleFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ExamModule.class)
public interface ExamModuleFragmentComponent {
  void inject(ExamModuleFragment fragment);
}
