package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.ItemModule;
import com.pellador.training.mvp.view.activity.InternalFillInActivity;

/**
 * Entry point for InternalFillInActivity, scoped by ApiScope, using ItemModule.
 */
@ApiScope
@dagger.Component(modules = ItemModule.class)
public interface InternalFillInComponent {

    void inject(InternalFillInActivity target);
}
