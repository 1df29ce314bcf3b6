/*
 * Declares an ActivityScope Dagger component whose single inject method fills a
 * CollectClassFragment from ViewModule bindings.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.ViewModule;
import com.pellador.training.mvp.view.fragment.CollectClassFragment;

import dagger.Component;

@ActivityScope
@Component(modules={ViewModule.class})
public interface CollectClassComponent {

    void inject(CollectClassFragment fragment);
}
