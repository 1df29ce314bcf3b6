/*
 * Dagger component interface, scoped with ApiScope, that uses PaymentModule bindings to inject
 * EditInfoActivity.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.PaymentModule;
import com.pellador.training.mvp.view.activity.EditInfoActivity;

import dagger.Component;

/**
 * 填写信息（EditInfoActivity）
 *
 */
@ApiScope
@Component(modules = PaymentModule.class)
public interface EditInfoComponent {
    void inject(EditInfoActivity activity);
}
