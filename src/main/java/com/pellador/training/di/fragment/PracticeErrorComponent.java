/*
 * Declares a Dagger component, scoped with ActivityScope and built from ItemModule, whose single
 * method injects dependencies into a PracticeErrorFragment.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.ItemModule;
import com.pellador.training.mvp.view.fragment.PracticeErrorFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ItemModule.class)
public interface PracticeErrorComponent {
    void inject(PracticeErrorFragment destFragment);
}
