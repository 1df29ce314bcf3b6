/*
 * Declares an ActivityScope Dagger component built on ListScreenModule whose single method injects
 * a MultipleChoiceFragment.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.ListScreenModule;
import com.pellador.training.mvp.view.fragment.MultipleChoiceFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ListScreenModule.class)
public interface MultipleChoiceFragmentComponent {
  void inject(MultipleChoiceFragment fragment);
}
