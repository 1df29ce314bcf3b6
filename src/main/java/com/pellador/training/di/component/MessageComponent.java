package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.CourseModule;
import com.pellador.training.mvp.view.activity.MessageActivity;

/**
 * Entry point for MessageActivity, scoped by ApiScope, using CourseModule.
 */
@ApiScope
@dagger.Component(modules = CourseModule.class)
public interface MessageComponent {

    void inject(MessageActivity target);
}
