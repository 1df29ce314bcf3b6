/*
 * Declares a Dagger component, scoped with ActivityScope and using DetailModule, whose one method
 * injects dependencies into a PracticesFragment.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.DetailModule;
import com.pellador.training.mvp.view.fragment.PracticesFragment;

import dagger.Component;

@ActivityScope
@Component(modules = DetailModule.class)
public interface PracticesComponent {
    void inject(PracticesFragment destFragment);
}
