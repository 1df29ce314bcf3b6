package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.MessageModule;
import com.pellador.training.mvp.view.activity.RegistrationNoticeActivity;

/**
 * Entry point for RegistrationNoticeActivity, scoped by ApiScope, using MessageModule.
 */
@ApiScope
@dagger.Component(modules = MessageModule.class)
public interface RegistrationNoticeComponent {

    void inject(RegistrationNoticeActivity target);
}
