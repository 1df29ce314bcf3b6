/*
 * Dagger component interface under ApiScope that injects a PayActivity from OrderPayModule
 * bindings.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.OrderPayModule;
import com.pellador.training.mvp.view.activity.PayActivity;

@ApiScope
@dagger.Component(modules = {
    OrderPayModule.class
})
public interface PayComponent {


    void inject(PayActivity activity);
}
