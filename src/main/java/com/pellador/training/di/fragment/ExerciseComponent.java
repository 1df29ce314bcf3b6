/*
 * Declares a Dagger component, scoped with ActivityScope and built from OrderModule, whose one
 * method fills in a MyStudyNoteFragment's dependencies.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.OrderModule;
import com.pellador.training.mvp.view.fragment.MyStudyNoteFragment;

import dagger.Component;

@ActivityScope
@Component(modules = OrderModule.class)
public interface ExerciseComponent {
  void inject(MyStudyNoteFragment destFragment);
}
