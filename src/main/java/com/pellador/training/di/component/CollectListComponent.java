/*
 * Declares an ApiScope Dagger component whose single inject method fills CollectListActivity from
 * SessionModule bindings.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.SessionModule;
import com.pellador.training.mvp.view.activity.CollectListActivity;

@ApiScope
@dagger.Component(modules = { SessionModule.class })
public interface CollectListComponent {

    void inject(CollectListActivity collectListActivity);
}
