/*
 * Dagger component interface, ApiScope-scoped, that uses CartModule bindings to inject
 * QuestionActivity.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.CartModule;
import com.pellador.training.mvp.view.activity.QuestionActivity;

import dagger.Component;

/**
 * 选择试卷（QuestionActivity）
 *
 */
@ApiScope
@Component(modules = CartModule.class)
public interface QuestionComponent {
    void inject(QuestionActivity activity);
}
