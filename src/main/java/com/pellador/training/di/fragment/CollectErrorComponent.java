/*
 * Declares an ActivityScope Dagger component whose only method injects a CollectErrorFragment
 * using bindings from SessionModule.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.SessionModule;
import com.pellador.training.mvp.view.fragment.CollectErrorFragment;

import dagger.Component;

@ActivityScope
@Component(modules={SessionModule.class})
public interface CollectErrorComponent {

    void inject(CollectErrorFragment fragment);
}
