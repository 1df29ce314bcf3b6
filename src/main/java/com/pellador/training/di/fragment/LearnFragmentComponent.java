/*
 * Declares an ActivityScope Dagger component built on GridScreenModule whose one method injects a
 * LearnFragment.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.GridScreenModule;
import com.pellador.training.mvp.view.fragment.LearnFragment;

import dagger.Component;

@ActivityScope
@Component(modules = GridScreenModule.class)
public interface LearnFragmentComponent {
  void inject(LearnFragment fragment);
}
