/*
 * Declares an ActivityScope Dagger component that injects a StudyFragment using bindings supplied
 * by CartModule.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.CartModule;
import com.pellador.training.mvp.view.fragment.StudyFragment;

import dagger.Component;

@ActivityScope
@Component(modules={CartModule.class})
public interface StudyComponent {

    void inject(StudyFragment fragment);
}
