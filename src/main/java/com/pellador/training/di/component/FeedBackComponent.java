package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.CartModule3;
import com.pellador.training.mvp.view.activity.FeedBackActivity;

/**
 * Entry point for FeedBackActivity, scoped by ApiScope, using CartModule3.
 */
@ApiScope
@dagger.Component(modules = CartModule3.class)
public interface FeedBackComponent {

    void inject(FeedBackActivity target);
}
