/*
 * Declares an ActivityScope Dagger component built on PromptModule whose single method injects a
 * MovieFragment.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.PromptModule;
import com.pellador.training.mvp.view.fragment.MovieFragment;

import dagger.Component;

@ActivityScope
@Component(modules = PromptModule.class)
public interface MovieFragmentComponent {
  void inject(MovieFragment fragment);
}
