/*
 * Dagger component interface, ApiScope-scoped, injecting RankActivity with bindings from
 * RankModule.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.RankModule;
import com.pellador.training.mvp.view.activity.RankActivity;

import dagger.Component;

/**
 * 排行榜（RankActivity）
 */
@ApiScope
@Component(modules = RankModule.class)
public interface RankComponent {
    void inject(RankActivity activity);
}
