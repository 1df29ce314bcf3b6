/*
 * Declares a Dagger component, scoped with ActivityScope and built from ProfileModule, whose
 * single method injects dependencies into a ShortAnswerFragment.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.ProfileModule;
import com.pellador.training.mvp.view.fragment.ShortAnswerFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ProfileModule.class)
public interface ShortAnswerComponent {
    void inject(ShortAnswerFragment destFragment);
}
