/*
 * Dagger component interface under ApiScope whose only method injects an OrderListActivity from
 * OrderListModule bindings.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.OrderListModule;
import com.pellador.training.mvp.view.activity.OrderListActivity;

@ApiScope
@dagger.Component(modules = {
    OrderListModule.class
})
public interface OrderListComponent {


    void inject(OrderListActivity activity);
}
