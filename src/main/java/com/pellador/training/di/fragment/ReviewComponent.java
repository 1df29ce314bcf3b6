/*
 * Declares a Dagger component, scoped with ActivityScope and built from SettingsScreenModule,
 * whose single method injects dependencies into a ReviewFragment.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.SettingsScreenModule;
import com.pellador.training.mvp.view.fragment.ReviewFragment;

import dagger.Component;

@ActivityScope
@Component(modules = SettingsScreenModule.class)
public interface ReviewComponent {
    void inject(ReviewFragment destFragment);
}
