/*
 * Declares an ActivityScope Dagger component that injects a TrueFalseFragment using bindings
 * supplied by DialogModule.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.DialogModule;
import com.pellador.training.mvp.view.fragment.TrueFalseFragment;

import dagger.Component;

@ActivityScope
@Component(modules={DialogModule.class})
public interface TrueFalseComponent {

    void inject(TrueFalseFragment fragment);
}
