package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.module.factory.MessageDetailModule;
import com.pellador.training.mvp.view.activity.MessageDetailActivity;

/**
 * Entry point for MessageDetailActivity, scoped by ApiScope, using MessageDetailModule.
 */
@ApiScope
@dagger.Component(modules = MessageDetailModule.class)
public interface MessageDetailComponent {

    void inject(MessageDetailActivity messageDetailActivity);
}
