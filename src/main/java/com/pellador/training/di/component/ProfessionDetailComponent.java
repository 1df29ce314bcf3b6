/*
 * Dagger component interface, scoped with ApiScope, that injects ProfessionDetailActivity with
 * bindings taken from ProfessionModule.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.module.factory.ProfessionModule;
import com.pellador.training.mvp.view.activity.ProfessionDetailActivity;

import dagger.Component;

/**
 * 专业详情（ProfessionDetailActivity）
 *
 */
@ApiScope
@Component(modules = ProfessionModule.class)
public interface ProfessionDetailComponent {
    void inject(ProfessionDetailActivity activity);
}
