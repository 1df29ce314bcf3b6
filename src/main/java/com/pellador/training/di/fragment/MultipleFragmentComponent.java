/*
 * Declares an ActivityScope Dagger component built on SettingsModule2 whose single method injects
 * a MultipleFragment.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.SettingsModule2;
import com.pellador.training.mvp.view.fragment.MultipleFragment;

import dagger.Component;

@ActivityScope
@Component(modules = SettingsModule2.class)
public interface MultipleFragmentComponent {
  void inject(MultipleFragment fragment);
}
