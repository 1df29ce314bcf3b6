package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.PaperModule;
import com.pellador.training.mvp.view.activity.SeePaperActivity;

/**
 * Entry point for SeePaperActivity, scoped by ApiScope, using PaperModule.
 */
@ApiScope
@dagger.Component(modules = PaperModule.class)
public interface SeePaperActivityComponent {

    void inject(SeePaperActivity target);
}
