/*
 * Declares an ActivityScope Dagger component built on CourseModule whose single method injects a
 * LevelExamFragment.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.CourseModule;
import com.pellador.training.mvp.view.fragment.LevelExamFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CourseModule.class)
public interface LevelExamFragmentComponent {
  void inject(LevelExamFragment fragment);
}
