package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.OrderModule;
import com.pellador.training.mvp.view.activity.MineNoteActivity;

/**
 * Entry point for MineNoteActivity, scoped by ApiScope, using OrderModule.
 */
@ApiScope
@dagger.Component(modules = OrderModule.class)
public interface MineNoteComponent {

    void inject(MineNoteActivity target);
}
