package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.fragment.CollectClassModule;
import com.pellador.training.mvp.view.fragment.CollectClassFragment;

import dagger.Component;

/**
 * Bindings scoped by CollectClassModule live as long as each component instance does.
 */
@ActivityScope
@Component(modules={CollectClassModule.class})
public interface CollectClassComponent {

    void inject(CollectClassFragment fragment);
}
