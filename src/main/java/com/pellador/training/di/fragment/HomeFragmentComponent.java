/*
 * Declares an ActivityScope Dagger component built on ListModule2 whose single method injects a
 * HomeFragment.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.ListModule2;
import com.pellador.training.mvp.view.fragment.HomeFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ListModule2.class)
public interface HomeFragmentComponent {
  void inject(HomeFragment fragment);
}
