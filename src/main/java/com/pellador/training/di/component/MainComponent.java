package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.PromptModule;
import com.pellador.training.mvp.view.activity.MainActivity;

/**
 * Entry point for MainActivity, scoped by ApiScope, using PromptModule.
 */
@ApiScope
@dagger.Component(modules = PromptModule.class)
public interface MainComponent {

    void inject(MainActivity target);
}
