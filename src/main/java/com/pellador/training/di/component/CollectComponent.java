/*
 * Declares an ApiScope Dagger component that injects CollectActivity with bindings from
 * ContextModule, its only module.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.ContextModule;
import com.pellador.training.mvp.view.activity.CollectActivity;

@ApiScope
@dagger.Component(modules = { ContextModule.class })
public interface CollectComponent {

    void inject(CollectActivity collectActivity);
}
