/*
 * Declares an ActivityScope Dagger component built on SettingsModule whose single method injects a
 * MineFragment.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.SettingsModule;
import com.pellador.training.mvp.view.fragment.MineFragment;

import dagger.Component;

@ActivityScope
@Component(modules = SettingsModule.class)
public interface MineFragmentComponent {
  void inject(MineFragment fragment);
}
