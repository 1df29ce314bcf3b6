/*
 * Declares a Dagger component, scoped with ActivityScope and using ItemScreenModule, whose one
 * method injects dependencies into a RadioFragment.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.ItemScreenModule;
import com.pellador.training.mvp.view.fragment.RadioFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ItemScreenModule.class)
public interface RadioComponent {
    void inject(RadioFragment destFragment);
}
