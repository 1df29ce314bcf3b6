/*
 * Dagger component interface marked ApiScope; inject fills an OrderDetailActivity using bindings
 * from OrderDetailModule.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.module.factory.OrderDetailModule;
import com.pellador.training.mvp.view.activity.OrderDetailActivity;

@ApiScope
@dagger.Component(modules = {
    OrderDetailModule.class
})
public interface OrderDetailComponent  {

    void inject(OrderDetailActivity activity);
}
