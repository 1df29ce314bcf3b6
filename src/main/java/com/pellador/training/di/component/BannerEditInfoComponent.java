package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.SourceModule2;
import com.pellador.training.mvp.view.activity.BannerEditInfoActivity;

/**
 * Entry point for BannerEditInfoActivity, scoped by ApiScope, using SourceModule2.
 */
@ApiScope
@dagger.Component(modules = SourceModule2.class)
public interface BannerEditInfoComponent {

    void inject(BannerEditInfoActivity target);
}
