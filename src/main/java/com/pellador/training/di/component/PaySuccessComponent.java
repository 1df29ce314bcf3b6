/*
 * Dagger component interface, ApiScope-scoped, that injects PaySuccessActivity with bindings from
 * PaySuccessModule.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.PaySuccessModule;
import com.pellador.training.mvp.view.activity.PaySuccessActivity;

import dagger.Component;

/**
 * 支付成功页面（PaySuccessActivity）
 *
 */
@ApiScope
@Component(modules = PaySuccessModule.class)
public interface PaySuccessComponent {
    void inject(PaySuccessActivity activity);
}
