package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.VoucherModule;
import com.pellador.training.mvp.view.activity.NotJoinActivity;

/**
 * Entry point for NotJoinActivity, scoped by ApiScope, using VoucherModule.
 */
@ApiScope
@dagger.Component(modules = VoucherModule.class)
public interface NotJoinComponent {
    void inject(NotJoinActivity notJoinActivity);
}
