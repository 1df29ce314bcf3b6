/*
 * Declares an ActivityScope Dagger component built on AdapterModule whose only method injects an
 * ExchangeFragment.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.AdapterModule;
import com.pellador.training.mvp.view.fragment.ExchangeFragment;

import dagger.Component;

@ActivityScope
@Component(modules = AdapterModule.class)
public interface ExchangeFragmentComponent {
  void inject(ExchangeFragment fragment);
}
