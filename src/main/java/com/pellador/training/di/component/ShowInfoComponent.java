package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.AddressModule;
import com.pellador.training.mvp.view.activity.ShowInfoActivity;

/**
 * Entry point for ShowInfoActivity, scoped by ApiScope, using AddressModule.
 */
@ApiScope
@dagger.Component(modules = AddressModule.class)
public interface ShowInfoComponent {

    void inject(ShowInfoActivity target);
}
